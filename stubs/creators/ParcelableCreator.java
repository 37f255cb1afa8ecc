// Stand-in for the Play-services maps SafeParcelable creators (kinds 13-29): reads back what each record writes.
package creators;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.maps.zzap;

import maps.model.CapType;
import maps.model.ItemLocation;
import maps.model.OverlayBinder;
import maps.model.PatternItem;
import maps.model.Placement;
import maps.model.PolygonOptions;
import maps.model.PolylineOptions;
import maps.model.StrokeStyle;
import maps.model.StyleSegment;
import maps.model.TileData;
import maps.model.TileOptions;

/**
 * CREATOR of the map records, one kind per record: each kind reads back, by field id, exactly the
 * fields that record's writeToParcel writes.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * One creator serves every record, chosen by kind, where the maps SDK gives each record class
     * a CREATOR of its own.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        FieldReader in = new FieldReader(parcel);
        switch (kind) {
            case 13:
                return new StrokeStyle(in.getFloat(2), in.getInt(3), in.getInt(4), in.getBoolean(5),
                        in.getParcelable(6, OverlayBinder.CREATOR));
            case 14:
                return new StyleSegment(in.getParcelable(2, StrokeStyle.CREATOR), in.getDouble(3));
            case 15:
                // The parcel holds width, height, data; the constructor takes data first.
                return new TileData(in.getBytes(4), in.getInt(2), in.getInt(3));
            case 16: {
                TileOptions options = new TileOptions(0);
                IBinder binder = in.getBinder(2);
                options.remoteOverlay = binder == null ? null : (zzap) () -> binder;
                options.visible = in.getBoolean(3);
                options.zIndex = in.getFloat(4);
                options.clickable = in.getBoolean(5);
                options.transparency = in.getFloat(6);
                return options;
            }
            case 17:
                return new CapType(in.getInt(2));
            case 18:
                return new Placement(in.getDouble(2), in.getDouble(3));
            case 19:
                return new PatternItem(in.getInt(2), in.getFloat(3));
            case 26:
                return new ItemLocation(in.getInt(2), in.getInt(3), in.getParcelable(4, Placement.CREATOR));
            case 27:
                // holes stay null when field 3 is absent.
                return new PolygonOptions(in.getTypedList(2, Placement.CREATOR), in.getList(3), in.getFloat(4),
                        in.getInt(5), in.getInt(6), in.getFloat(7), in.getBoolean(8), in.getBoolean(9),
                        in.getBoolean(10), in.getInt(11), in.getTypedList(12, PatternItem.CREATOR));
            case 28:
                return new PolylineOptions(in.getTypedList(2, Placement.CREATOR), in.getFloat(3), in.getInt(4),
                        in.getFloat(5), in.getBoolean(6), in.getBoolean(7), in.getBoolean(8),
                        in.getParcelable(9, CapType.CREATOR), in.getParcelable(10, CapType.CREATOR), in.getInt(11),
                        in.getTypedList(12, PatternItem.CREATOR), in.getTypedList(13, StyleSegment.CREATOR));
            case 29:
                return new OverlayBinder(in.getBinder(2));
            default:
                throw new IllegalStateException("Unknown creator kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 13: return new StrokeStyle[size];
            case 14: return new StyleSegment[size];
            case 15: return new TileData[size];
            case 16: return new TileOptions[size];
            case 17: return new CapType[size];
            case 18: return new Placement[size];
            case 19: return new PatternItem[size];
            case 26: return new ItemLocation[size];
            case 27: return new PolygonOptions[size];
            case 28: return new PolylineOptions[size];
            default: return new OverlayBinder[size];
        }
    }
}
