// Stand-in for ExoPlayer's DataSourceException: an I/O error with a reason code.
package datasource;

import java.io.IOException;

public class SourceError extends IOException {
    // PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE: a read past the end of the source.
    public static final int defaultReason = 2008;

    public final int reason;

    /**
     * Only this constructor, with no message or cause.
     */
    public SourceError(int reason) {
        this.reason = reason;
    }
}
