// Stand-in for kotlin.Result.Failure: the exception a failed result holds.
package outcome;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
