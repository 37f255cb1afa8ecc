// Stand-in for ExoPlayer's DrmSession: its state (1 = error) and error.
package drm;

/**
 * Only state and error, without DrmSession's acquire and release.
 */
public interface Session {
    int getState();

    SessionError getError();
}
