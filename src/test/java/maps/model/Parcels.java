/*
 * Writes the record, rewinds to position 0 so the CREATOR reads from the start, and fails unless
 * reading consumed exactly the bytes written, which catches fields left unread or read twice.
 */
package maps.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

/** Shared set-up of the Parcelable record tests: a record written to a Parcel and read back through a CREATOR. */
public final class Parcels {
    public static <T> T roundTrip(Parcelable record, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals("read exactly what was written", parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }
}
