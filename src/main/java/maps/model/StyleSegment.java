/*
 * Pairs a StrokeStyle with a positive length and writes both to a Parcel, the style as field 2 and
 * the length as field 3.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractSafeParcelable;
import creators.ParcelableCreator;

public final class StyleSegment extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StyleSegment> CREATOR = new ParcelableCreator(14);
    public final StrokeStyle style;
    public final double length;

    public StyleSegment(StrokeStyle style, double length) {
        // Only strictly positive lengths pass, so 0.0 or -1.5 throws. NaN is accepted, because a
        // comparison with NaN is false.
        if (length <= 0.0d) {
            throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
        }
        this.style = style;
        this.length = length;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 2, this.style, flags, false);
        // The size argument is 8 here, matching the double that follows, where the int and float
        // fields elsewhere use 4.
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.length);
        ParcelWriter.finishHeader(start, parcel);
    }
}
