/*
 * A parcelable holding one int type. writeToParcel opens a header with ParcelWriter and writes one
 * field whose size argument, 4, equals an int's byte width. It then hands finishHeader the value
 * that beginHeader returned.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractSafeParcelable;
import creators.ParcelableCreator;

/**
 * The cap drawn at one end of a polyline, by its type code.
 */
public class CapType extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CapType> CREATOR = new ParcelableCreator(17);
    public final int type;

    public CapType(int type) {
        this.type = type;
    }

    /** The form that goes into a polyline's parcel. */
    public final Parcelable asParcelable() {
        // No copy or wrapper is made; callers get this same instance.
        return this;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.type);
        ParcelWriter.finishHeader(start, parcel);
    }
}
