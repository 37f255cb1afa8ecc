// Stand-in for kotlin.ResultKt.createFailure.
package failures;

import outcome.Failure;

public final class FailureFactory {
    public static Failure create(Throwable exception) {
        return new Failure(exception);
    }
}
