// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher.
package drm;

public class SessionEventDispatcher {
}
