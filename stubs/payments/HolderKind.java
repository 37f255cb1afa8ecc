// Stand-in for the Stripe SDK's parcelable USBankAccount.USBankAccountHolderType enum.
package payments;

import android.os.Parcel;
import android.os.Parcelable;

public enum HolderKind implements Parcelable {
    UNKNOWN, INDIVIDUAL, COMPANY;

    public static final Parcelable.Creator<HolderKind> CREATOR = new Parcelable.Creator<HolderKind>() {
        @Override
        public HolderKind createFromParcel(Parcel parcel) {
            return valueOf(parcel.readString());
        }

        @Override
        public HolderKind[] newArray(int size) {
            return new HolderKind[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
