// Stand-in for Kotlin's Result.Failure: the failed value of a Result. outcome.Failure is the same type under its other name.
package results;

public class FailedOutcome {
    public final Throwable exception;

    public FailedOutcome(Throwable exception) {
        this.exception = exception;
    }
}
