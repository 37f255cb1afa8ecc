/*
 * Holds a result code with a message and a detail string, written into a Parcel as an int under
 * field id 1 followed by strings under ids 2 and 3.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;
import walletmodel.CreatorFactory;

public final class ResultDetails extends AbstractParcelable {

    public int resultCode;

    public String resultMessage;

    public String resultDetail;

	public static final Parcelable.Creator<ResultDetails> CREATOR = new CreatorFactory(9);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(20293, dest);
        // The size 4 matches the single int written right after it.
        ParcelWriter.writeIntHeader(dest, 1, 4);
        dest.writeInt(resultCode);
        ParcelWriter.writeString(dest, 2, resultMessage, false);
        ParcelWriter.writeString(dest, 3, resultDetail, false);
        ParcelWriter.finishHeader(start, dest);
    }
}
