// Stand-in for Play services' Tasks.await: blocks (off the main thread) until the task completes or the timeout passes.
package com.google.android.gms.tasks;

import android.os.Looper;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {
    public static <T> T await(Task<T> task, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(t -> done.countDown());
        if (!done.await(timeout, unit)) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        // No failure path: Play services throws ExecutionException when the task failed.
        return task.getResult();
    }
}
