// Stand-in for ExoPlayer's TrackGroup: the bitrate of each track.
package media;

public class TrackGroupInfo {
    public final int[] bitrates;

    public TrackGroupInfo(int... bitrates) {
        this.bitrates = bitrates;
    }
}
