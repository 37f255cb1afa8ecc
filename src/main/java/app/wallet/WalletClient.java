/*
 * Turns a WalletRequest into a Task. createRequestTask wraps the request in a
 * WalletRequestCallback, attaches one required feature and a method key, and submits the built
 * call through doWrite.
 */
package app.wallet;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;

import apicall.ApiCallBuilder;
import apifeature.ApiFeature;

/**
 * API client that runs wallet requests as write calls.
 */
public final class WalletClient extends com.google.android.gms.common.api.GoogleApi {

	public final Task createRequestTask(final WalletRequest request) {
		ApiCallBuilder taskBuilder = com.google.android.gms.common.api.internal.TaskApiCall.builder();
		taskBuilder.remoteCall = new WalletRequestCallback(request);
		taskBuilder.features = new ApiFeature[]{WalletApiScopes.feature};
		taskBuilder.autoResolveMissingFeatures = true;
		taskBuilder.methodKey = 23707;
		// The callback passes the call's TaskCompletionSource on together with the request, and
		// that source backs the Task returned here.
		return this.doWrite(taskBuilder.build());
	}

	public WalletClient(Context context, Activity activity, com.google.android.gms.common.api.Api api,
	                    com.google.android.gms.common.api.Api.ApiOptions options,
	                    com.google.android.gms.common.api.GoogleApi.Settings settings) {

		super(context, activity, api, options, settings);
	}
}
