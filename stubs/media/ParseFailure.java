// Stand-in for ExoPlayer's ParserException.
package media;

import java.io.IOException;

public class ParseFailure extends IOException {
}
