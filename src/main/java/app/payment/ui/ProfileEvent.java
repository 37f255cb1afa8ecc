/*
 * Result carrying the final ProfileState: it reports status code -1, against 0 for Cancelled, and
 * prints as "Succeeded(...)". Equality and hashing both use the wrapped state. Parcelling hands
 * the whole job to the state's own writeToParcel, so the parcel holds only the state's data.
 */
package app.payment.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileEvent extends AddressResult {
    public static final Parcelable.Creator<ProfileEvent> CREATOR = new ParcelCreator(5);
    public final ProfileState address;

    public ProfileEvent(ProfileState profileState) {
        xn.i_2.checkNotNullParameter(profileState, "address");
        this.address = profileState;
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
        if (!(obj instanceof ProfileEvent)) {
            return false;
        }
        return xn.i_2.areEqual(this.address, ((ProfileEvent) obj).address);
    }

    @Override
    public final int getStatusCode() {
        return -1;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return "Succeeded(address=" + this.address + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        xn.i_2.checkNotNullParameter(parcel, "out");
        // Nothing of ProfileEvent itself is written, so a reader must rebuild the event from the
        // state alone.
        this.address.writeToParcel(parcel, flags);
    }
}
