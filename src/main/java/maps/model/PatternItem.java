/*
 * An immutable type code and float length, written inside one ParcelWriter header: writeHeader
 * with 2 and then the type, then writeHeader with 3 and then the length. Each header takes size 4,
 * the byte width of both an int and a float. finishHeader receives the value that beginHeader
 * returned.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractSafeParcelable;
import creators.ParcelableCreator;

/**
 * One element of a stroke pattern (PolygonOptions.strokePattern, PolylineOptions.pattern): a type
 * code and a length.
 */
public final class PatternItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PatternItem> CREATOR = new ParcelableCreator(19);
    public final int type;
    public final float length;

    public PatternItem(int type, float length) {
        this.type = type;
        this.length = length;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeFloat(this.length);
        ParcelWriter.finishHeader(start, parcel);
    }
}
