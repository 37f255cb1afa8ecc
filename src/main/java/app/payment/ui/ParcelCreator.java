/*
 * Chooses what to read by the kind fixed at construction. Both methods branch alike, so every kind
 * other than 1 and 4 yields ProfileEvent.
 */
package app.payment.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator of the launcher's config and results; kind 1 config, 4 Cancelled, 5 ProfileEvent. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 1:
                // Reads the PhoneFieldConfig name that its writeToParcel writes, then a second
                // string; an unknown or null name makes valueOf throw.
                return new AdditionalFieldsConfiguration(PhoneFieldConfig.valueOf(parcel.readString()), parcel.readString());
            case 4:
                // The int is consumed only to move the parcel past it.
                parcel.readInt();
                return Cancelled.INSTANCE;
            default:
                return new ProfileEvent(ProfileState.read(parcel));
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new AdditionalFieldsConfiguration[size];
            case 4:
                return new Cancelled[size];
            default:
                return new ProfileEvent[size];
        }
    }
}
