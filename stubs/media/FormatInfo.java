// Stand-in for ExoPlayer's Format: only its DRM init data.
package media;

public class FormatInfo {
    public final Object drmData;

    public FormatInfo(Object drmData) {
        this.drmData = drmData;
    }
}
