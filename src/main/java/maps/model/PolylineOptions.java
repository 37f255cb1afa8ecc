package maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.compose.ParcelWriter;
import app.util.AbstractSafeParcelable;
import creators.ParcelableCreator;

public final class PolylineOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PolylineOptions> CREATOR = new ParcelableCreator(28);
    public boolean clickable;
    public int color;
    public CapType endCap;
    public boolean geodesic;
    public int jointType;
    public final List points;
    public List styleSpans;
    public List pattern;
    public CapType startCap;
    public float width;
    public boolean visible;
    public float zIndex;

    /**
     * Defaults are width 10 and color 0xFF000000, opaque black in ARGB. The line is visible, not
     * geodesic and not clickable, with DefaultCap(0) at both ends. The pattern is null and the
     * style span and point lists are empty.
     */
    public PolylineOptions() {
        this.width = 10.0f;
        this.color = -16777216;
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.startCap = new DefaultCap(0);
        this.endCap = new DefaultCap(0);
        this.jointType = 0;
        this.pattern = null;
        this.styleSpans = new ArrayList();
        this.points = new ArrayList();
    }

    /**
     * Field ids 2 to 13 go out in this order. Booleans are written as 1 or 0 behind a 4-byte
     * header.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int zza = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeTypedList(parcel, 2, this.points, false);
        float f = this.width;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeFloat(f);
        int i2 = this.color;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(i2);
        float f2 = this.zIndex;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(f2);
        boolean z = this.visible;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.geodesic;
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(z2 ? 1 : 0);
        boolean z3 = this.clickable;
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(z3 ? 1 : 0);
        // Caps are written without a null check. Both constructors always leave them non-null, but
        // the fields are public and can be reassigned.
        ParcelWriter.writeParcelable(parcel, 9, this.startCap.asParcelable(), flags, false);
        ParcelWriter.writeParcelable(parcel, 10, this.endCap.asParcelable(), flags, false);
        int i3 = this.jointType;
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(i3);
        ParcelWriter.writeTypedList(parcel, 12, this.pattern, false);
        // Spans are rebuilt into a new list, so writing never changes styleSpans itself. Each
        // rebuilt style takes this polyline's width and geodesic flag in place of the span's own.
        List list = this.styleSpans;
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StyleSegment styleSegment = (StyleSegment) it.next();
            StrokeStyle strokeStyle = styleSegment.style;
            float f3 = strokeStyle.strokeWidth;
            Integer num = strokeStyle.color;
            Integer num2 = strokeStyle.zIndex;
            Pair create = Pair.create(num, num2);
            int intValue = ((Integer) create.first).intValue();
            int intValue2 = ((Integer) create.second).intValue();
            OverlayBinder overlayBinder = strokeStyle.overlay;
            float f4 = this.width;
            boolean z4 = this.geodesic;
            // The copy reuses the span's length, which the StyleSegment constructor already
            // accepted as above zero, so it cannot throw here.
            arrayList.add(new StyleSegment(new StrokeStyle(f4, intValue, intValue2, z4, overlayBinder), styleSegment.length));
        }
        ParcelWriter.writeTypedList(parcel, 13, arrayList, false);
        ParcelWriter.finishHeader(zza, parcel);
    }

    /**
     * This starts from the same defaults as the no-arg constructor. A null cap or a null span list
     * therefore keeps its default, while points and pattern are stored even when null.
     */
    public PolylineOptions(ArrayList arrayList, float f, int i, float f2, boolean z, boolean z2, boolean z3, CapType capType, CapType capType2, int i2, ArrayList arrayList2, ArrayList arrayList3) {
        this.width = 10.0f;
        this.color = -16777216;
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.startCap = new DefaultCap(0);
        this.endCap = new DefaultCap(0);
        this.jointType = 0;
        this.pattern = null;
        this.styleSpans = new ArrayList();
        this.points = arrayList;
        this.width = f;
        this.color = i;
        this.zIndex = f2;
        this.visible = z;
        this.geodesic = z2;
        this.clickable = z3;
        if (capType != null) {
            this.startCap = capType;
        }
        if (capType2 != null) {
            this.endCap = capType2;
        }
        this.jointType = i2;
        this.pattern = arrayList2;
        if (arrayList3 != null) {
            this.styleSpans = arrayList3;
        }
    }
}
