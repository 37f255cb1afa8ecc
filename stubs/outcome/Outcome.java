// Stand-in for Kotlin's Result box under the name outcome.Outcome: one type with results.Outcome.
package outcome;

public class Outcome extends results.Outcome {
    public Outcome(Object value) {
        super(value);
    }
}
