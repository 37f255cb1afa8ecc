// Stand-in for Play services' CommonWalletObject: the wallet object that WalletObjectWrapper carries (a = account name).
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonWalletObject implements Parcelable {
    public static final Creator<CommonWalletObject> CREATOR = new Creator<CommonWalletObject>() {
        @Override
        public CommonWalletObject createFromParcel(Parcel in) {
            CommonWalletObject object = new CommonWalletObject();
            object.a = in.readString();
            return object;
        }

        @Override
        public CommonWalletObject[] newArray(int size) {
            return new CommonWalletObject[size];
        }
    };
    public String a;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only this one string; Play services' wallet object parcels many more fields.
        out.writeString(a);
    }
}
