// Stand-in for the Stripe SDK's parcelable USBankAccount.USBankAccountType enum.
package payments;

import android.os.Parcel;
import android.os.Parcelable;

public enum BankAccountKind implements Parcelable {
    UNKNOWN, CHECKING, SAVINGS;

    public static final Parcelable.Creator<BankAccountKind> CREATOR = new Parcelable.Creator<BankAccountKind>() {
        @Override
        public BankAccountKind createFromParcel(Parcel parcel) {
            return valueOf(parcel.readString());
        }

        @Override
        public BankAccountKind[] newArray(int size) {
            return new BankAccountKind[size];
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
