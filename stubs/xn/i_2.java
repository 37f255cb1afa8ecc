// Stand-in for Kotlin's Intrinsics (R8-renamed xn.i_2): the parameter null checks that Kotlin inserts.
package xn;

public final class i_2 {
    private i_2() {}

    /** checkNotNullParameter: throws NullPointerException when a non-null parameter got null. */
    public static void q(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
