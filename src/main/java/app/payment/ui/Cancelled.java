/*
 * Stateless result for a cancelled address flow, shared through INSTANCE. It reports status code 0
 * and writes a single int to the parcel, with no fields.
 */
package app.payment.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class Cancelled extends AddressResult {
    public static final Parcelable.Creator<Cancelled> CREATOR = new ParcelCreator(4);
    public static final Cancelled INSTANCE = new Cancelled();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getStatusCode() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        xn.i_2.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
