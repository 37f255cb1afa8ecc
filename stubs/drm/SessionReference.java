// Stand-in for ExoPlayer's DrmSessionManager.DrmSessionReference, with its EMPTY reference that releases nothing.
package drm;

public interface SessionReference {
    SessionReference EMPTY = () -> {
    };

    void release();
}
