/*
 * Coroutine block of two arguments that, when run, queues a runnable built from the stored
 * ActionHandler on the main thread's Looper and finishes without waiting for it. invoke builds a
 * fresh copy bound to the given continuation and runs its body at once. The caller gets unit back
 * once that body completes.
 */
package app.payment.ui;

import android.os.Handler;
import android.os.Looper;

import handlers.ActionHandler;

public final class DelayedMainThreadPost extends oo.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActionHandler launcher;

    public DelayedMainThreadPost(ActionHandler actionHandler, mo.e_2 continuation) {
        super(2, continuation);
        this.launcher = actionHandler;
    }

    @Override
    public final mo.e_2 create(Object value, mo.e_2 continuation) {
        return new DelayedMainThreadPost(this.launcher, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be an fp.e0_2, or this cast throws ClassCastException.
        DelayedMainThreadPost task = (DelayedMainThreadPost) create((fp.e0_2) scope, (mo.e_2) continuation);
        jo.v_2 unit = jo.v_2.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        jb.n_2.throwOnFailure(result);
        // Run the launcher callback on the main thread.
        new Handler(Looper.getMainLooper()).post(new com.google.firebase.storage.p_2(this.launcher, 5));
        return jo.v_2.INSTANCE;
    }
}
