// Stand-in for ExoPlayer's PlayerId handed to a DRM session manager.
package player;

public class PredictionHandler {
}
