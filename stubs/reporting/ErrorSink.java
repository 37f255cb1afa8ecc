// Stand-in for the 3DS2 SDK's ErrorReporter.
package reporting;

public interface ErrorSink {
    void report(Throwable error);
}
