// Stand-in for ExoPlayer's HttpDataSource.InvalidResponseCodeException: a load answered with a bad HTTP status.
package datasource;

public class BadResponseCodeError extends SourceError {
    public final int responseCode;

    /**
     * Keeps only the code, no headers or body.
     */
    public BadResponseCodeError(int responseCode) {
        // PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS
        super(2004);
        this.responseCode = responseCode;
    }
}
