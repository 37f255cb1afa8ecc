// Stand-in for the wallet MerchantInfo record (Play services).
package walletmodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;

/**
 * The merchant of an order, by name. Written as field 2.
 */
public final class MerchantInfo extends AbstractParcelable {

	public String merchantName;

	public static final Parcelable.Creator<MerchantInfo> CREATOR = new CreatorFactory(10);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		int start = ParcelWriter.beginHeader(20293, dest);
		ParcelWriter.writeString(dest, 2, this.merchantName, false);
		ParcelWriter.finishHeader(start, dest);
	}
}
