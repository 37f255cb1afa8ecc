/*
 * Each test pushes map-model records through roundTrip, so every Parcelable is written, rewound
 * and rebuilt by its CREATOR, then compares several fields at once as lists. Fields never set
 * before writing read back as defaults or null, and a polyline's spans come back with the line's
 * own width. Handles compare and hash through their delegate, so a failing delegate call surfaces
 * from hashCode. Robolectric supplies the Parcel and Binder these tests use.
 */
package maps.model;

import static maps.model.Parcels.roundTrip;
import static org.junit.Assert.*;

import android.graphics.Color;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.a0_2;
import app.errors.InvalidArgumentException;
import app.errors.PlainException;
import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzam;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapModelTest {
    @Test
    public void checkedExceptionsCarryTheirMessage() {
        assertEquals("bad", new PlainException("bad").getMessage());
        assertEquals("arg", new InvalidArgumentException("arg").getMessage());
        // A null message is refused with NullPointerException rather than stored.
        assertThrows(NullPointerException.class, () -> new InvalidArgumentException(null));
    }

    @Test
    public void overlayRecordsReadBackEqual() {
        Binder binder = new Binder();
        StrokeStyle style = roundTrip(new StrokeStyle(3f, 1, 2, true, new OverlayBinder(binder)), StrokeStyle.CREATOR);
        assertEquals(List.of(3f, 1, 2, true), List.of(style.strokeWidth, style.color, style.zIndex, style.geodesic));
        // The Binder read back is the very object written, reached through three wrapper levels of
        // the rebuilt overlay.
        assertSame(binder, style.overlay.overlayHandle.remoteBinder.asBinder());
        StyleSegment segment = roundTrip(new StyleSegment(style, 2.5), StyleSegment.CREATOR);
        assertEquals(2.5, segment.length, 0);
        assertEquals(2, segment.style.zIndex);

        TileData tile = roundTrip(new TileData(new byte[]{1, 2}, 4, 5), TileData.CREATOR);
        assertEquals(List.of(4, 5), List.of(tile.width, tile.height));
        assertArrayEquals(new byte[]{1, 2}, tile.data);
        TileOptions options = new TileOptions();
        // Only zIndex and transparency are set, so visible and clickable are expected true and
        // remoteOverlay null after reading.
        options.zIndex = 2f;
        options.transparency = 0.5f;
        TileOptions readOptions = roundTrip(options, TileOptions.CREATOR);
        assertEquals(List.of(true, true, 2f, 0.5f), List.of(readOptions.visible, readOptions.clickable, readOptions.zIndex, readOptions.transparency));
        assertNull(readOptions.remoteOverlay);

        ItemLocation location = roundTrip(new ItemLocation(7, 3, new Placement(1, 2)), ItemLocation.CREATOR);
        // Placement takes latitude then longitude, so Placement(1, 2) reads back with longitude
        // 2.0; 7 and 3 land in typeCode and count.
        assertEquals(List.of(7, 3, 2.0), List.of(location.typeCode, location.count, location.location.longitude));
    }

    @Test
    public void polygonAndPolylineReadBackEqual() {
        PolygonOptions polygon = new PolygonOptions();
        polygon.points.add(new Placement(1, 2));
        polygon.holes.add(new ArrayList<>(List.of(new Placement(3, 4))));
        polygon.zIndex = 9;
        PolygonOptions readPolygon = roundTrip(polygon, PolygonOptions.CREATOR);
        assertEquals(1.0, ((Placement) readPolygon.points.get(0)).latitude, 0);
        assertEquals(3.0, ((Placement) ((List) readPolygon.holes.get(0)).get(0)).latitude, 0);
        // Unset fields read back as width 10, a black stroke, visible true and no stroke pattern.
        assertEquals(List.of(10f, Color.BLACK, 9, true), List.of(readPolygon.strokeWidth, readPolygon.strokeColor, readPolygon.zIndex, readPolygon.visible));
        assertNull(readPolygon.strokePattern);
        PolygonOptions noHoles = new PolygonOptions(new ArrayList(), null, 1f, 2, 3, 4f, false, true, true, 1,
                new ArrayList<>(List.of(new PatternItem(1, 5f))));
        PolygonOptions readNoHoles = roundTrip(noHoles, PolygonOptions.CREATOR);
        // Null holes stay null after the round trip, not an empty list, so readers of holes must
        // check for null.
        assertNull(readNoHoles.holes);
        assertEquals(5f, ((PatternItem) readNoHoles.strokePattern.get(0)).length, 0);

        PolylineOptions line = new PolylineOptions();
        line.width = 7f;
        line.endCap = new CapType(2);
        StyleSegment span = new StyleSegment(new StrokeStyle(3f, 1, 2, false, null), 4.0);
        line.styleSpans.add(span);
        PolylineOptions readLine = roundTrip(line, PolylineOptions.CREATOR);
        // startCap was never set and reads back with type 0; endCap keeps the type 2 it was given.
        assertEquals(List.of(7f, true, 0, 2), List.of(readLine.width, readLine.visible, readLine.startCap.type, readLine.endCap.type));
        StrokeStyle rebuilt = ((StyleSegment) readLine.styleSpans.get(0)).style;
        // The span's style returns with the line's width 7 instead of its own 3, while colour 1,
        // zIndex 2 and geodesic false survive; the next assertion shows the original span still
        // holds 3.
        assertEquals(List.of(7f, 1, 2, false), List.of(rebuilt.strokeWidth, rebuilt.color, rebuilt.zIndex, rebuilt.geodesic));
        assertEquals(3f, span.style.strokeWidth, 0);
        assertNull(readLine.pattern);
    }

    @Test
    public void badRecordsAreRejected() {
        assertThrows(IllegalArgumentException.class, () -> new StyleSegment(null, 0));
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(123);
        // Without the rewind the read would start past the int; a parcel holding only 123 is
        // refused by TileData's CREATOR with BadParcelableException.
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> TileData.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void handlesCompareThroughTheirDelegates() {
        assertEquals(new MarkerHandle(new zzag("m")), new MarkerHandle(new zzag("m")));
        assertNotEquals(new PolygonHandle(new zzaj("a")), new PolygonHandle(new zzaj("b")));
        assertEquals(new TileHandle(new zzam("t")), new TileHandle(new zzam("t")));
        // Delegates built from the same string make equal handles, and each hash equals that
        // string's hashCode.
        assertEquals(List.of("m".hashCode(), "a".hashCode(), "t".hashCode()), List.of(new MarkerHandle(new zzag("m")).hashCode(),
                new PolygonHandle(new zzaj("a")).hashCode(), new TileHandle(new zzam("t")).hashCode()));
        RemoteException dead = new RemoteException("gone");
        zzag broken = new zzag("m") {
            @Override
            public int zzi() throws RemoteException {
                throw dead;
            }
        };
        // hashCode calls the delegate's zzi, and its RemoteException comes out unchanged as the
        // cause of an a0_2.
        assertSame(dead, assertThrows(a0_2.class, () -> new MarkerHandle(broken).hashCode()).getCause());
        // A null delegate is refused at construction.
        assertThrows(NullPointerException.class, () -> new MarkerHandle(null));
    }
}
