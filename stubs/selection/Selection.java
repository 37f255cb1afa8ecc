// Stand-in for ExoPlayer's ExoTrackSelection: the tracks chosen from a group.
package selection;

public interface Selection {
}
