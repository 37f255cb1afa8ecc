package app.util;

import android.os.Parcelable;

/**
 * Base of the SafeParcel records, written by app.ui.compose.ParcelWriter. They carry no file
 * descriptors.
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
