/*
 * Carries an error code and a message and writes them into a Parcel inside one header: the code as
 * an int under field id 2, the message as a string under id 3.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;
import walletmodel.CreatorFactory;

public final class ErrorDetails extends AbstractParcelable {
    public int errorCode;

    public String errorMessage;

	public static final Parcelable.Creator<ErrorDetails> CREATOR = new CreatorFactory(5);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(20293, dest);
        // The header announces a 4-byte value, so exactly one writeInt must follow it.
        ParcelWriter.writeIntHeader(dest, 2, 4);
        dest.writeInt(errorCode);
        ParcelWriter.writeString(dest, 3, errorMessage, false);
        ParcelWriter.finishHeader(start, dest);
    }

}
