/*
 * Pairs a version, an object id and a CommonWalletObject, and writes them into a Parcel under
 * field ids 1, 3 and 4.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;
import walletmodel.CreatorFactory;

public final class WalletObjectWrapper extends AbstractParcelable {

	public final int version;

	public final String walletObjectId;

	public final CommonWalletObject walletObject;

	public WalletObjectWrapper(
			int version,
			String accountName,
			String walletObjectId,
			CommonWalletObject walletObject) {
		this.version = version;
		this.walletObjectId = walletObjectId;
		// Older versions only carry the account name, so wrap it in a new object.
		if (version < 3) {
			CommonWalletObject accountObject = new CommonWalletObject();
			accountObject.a = accountName;
			this.walletObject = accountObject;
		} else {
			this.walletObject = walletObject;
		}
	}

	public static final Parcelable.Creator<WalletObjectWrapper> CREATOR = new CreatorFactory(
			21);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		int start = ParcelWriter.beginHeader(20293, dest);
		// No field is written under id 2, so the account name reaches the parcel only inside the
		// wrapped object.
		ParcelWriter.writeIntHeader(dest, 1, 4);
		dest.writeInt(this.version);
		ParcelWriter.writeString(dest, 3, this.walletObjectId, false);
		ParcelWriter.writeParcelable(dest, 4, this.walletObject, flags,
				false);
		ParcelWriter.finishHeader(start, dest);
	}
}
