// Stand-in for the 3DS2 SDK's DefaultErrorReporter (a host): no reporting service here, so it logs.
package reporting;

import android.util.Log;

public class DefaultErrorSink implements ErrorSink {
    @Override
    public void report(Throwable error) {
        Log.w("ErrorSink", "3DS2 error", error);
    }
}
