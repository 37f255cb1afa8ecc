/*
 * Immutable record of a type code, a count and a Placement, written to a Parcel as numbered fields
 * inside one enclosing header.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractSafeParcelable;
import creators.ParcelableCreator;

public final class ItemLocation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemLocation> CREATOR = new ParcelableCreator(26);
    public final int typeCode;
    public final int count;
    public final Placement location;

    public ItemLocation(int typeCode, int count, Placement location) {
        this.typeCode = typeCode;
        this.count = count;
        this.location = location;
    }

    /**
     * Fields 2 and 3 are ints, each preceded by a header with size argument 4, then the Placement
     * goes in as field 4; finishHeader closes the block from the start position beginHeader
     * returned, so every field write must sit between those two calls.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.typeCode);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeParcelable(parcel, 4, this.location, flags, false);
        ParcelWriter.finishHeader(start, parcel);
    }
}
