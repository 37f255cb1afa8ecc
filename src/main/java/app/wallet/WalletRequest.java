/*
 * Collects what a wallet request asks for: boolean switches for email, shipping, phone and minimal
 * fields, nested requirement and info objects, a country list, a session id, an options Bundle and
 * raw token bytes. writeToParcel writes them under ids 1 to 12 in declaration order, and
 * WalletRequestCallback passes an instance on to the service.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;
import walletmodel.CreatorFactory;

public final class WalletRequest extends AbstractParcelable {

	public boolean requestEmail;

	public boolean requestShipping;

	public LoyaltyInfo cardRequirements;

	public boolean requestPhone;

	public ItemListParcel shippingRequirements;

	public ArrayList allowedCountries;

	public ExtraData billingInfo;

	public ResultDetails shippingInfo;

	public boolean useMinimalFields;

	public String sessionId;

	public Bundle options;

	public byte[] tokenBytes;

	public static final Parcelable.Creator<WalletRequest> CREATOR = new CreatorFactory(4);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		int start = ParcelWriter.beginHeader(20293, dest);
		// Each boolean takes a 4-byte int slot written as 1 or 0, and the same pattern repeats at
		// ids 2, 4 and 9.
		ParcelWriter.writeIntHeader(dest, 1, 4);
		dest.writeInt(this.requestEmail ? 1 : 0);
		ParcelWriter.writeIntHeader(dest, 2, 4);
		dest.writeInt(this.requestShipping ? 1 : 0);
		ParcelWriter.writeParcelable(dest, 3, this.cardRequirements, flags,
				false);
		ParcelWriter.writeIntHeader(dest, 4, 4);
		dest.writeInt(this.requestPhone ? 1 : 0);
		ParcelWriter.writeParcelable(dest, 5, this.shippingRequirements, flags,
				false);
		ParcelWriter.writeStringList(dest, 6, this.allowedCountries);
		ParcelWriter.writeParcelable(dest, 7, this.billingInfo, flags, false);
		ParcelWriter.writeParcelable(dest, 8, this.shippingInfo, flags, false);
		ParcelWriter.writeIntHeader(dest, 9, 4);
		dest.writeInt(this.useMinimalFields ? 1 : 0);
		ParcelWriter.writeString(dest, 10, this.sessionId, false);
		ParcelWriter.writeBundle(dest, 11, this.options, false);
		ParcelWriter.writeByteArray(dest, 12, this.tokenBytes, false);
		ParcelWriter.finishHeader(start, dest);
	}
}
