// Stand-in for ExoPlayer's ErrorStateDrmSession: a session that is in the error state from the start.
package drm;

public class FailedSession implements Session {
    private final SessionError error;

    public FailedSession(SessionError error) {
        this.error = error;
    }

    @Override
    public int getState() {
        return 1;
    }

    @Override
    public SessionError getError() {
        return error;
    }
}
