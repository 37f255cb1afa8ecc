/*
 * Remote call that, when run, casts the client to the service type and the listener to a
 * TaskCompletionSource, then passes both along with the stored request.
 */
package app.wallet;

import com.google.android.gms.internal.wallet.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class WalletRequestCallback implements com.google.android.gms.common.api.internal.RemoteCall {

	public final WalletRequest request;

	public WalletRequestCallback(WalletRequest request) {
		this.request = request;
	}

	@Override
	public void accept(Object client, Object listener) {
		// Both casts throw ClassCastException if the call is run with objects of other types.
		zzy walletService = (zzy) client;
		TaskCompletionSource taskCompletionSource = (TaskCompletionSource) listener;
		walletService.zzt(this.request, taskCompletionSource);
	}
}
