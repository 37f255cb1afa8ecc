// Stand-in for Kotlin's Result.Failure under the name outcome.Failure: one type with results.FailedOutcome.
package outcome;

import results.FailedOutcome;

public class Failure extends FailedOutcome {
    public Failure(Throwable exception) {
        super(exception);
    }
}
