// Stand-in for Kotlin's Continuation under its shrunk name (mo.e_2): the real kotlin.coroutines.Continuation.
package mo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface e_2 extends Continuation<Object> {
    /** The continuation itself when it already has this type, else one that hands on to it. */
    static e_2 of(Continuation c) {
        if (c instanceof e_2) {
            return (e_2) c;
        }
        return new e_2() {
            public CoroutineContext getContext() {
                return c.getContext();
            }

            public void resumeWith(Object result) {
                c.resumeWith(result);
            }
        };
    }
}
