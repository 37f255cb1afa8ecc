/*
 * Parcels store the constant's name, so ParcelCreator's valueOf can read it back only while that
 * name exists.
 */
package app.payment.ui;

import android.os.Parcel;

/** How the phone field is shown: hidden, optional or required. */
public enum PhoneFieldConfig {
    HIDDEN,
    OPTIONAL,
    REQUIRED;

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
