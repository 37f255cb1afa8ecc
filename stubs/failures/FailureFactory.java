// Stand-in for Kotlin's createFailure(Throwable): the failed value that a Result holds.
package failures;

import outcome.Failure;

public final class FailureFactory {
    public static Failure create(Throwable exception) {
        return new Failure(exception);
    }
}
