// Stand-in for Kotlin's Result box: holds a value or a FailedOutcome. outcome.Outcome is the same type under its other name.
package results;

public class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    // Result.exceptionOrNull on an unboxed value.
    public static Throwable failureOf(Object value) {
        return value instanceof FailedOutcome ? ((FailedOutcome) value).exception : null;
    }
}
