/*
 * Builds the shared Api descriptor named Wallet.API once, in the static initializer, from a new
 * client key and a ClientBuilder created with 9.
 */
package app.wallet;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.wallet.zzab;
import com.google.android.gms.internal.wallet.zzr;
import com.google.android.gms.internal.wallet.zzz;

import apiclient.ClientBuilder;

public abstract class WalletApi {

	public static final Api API;

	static {
		Api.ClientKey clientKey = new Api.ClientKey();
		ClientBuilder clientBuilder = new ClientBuilder(9);
		API = new Api("Wallet.API", clientBuilder, clientKey);
		// These instances are created but not kept.
		new zzr();
		new zzab();
		new zzz();
	}
}
