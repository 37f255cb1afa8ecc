// Stand-in for Kotlin's Result.throwOnFailure under the app.results name: the real one.
package app.results;

public final class ResultChecks {
    /** Throws the exception a failed Result holds; any other value passes. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
