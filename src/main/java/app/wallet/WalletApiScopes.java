package app.wallet;

import apifeature.ApiFeature;

/**
 * The service feature that every wallet call needs.
 */
public abstract class WalletApiScopes {
	public static final ApiFeature feature = new ApiFeature("wallet", 1L);
}
