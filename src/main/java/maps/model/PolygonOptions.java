/*
 * Mutable polygon settings that write themselves to a Parcel: an outline point list, a list of
 * holes and stroke, layering and visibility values. The no-argument constructor fills in defaults,
 * and the full constructor takes every value as given. writeToParcel emits fields 2 to 12 in order
 * inside one enclosing header.
 */
package maps.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.ui.compose.ParcelWriter;
import app.util.AbstractSafeParcelable;
import creators.ParcelableCreator;

public final class PolygonOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PolygonOptions> CREATOR = new ParcelableCreator(27);
    public final List points;
    public final List holes;
    public boolean clickable;
    public final int strokeJointType;
    public final List strokePattern;
    public float elevation;
    public float strokeWidth;
    public boolean geodesic;
    public int strokeColor;
    public boolean visible;
    public int zIndex;

    /**
     * Defaults are a 10.0 black stroke at z-index 0 and elevation 0, visible, neither geodesic nor
     * clickable, joint type 0, no stroke pattern and empty point and hole lists.
     */
    public PolygonOptions() {
        this.strokeWidth = 10.0f;
        this.strokeColor = Color.BLACK;
        this.zIndex = 0;
        this.elevation = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.strokeJointType = 0;
        this.strokePattern = null;
        this.points = new ArrayList();
        this.holes = new ArrayList();
    }

    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginHeader(20293, out);
        ParcelWriter.writeTypedList(out, 2, this.points, false);
        // A null holes list leaves field 3 out of the output entirely; otherwise the list goes
        // through Parcel.writeList inside its own nested header, closed before field 4 starts.
        if (this.holes != null) {
            int holesStart = ParcelWriter.beginHeader(3, out);
            out.writeList(this.holes);
            ParcelWriter.finishHeader(holesStart, out);
        }
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeFloat(this.strokeWidth);
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(this.strokeColor);
        ParcelWriter.writeHeader(out, 6, 4);
        out.writeInt(this.zIndex);
        ParcelWriter.writeHeader(out, 7, 4);
        out.writeFloat(this.elevation);
        ParcelWriter.writeHeader(out, 8, 4);
        // Booleans travel as ints, 1 for true and 0 for false, in fields 8 to 10.
        out.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(out, 9, 4);
        out.writeInt(this.geodesic ? 1 : 0);
        ParcelWriter.writeHeader(out, 10, 4);
        out.writeInt(this.clickable ? 1 : 0);
        ParcelWriter.writeHeader(out, 11, 4);
        out.writeInt(this.strokeJointType);
        // strokePattern is null unless the full constructor supplied a list, and it is passed to
        // writeTypedList as it stands.
        ParcelWriter.writeTypedList(out, 12, this.strokePattern, false);
        ParcelWriter.finishHeader(start, out);
    }

    /**
     * Lists are kept by reference with no copy and no null check, so later changes to the caller's
     * lists change what gets written, and a null points list reaches writeTypedList as null.
     */
    public PolygonOptions(ArrayList points, ArrayList holes, float strokeWidth, int strokeColor, int zIndex, float elevation, boolean visible, boolean geodesic, boolean clickable, int strokeJointType, ArrayList strokePattern) {
        this.points = points;
        this.holes = holes;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.zIndex = zIndex;
        this.elevation = elevation;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.strokeJointType = strokeJointType;
        this.strokePattern = strokePattern;
    }
}
