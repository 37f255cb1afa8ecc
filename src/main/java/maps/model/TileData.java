/*
 * Immutable tile payload of a width, a height and a byte array, written to a Parcel as fields 2, 3
 * and 4.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractSafeParcelable;
import creators.ParcelableCreator;

public final class TileData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TileData> CREATOR = new ParcelableCreator(15);
    public final int width;
    public final int height;
    public final byte[] data;

    /**
     * The arguments come in the order data, width, height, but the fields are written as width,
     * height, data. The array is kept by reference, so later edits to it change what is written.
     */
    public TileData(byte[] data, int width, int height) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.width);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.height);
        ParcelWriter.writeByteArray(parcel, 4, this.data, false);
        ParcelWriter.finishHeader(start, parcel);
    }
}
