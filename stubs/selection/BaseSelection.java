// Stand-in for ExoPlayer's BaseTrackSelection: a group, the chosen track indices and the track type.
package selection;

import media.TrackGroupInfo;

public abstract class BaseSelection implements Selection {
    public final TrackGroupInfo group;
    public final int[] tracks;
    public final int type;

    protected BaseSelection(TrackGroupInfo group, int[] tracks, int type) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
    }
}
