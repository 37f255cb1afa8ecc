// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.LoadErrorInfo: the error and how many times in a row it happened.
package loading;

import java.io.IOException;

public class LoadErrorDetails {
    public final IOException exception;
    public final int errorCount;

    public LoadErrorDetails(IOException exception, int errorCount) {
        this.exception = exception;
        this.errorCount = errorCount;
    }
}
