// Stand-in for Flutter's PlatformViewsChannel.PlatformViewCreationRequest (display mode 1 texture, 2 texture with hybrid fallback, 3 hybrid).
package messages;

import java.nio.ByteBuffer;

public final class ViewCreationRequest {
    public final int viewId;
    public final String viewType;
    public final double top;
    public final double left;
    public final double width;
    public final double height;
    public final int direction;
    public final int displayMode;
    public final ByteBuffer params;

    public ViewCreationRequest(int viewId, String viewType, double top, double left, double width, double height,
            int direction, int displayMode, ByteBuffer params) {
        this.viewId = viewId;
        this.viewType = viewType;
        this.top = top;
        this.left = left;
        this.width = width;
        this.height = height;
        this.direction = direction;
        this.displayMode = displayMode;
        this.params = params;
    }
}
