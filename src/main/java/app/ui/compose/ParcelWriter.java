package app.ui.compose;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The SafeParcel writer. An object is a header (0xFFFF0000 | 20293, then its byte length) followed by
 * numbered fields, each behind a header of its id and byte size. creators.FieldReader reads it back.
 */
public final class ParcelWriter {
    private ParcelWriter() {}

    /** Writes the long header form with a length placeholder and returns where the content starts. */
    public static int beginHeader(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the content length back into the placeholder before start, then returns to the end. */
    public static void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** size << 16 | id, or the long form when the size does not fit in 16 bits. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void writeIntHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        field(parcel, id, value, writeNull, () -> parcel.writeString(value));
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        field(parcel, id, value, writeNull, () -> parcel.writeBundle(value));
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        field(parcel, id, value, writeNull, () -> parcel.writeByteArray(value));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        field(parcel, id, value, writeNull, () -> value.writeToParcel(parcel, flags));
    }

    /** A null binder still writes the field, with size 0. */
    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        field(parcel, id, value, true, () -> parcel.writeStrongBinder(value));
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        field(parcel, id, value, true, () -> parcel.writeStringList(value));
    }

    /** Each element is written with its class name, so the list may mix parcelable types. */
    public static void writeParcelableList(Parcel parcel, int id, List<? extends Parcelable> value) {
        field(parcel, id, value, true, () -> parcel.writeParcelableList(value, 0));
    }

    /** The count, then each element as 0 for null or its byte size followed by its fields. */
    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> value, boolean writeNull) {
        field(parcel, id, value, writeNull, () -> {
            parcel.writeInt(value.size());
            for (Parcelable element : value) {
                if (element == null) {
                    parcel.writeInt(0);
                } else {
                    int start = beginElement(parcel);
                    element.writeToParcel(parcel, 0);
                    finishHeader(start, parcel);
                }
            }
        });
    }

    private static int beginElement(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** A null value writes nothing, or an empty field when writeNull is set. */
    private static void field(Parcel parcel, int id, Object value, boolean writeNull, Runnable content) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginHeader(id, parcel);
        content.run();
        finishHeader(start, parcel);
    }
}
