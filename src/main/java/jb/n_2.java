package jb;

/** Merged bag of helpers. */
public final class n_2 {
    /** Result.throwOnFailure. */
    public static void G1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
