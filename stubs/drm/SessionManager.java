// Stand-in for ExoPlayer's DrmSessionManager interface.
package drm;

import android.os.Looper;

import media.FormatInfo;
import player.PredictionHandler;

/**
 * Here prepare, release and preacquireSession lack ExoPlayer's default bodies.
 */
public interface SessionManager {
    void prepare();

    void release();

    void setPlayer(Looper looper, PredictionHandler playerId);

    SessionReference preacquireSession(SessionEventDispatcher eventDispatcher, FormatInfo format);

    Session acquireSession(SessionEventDispatcher eventDispatcher, FormatInfo format);

    int getCryptoType(FormatInfo format);
}
