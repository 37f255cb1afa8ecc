/*
 * Immutable pair of an int type and a Bundle, written into a Parcel with the int under field id 2
 * and the Bundle under id 3.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;
import walletmodel.CreatorFactory;

public final class ExtraData extends AbstractParcelable {

	public final int dataType;

	public final Bundle dataBundle;

	public ExtraData(
			int dataType,
			Bundle dataBundle) {
		this.dataType = dataType;
		this.dataBundle = dataBundle;
	}

	public static final Parcelable.Creator<ExtraData> CREATOR = new CreatorFactory(
			6);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// beginHeader returns the start position that finishHeader needs, so every field write
		// must come between these two calls.
		int start = ParcelWriter.beginHeader(20293, dest);
		ParcelWriter.writeIntHeader(dest, 2, 4);
		dest.writeInt(this.dataType);
		ParcelWriter.writeBundle(dest, 3, this.dataBundle, false);
		ParcelWriter.finishHeader(start, dest);
	}
}
