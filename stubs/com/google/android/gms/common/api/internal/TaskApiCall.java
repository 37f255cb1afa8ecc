// Stand-in for Play services' TaskApiCall: a remote call with the features it needs, auto-resolve and its method key.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.ApiCallBuilder;
import apifeature.ApiFeature;

public class TaskApiCall {
    public final RemoteCall remoteCall;
    public final ApiFeature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public TaskApiCall(RemoteCall remoteCall, ApiFeature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.remoteCall = remoteCall;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }

    public static ApiCallBuilder builder() {
        return new ApiCallBuilder();
    }

    public void run(Object client, TaskCompletionSource source) {
        // Features go unchecked here; Play services checks them against the connected service.
        remoteCall.accept(client, source);
    }
}
