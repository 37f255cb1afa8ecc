/*
 * Wraps one int status code and writes it into a Parcel as a 4-byte int field with id 1, between a
 * header start and finish.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;
import walletmodel.CreatorFactory;

public final class StatusCodeParcel extends AbstractParcelable {

	public int statusCode;

	public static final Parcelable.Creator<StatusCodeParcel> CREATOR = new CreatorFactory(22);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		int start = ParcelWriter.beginHeader(20293, dest);
		ParcelWriter.writeIntHeader(dest, 1, 4);
		dest.writeInt(this.statusCode);
		ParcelWriter.finishHeader(start, dest);
	}
}
