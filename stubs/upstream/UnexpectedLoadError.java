// Stand-in for ExoPlayer's Loader.UnexpectedLoaderException.
package upstream;

import java.io.IOException;

public class UnexpectedLoadError extends IOException {
}
