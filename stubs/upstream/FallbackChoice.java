// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.FallbackSelection: a fallback type and how long to exclude.
package upstream;

public class FallbackChoice {
    public final int type;
    public final long exclusionDurationMs;

    /**
     * The exclusion duration is not checked here, unlike ExoPlayer's FallbackSelection
     * constructor, which rejects a negative value.
     */
    public FallbackChoice(int type, long exclusionDurationMs) {
        this.type = type;
        this.exclusionDurationMs = exclusionDurationMs;
    }
}
