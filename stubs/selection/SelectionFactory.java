// Stand-in for ExoTrackSelection.Factory: one selection per definition.
package selection;

import upstream.BandwidthEstimator;

public interface SelectionFactory {
    Selection[] createSelections(SelectionDefinition[] definitions, BandwidthEstimator bandwidthEstimator);
}
