// Stand-in for ExoPlayer's FixedTrackSelection: always the one given track.
package selection;

import media.TrackGroupInfo;

public class SingleTrackSelection extends BaseSelection {
    public SingleTrackSelection(int track, int type, TrackGroupInfo group) {
        super(group, new int[]{track}, type);
    }
}
