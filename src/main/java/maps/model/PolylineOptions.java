/*
 * Mutable polyline settings that write themselves to a Parcel: points, width, colour, z-index,
 * flags, start and end caps, joint type, dash pattern and per-segment style spans. Both
 * constructors start from the same defaults, and the full one overrides them. When written, the
 * spans are re-derived so that each span's style carries the polyline's own width and geodesic
 * flag.
 */
package maps.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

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
     * Defaults are width 10.0, black, z-index 0, visible, neither geodesic nor clickable, a
     * DefaultCap(0) at each end, joint type 0, no pattern and empty span and point lists.
     */
    public PolylineOptions() {
        this.width = 10.0f;
        this.color = Color.BLACK;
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

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeTypedList(parcel, 2, this.points, false);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeFloat(this.width);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.color);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(this.zIndex);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.geodesic ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.clickable ? 1 : 0);
        // The caps cannot be null here, because both constructors start them as DefaultCap and a
        // null argument keeps that default.
        ParcelWriter.writeParcelable(parcel, 9, this.startCap.asParcelable(), flags, false);
        ParcelWriter.writeParcelable(parcel, 10, this.endCap.asParcelable(), flags, false);
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.jointType);
        ParcelWriter.writeTypedList(parcel, 12, this.pattern, false);
        // Spans are rebuilt into a new list, so writing never changes styleSpans itself. Each
        // rebuilt style takes this polyline's width and geodesic flag in place of the span's own.
        List spans = this.styleSpans;
        // For example, a span whose style has width 3 and geodesic true, on a polyline with width
        // 10 and geodesic false, is written with width 10 and geodesic false, while its colour,
        // z-index, overlay and length stay the same. Each reused length already passed
        // StyleSegment's positive check, so rebuilding cannot throw there.
        ArrayList rebuiltSpans = new ArrayList(spans.size());
        Iterator it = spans.iterator();
        while (it.hasNext()) {
            // Every element must be a StyleSegment; anything else fails this cast while the
            // polyline is being written.
            StyleSegment span = (StyleSegment) it.next();
            StrokeStyle style = span.style;
            rebuiltSpans.add(new StyleSegment(new StrokeStyle(this.width, style.color, style.zIndex, this.geodesic, style.overlay), span.length));
        }
        ParcelWriter.writeTypedList(parcel, 13, rebuiltSpans, false);
        ParcelWriter.finishHeader(start, parcel);
    }

    /**
     * Defaults are assigned first and then overwritten. A null startCap, endCap or styleSpans
     * keeps its default, while points and pattern are stored as given, even when null.
     */
    public PolylineOptions(ArrayList points, float width, int color, float zIndex, boolean visible, boolean geodesic, boolean clickable, CapType startCap, CapType endCap, int jointType, ArrayList pattern, ArrayList styleSpans) {
        this.width = 10.0f;
        this.color = Color.BLACK;
        this.zIndex = 0.0f;
        this.visible = true;
        this.geodesic = false;
        this.clickable = false;
        this.startCap = new DefaultCap(0);
        this.endCap = new DefaultCap(0);
        this.jointType = 0;
        this.pattern = null;
        this.styleSpans = new ArrayList();
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        if (startCap != null) {
            this.startCap = startCap;
        }
        if (endCap != null) {
            this.endCap = endCap;
        }
        this.jointType = jointType;
        this.pattern = pattern;
        if (styleSpans != null) {
            this.styleSpans = styleSpans;
        }
    }
}
