package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractSafeParcelable;
import creators.ParcelableCreator;

/**
 * Parcelable record of a type code, a count and a placement. The values are stored as passed, with
 * no range or null check.
 */
public final class ItemLocation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemLocation> CREATOR = new ParcelableCreator(26);
    public final int typeCode;
    public final int count;
    public final Placement location;

    public ItemLocation(int i, int i2, Placement placement) {
        this.typeCode = i;
        this.count = i2;
        this.location = placement;
    }

    /**
     * Field ids 2 to 4 and their byte sizes must match what CREATOR reads back.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int zza = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.typeCode);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeParcelable(parcel, 4, this.location, i, false);
        ParcelWriter.finishHeader(zza, parcel);
    }
}
