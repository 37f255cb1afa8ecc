/*
 * Immutable stroke description with width, colour, z-index, geodesic flag and an optional
 * OverlayBinder, written as fields 2 to 6 of one Parcel block. PolylineOptions builds new
 * instances of it when writing style spans.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractSafeParcelable;
import creators.ParcelableCreator;

public final class StrokeStyle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StrokeStyle> CREATOR = new ParcelableCreator(13);
    public final boolean geodesic;
    public final OverlayBinder overlay;
    public final float strokeWidth;
    public final int color;
    public final int zIndex;

    public StrokeStyle(float strokeWidth, int color, int zIndex, boolean geodesic, OverlayBinder overlay) {
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.zIndex = zIndex;
        this.geodesic = geodesic;
        this.overlay = overlay;
    }

    /**
     * Width, colour and z-index each get a header with size 4. Geodesic goes out as 1 or 0, and
     * the overlay is written as a nested parcelable in field 6.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeFloat(this.strokeWidth);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.color);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.zIndex);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.geodesic ? 1 : 0);
        ParcelWriter.writeParcelable(parcel, 6, this.overlay, flags, false);
        ParcelWriter.finishHeader(start, parcel);
    }
}
