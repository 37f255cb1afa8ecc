// Stand-in for ExoPlayer's HttpDataSource.CleartextNotPermittedException.
package datasource;

public class CleartextBlockedError extends SourceError {
    /**
     * Takes no cause or DataSpec.
     */
    public CleartextBlockedError() {
        // PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED
        super(2007);
    }
}
