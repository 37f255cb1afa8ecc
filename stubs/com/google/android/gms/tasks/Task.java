// Stand-in for Play services' Task API: a task completes once, through its TaskCompletionSource, and then runs its listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    Task() {}

    public boolean isComplete() {
        return complete;
    }

    public TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }

    /** Runs the listener now when the task is complete, else once it completes. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Listeners run at once on the calling or completing thread; Play services posts them to
        // the main thread.
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    void complete(TResult value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
        for (OnCompleteListener<TResult> listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
