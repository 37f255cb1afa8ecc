// Stand-in for ExoPlayer's AdaptiveTrackSelection: its settings and bandwidth checkpoints.
package selection;

import collect.ImmutableSequence;
import collect.SequenceList;
import media.TrackGroupInfo;
import upstream.BandwidthEstimator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdaptiveSelection extends BaseSelection {
    public final BandwidthEstimator bandwidthEstimator;
    public final long minDurationForQualityIncreaseMs;
    public final long maxDurationForQualityDecreaseMs;
    public final long minDurationToRetainAfterDiscardMs;
    public final ImmutableSequence checkpoints;

    public AdaptiveSelection(TrackGroupInfo group, int[] tracks, int type, BandwidthEstimator bandwidthEstimator,
            long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs,
            long minDurationToRetainAfterDiscardMs, ImmutableSequence checkpoints) {
        super(group, tracks, type);
        this.bandwidthEstimator = bandwidthEstimator;
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
        this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
        this.checkpoints = checkpoints;
    }

    /**
     * One checkpoint list per definition. An adaptive definition (two or more tracks) gets
     * {0, 0} and then {bitrate, bitrate} for each of its tracks, lowest first; others get none.
     */
    public static SequenceList buildCheckpoints(SelectionDefinition[] definitions) {
        List<ImmutableSequence<long[]>> lists = new ArrayList<>();
        for (SelectionDefinition definition : definitions) {
            List<long[]> points = new ArrayList<>();
            if (definition != null && definition.tracks.length > 1) {
                points.add(new long[]{0, 0});
                long[] bitrates = new long[definition.tracks.length];
                for (int i = 0; i < bitrates.length; i++) bitrates[i] = definition.group.bitrates[definition.tracks[i]];
                Arrays.sort(bitrates);
                // Here both values of each checkpoint are this track's own bitrate. ExoPlayer's
                // getAdaptationCheckpoints instead pairs a total bandwidth, summed over all
                // definitions including single-track ones, with this selection's allocated
                // bitrate.
                for (long bitrate : bitrates) points.add(new long[]{bitrate, bitrate});
            }
            lists.add(new ImmutableSequence<>(points));
        }
        return new SequenceList<>(lists);
    }
}
