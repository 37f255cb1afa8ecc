// Stand-in for ExoPlayer's DrmSession.DrmSessionException: an error code and its cause.
package drm;

public class SessionError extends Exception {
    public final int errorCode;

    /**
     * The arguments are in the reverse order of DrmSessionException(cause, errorCode).
     */
    public SessionError(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
