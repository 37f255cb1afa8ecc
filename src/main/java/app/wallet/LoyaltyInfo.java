/*
 * Wraps a loyalty program name in a parcelable: writeToParcel puts the name as string field 2
 * inside a header that ParcelWriter opens and closes, and CREATOR comes from CreatorFactory.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;
import walletmodel.CreatorFactory;

/**
 * Loyalty program details of a request, by program name. Written as field 2.
 */
public final class LoyaltyInfo extends AbstractParcelable {

	public String programName;

	public static final Parcelable.Creator<LoyaltyInfo> CREATOR = new CreatorFactory(2);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The start position is kept so that finishHeader closes this same header after the field
		// is written.
		int start = ParcelWriter.beginHeader(20293, dest);
		ParcelWriter.writeString(dest, 2, this.programName, false);
		ParcelWriter.finishHeader(start, dest);
	}
}
