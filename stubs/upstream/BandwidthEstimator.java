// Stand-in for ExoPlayer's BandwidthMeter.
package upstream;

public interface BandwidthEstimator {
}
