package maps.model;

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
     * Defaults are stroke width 10 and stroke color 0xFF000000, which is opaque black in ARGB. The
     * polygon is visible, not geodesic and not clickable, has no stroke pattern, and starts with
     * empty point and hole lists.
     */
    public PolygonOptions() {
        this.strokeWidth = 10.0f;
        this.strokeColor = -16777216;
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

    /**
     * Each scalar is written as a 4-byte header followed by its value, and booleans go out as 1 or
     * 0. Field ids and order must match what CREATOR reads.
     */
    public final void writeToParcel(Parcel out, int flags) {
        int zza = ParcelWriter.beginHeader(20293, out);
        ParcelWriter.writeTypedList(out, 2, this.points, false);
        List list = this.holes;
        // A null hole list leaves field 3 out entirely. Only the second constructor can produce
        // one.
        if (list != null) {
            int zza2 = ParcelWriter.beginHeader(3, out);
            out.writeList(list);
            ParcelWriter.finishHeader(zza2, out);
        }
        float f = this.strokeWidth;
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeFloat(f);
        int i2 = this.strokeColor;
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(i2);
        int i3 = this.zIndex;
        ParcelWriter.writeHeader(out, 6, 4);
        out.writeInt(i3);
        float f2 = this.elevation;
        ParcelWriter.writeHeader(out, 7, 4);
        out.writeFloat(f2);
        boolean z = this.visible;
        ParcelWriter.writeHeader(out, 8, 4);
        out.writeInt(z ? 1 : 0);
        boolean z2 = this.geodesic;
        ParcelWriter.writeHeader(out, 9, 4);
        out.writeInt(z2 ? 1 : 0);
        boolean z3 = this.clickable;
        ParcelWriter.writeHeader(out, 10, 4);
        out.writeInt(z3 ? 1 : 0);
        ParcelWriter.writeHeader(out, 11, 4);
        out.writeInt(this.strokeJointType);
        ParcelWriter.writeTypedList(out, 12, this.strokePattern, false);
        ParcelWriter.finishHeader(zza, out);
    }

    /**
     * The lists are kept as passed, not copied, and none is checked for null.
     */
    public PolygonOptions(ArrayList arrayList, ArrayList arrayList2, float f, int i, int i2, float f2, boolean z, boolean z2, boolean z3, int i3, ArrayList arrayList3) {
        this.points = arrayList;
        this.holes = arrayList2;
        this.strokeWidth = f;
        this.strokeColor = i;
        this.zIndex = i2;
        this.elevation = f2;
        this.visible = z;
        this.geodesic = z2;
        this.clickable = z3;
        this.strokeJointType = i3;
        this.strokePattern = arrayList3;
    }
}
