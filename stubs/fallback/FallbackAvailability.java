// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.FallbackOptions: whether a fallback of a type (1 location, 2 track) remains.
package fallback;

public class FallbackAvailability {
    public final int locations;
    public final int excludedLocations;
    public final int tracks;
    public final int excludedTracks;

    public FallbackAvailability(int locations, int excludedLocations, int tracks, int excludedTracks) {
        this.locations = locations;
        this.excludedLocations = excludedLocations;
        this.tracks = tracks;
        this.excludedTracks = excludedTracks;
    }

    public boolean isAvailable(int type) {
        return type == 1 ? locations - excludedLocations > 1 : tracks - excludedTracks > 1;
    }
}
