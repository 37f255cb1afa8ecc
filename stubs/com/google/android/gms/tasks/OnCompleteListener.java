// Stand-in for Play services' Task API: the listener a Task runs when it completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
