/*
 * Value object that copies three settings from an OptionsBuilder when it is constructed, with
 * equality and hashing based on those values.
 */
package app.wallet;

import java.util.Arrays;

import app.ui2.OptionsBuilder;

/**
 * Options passed to the wallet API client.
 */
public final class OptionsKey implements com.google.android.gms.common.api.Api.ApiOptions {

	public final int optionOne;
	public final int optionTwo;
	public final boolean optionFlag;

	/**
	 * The builder's values are copied once into final primitive fields, so later changes to the
	 * builder do not affect this key.
	 */
	public OptionsKey(OptionsBuilder builder) {
		this.optionOne = builder.optionOne;
		this.optionTwo = builder.optionTwo;
		this.optionFlag = builder.optionFlag;
	}

	/**
	 * Checks if one OptionsKey is the same as another.
	 */
	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof OptionsKey)) {
			return false;
		}
		OptionsKey otherOptionsKey = (OptionsKey) other;
		return com.google.android.gms.common.internal.x_2.areEqual(this.optionOne, otherOptionsKey
				.optionOne) && com.google.android.gms.common.internal.x_2.areEqual(this.optionTwo, otherOptionsKey
				.optionTwo) && com.google.android.gms.common.internal.x_2.areEqual(null, null)
				&& com.google.android.gms.common.internal.x_2.areEqual(this.optionFlag, otherOptionsKey.optionFlag);
	}

	@Override
	public final int hashCode() {
		// Built from the same values that equals compares, so keys that are equal give the same
		// hash; for example, every key holding (1, 2, true) hashes alike.
		return Arrays.hashCode(new Object[]{Integer.valueOf(this
						.optionOne), Integer.valueOf(this.optionTwo),
				null, Boolean.valueOf(this.optionFlag)});
	}
}
