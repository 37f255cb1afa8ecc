/*
 * Immutable value pairing a required phone field setting with an optional checkbox label, able to
 * travel through a Parcel. Equality and hashing use both fields. The parcel holds the phone
 * setting followed by the label string, and any reader must consume them in that same order.
 */
package app.payment.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdditionalFieldsConfiguration implements Parcelable {
    public static final Parcelable.Creator<AdditionalFieldsConfiguration> CREATOR = new ParcelCreator(1);
    public final String checkboxLabel;
    public final PhoneFieldConfig phone;

    public AdditionalFieldsConfiguration(PhoneFieldConfig phone, String checkboxLabel) {
        xn.i_2.checkNotNullParameter(phone, "phone");
        this.phone = phone;
        this.checkboxLabel = checkboxLabel;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalFieldsConfiguration)) {
            return false;
        }
        AdditionalFieldsConfiguration additionalFieldsConfiguration = (AdditionalFieldsConfiguration) obj;
        // PhoneFieldConfig is an enum, so comparing by reference gives the same answer as
        // comparing by value.
        if (this.phone != additionalFieldsConfiguration.phone) {
            return false;
        }
        return xn.i_2.areEqual(this.checkboxLabel, additionalFieldsConfiguration.checkboxLabel);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.phone.hashCode() * 31;
        String label = this.checkboxLabel;
        // A null label adds 0, so the hash is just the phone hash times 31; a phone hash of 5
        // gives 155.
        return hashCode + (label == null ? 0 : label.hashCode());
    }

    @Override
    public final String toString() {
        return "AdditionalFieldsConfiguration(phone=" + this.phone + ", checkboxLabel=" + this.checkboxLabel + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        xn.i_2.checkNotNullParameter(parcel, "out");
        this.phone.writeToParcel(parcel, flags);
        parcel.writeString(this.checkboxLabel);
    }
}
