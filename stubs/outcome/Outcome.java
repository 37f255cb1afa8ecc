// Stand-in for kotlin.Result boxing: a value, or a Failure.
package outcome;

public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
