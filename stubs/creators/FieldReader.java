// Stand-in for Play services' SafeParcelReader: reads the fields of one SafeParcel object by id.
package creators;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

/**
 * Reads one object written by app.ui.compose.ParcelWriter. The constructor checks the object header
 * and its length and notes where each field id lies, skipping none; the getters then read a field by
 * id, giving the default when it is absent or empty. The parcel is left at the end of the object.
 */
public final class FieldReader {
    private static final ClassLoader LOADER = FieldReader.class.getClassLoader();
    private final Parcel parcel;
    private final HashMap<Integer, int[]> fields = new HashMap<>();
    private final int end;

    public FieldReader(Parcel parcel) {
        this.parcel = parcel;
        int header = parcel.readInt();
        int size = size(header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int fieldSize = size(fieldHeader);
            int at = parcel.dataPosition();
            fields.put(fieldHeader & 0xFFFF, new int[]{at, fieldSize});
            parcel.setDataPosition(at + fieldSize);
        }
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    private int size(int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /**
     * Any field size is accepted short of an overread, and a size of 0 gives the default, whereas
     * SafeParcelReader's readInt, readFloat and readDouble throw BadParcelableException unless the
     * field is exactly 4, 4 or 8 bytes long.
     */
    private <T> T read(int id, T absent, Supplier<T> reader) {
        int[] field = fields.get(id);
        if (field == null || field[1] == 0) {
            return absent;
        }
        parcel.setDataPosition(field[0]);
        T value = reader.get();
        if (parcel.dataPosition() > field[0] + field[1]) {
            throw new BadParcelableException("Overread field " + id + " of size " + field[1]);
        }
        parcel.setDataPosition(end);
        return value;
    }

    public int getInt(int id) {
        return read(id, 0, parcel::readInt);
    }

    /** Booleans are ints of size 4, 1 or 0. */
    public boolean getBoolean(int id) {
        return getInt(id) != 0;
    }

    public float getFloat(int id) {
        return read(id, 0f, parcel::readFloat);
    }

    public double getDouble(int id) {
        return read(id, 0d, parcel::readDouble);
    }

    public String getString(int id) {
        return read(id, null, parcel::readString);
    }

    public Bundle getBundle(int id) {
        return read(id, null, () -> parcel.readBundle(LOADER));
    }

    public byte[] getBytes(int id) {
        return read(id, null, parcel::createByteArray);
    }

    public IBinder getBinder(int id) {
        return read(id, null, parcel::readStrongBinder);
    }

    public <T> T getParcelable(int id, Parcelable.Creator<T> creator) {
        return read(id, null, () -> creator.createFromParcel(parcel));
    }

    public ArrayList<String> getStringList(int id) {
        return read(id, null, parcel::createStringArrayList);
    }

    /** Elements written with their class names (writeParcelableList). */
    public ArrayList<Parcelable> getParcelableList(int id) {
        return read(id, null, () -> (ArrayList<Parcelable>) parcel.readParcelableList(new ArrayList<Parcelable>(), LOADER));
    }

    /** A list written by Parcel.writeList. */
    public ArrayList getList(int id) {
        return read(id, null, () -> parcel.readArrayList(LOADER));
    }

    /** The count, then each element as 0 for null or its byte size followed by its fields. */
    public <T> ArrayList<T> getTypedList(int id, Parcelable.Creator<T> creator) {
        return read(id, null, () -> {
            int count = parcel.readInt();
            ArrayList<T> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                int size = parcel.readInt();
                int start = parcel.dataPosition();
                list.add(size == 0 ? null : creator.createFromParcel(parcel));
                parcel.setDataPosition(start + size);
            }
            return list;
        });
    }
}
