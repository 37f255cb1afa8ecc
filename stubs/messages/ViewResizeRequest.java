// Stand-in for Flutter's PlatformViewsChannel.PlatformViewResizeRequest (logical pixels).
package messages;

public final class ViewResizeRequest {
    public final int viewId;
    public final double width;
    public final double height;

    public ViewResizeRequest(int viewId, double width, double height) {
        this.viewId = viewId;
        this.width = width;
        this.height = height;
    }
}
