// Stand-in for Kotlin's SuspendLambda under its shrunk name (oo.i_2): the real one, taking mo.e_2 continuations.
package oo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements mo.e_2 {
    public i_2(int arity, mo.e_2 completion) {
        super(arity, completion);
    }

    public abstract mo.e_2 create(Object value, mo.e_2 completion);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, mo.e_2.of(completion));
    }
}
