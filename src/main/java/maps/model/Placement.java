/*
 * An immutable latitude and longitude, stored as given with no range limit, and written inside one
 * ParcelWriter header: writeHeader with 2 and then the latitude, then writeHeader with 3 and then
 * the longitude. Each header takes size 8, a double's byte width, and finishHeader receives the
 * value that beginHeader returned.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractSafeParcelable;
import creators.ParcelableCreator;

/**
 * A point on the map: the element of point and hole lists and the place of an ItemLocation.
 */
public final class Placement extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Placement> CREATOR = new ParcelableCreator(18);
    public final double latitude;
    public final double longitude;

    public Placement(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.latitude);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.longitude);
        ParcelWriter.finishHeader(start, parcel);
    }
}
