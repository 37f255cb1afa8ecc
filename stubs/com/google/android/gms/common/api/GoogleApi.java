// Stand-in for Play services' GoogleApi: builds its API's client and runs calls against it, each as a Task.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class GoogleApi {
    public final Object client;

    protected GoogleApi(Context context, Activity activity, Api api, Api.ApiOptions options, Settings settings) {
        this.client = api.clientBuilder.buildClient(context, options);
    }

    /** Hands the call the client and a TaskCompletionSource; the returned task completes when the call sets it. */
    protected Task doWrite(TaskApiCall call) {
        TaskCompletionSource source = new TaskCompletionSource();
        // Runs at once on this thread; Play services queues it for a connected client.
        call.run(client, source);
        return source.getTask();
    }

    public static class Settings {}
}
