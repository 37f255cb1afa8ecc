/*
 * Wraps a shipping option label in a parcelable; it writes the same way as LoyaltyInfo, but
 * CREATOR comes from CreatorFactory with 1 instead of 2.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;
import walletmodel.CreatorFactory;

/**
 * A shipping option, by its label. Written as field 2.
 */
public final class ShippingOption extends AbstractParcelable {

	public String label;

	public static final Parcelable.Creator<ShippingOption> CREATOR = new CreatorFactory(1);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The position from beginHeader goes to finishHeader, so the label is written inside the
		// header.
		int start = ParcelWriter.beginHeader(20293, dest);
		ParcelWriter.writeString(dest, 2, this.label, false);
		ParcelWriter.finishHeader(start, dest);
	}
}
