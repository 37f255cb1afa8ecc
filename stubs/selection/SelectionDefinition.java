// Stand-in for ExoTrackSelection.Definition: a group, the track indices to choose from and the type.
package selection;

import media.TrackGroupInfo;

public class SelectionDefinition {
    public final TrackGroupInfo group;
    public final int[] tracks;
    public final int type;

    public SelectionDefinition(TrackGroupInfo group, int[] tracks, int type) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
    }
}
