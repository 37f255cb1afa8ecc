/*
 * Wraps a PendingIntent and writes it into a Parcel as one parcelable field with id 1.
 */
package app.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;
import walletmodel.CreatorFactory;

public final class PendingIntentParcel extends AbstractParcelable {

	public PendingIntent pendingIntent;

	public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new CreatorFactory(
			23);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		int start = ParcelWriter.beginHeader(20293, dest);
		// The caller's write flags are passed on, so the nested object is written under the same
		// flags as this one.
		ParcelWriter.writeParcelable(dest, 1, this.pendingIntent,
				flags, false);
		ParcelWriter.finishHeader(start, dest);
	}
}
