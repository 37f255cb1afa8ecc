// Stand-in for the wallet CostBreakdown record (Play services).
package walletmodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;

/**
 * The cost breakdown of an order, by its total price. Written as field 2.
 */
public final class CostBreakdown extends AbstractParcelable {

	public String totalPrice;

	public static final Parcelable.Creator<CostBreakdown> CREATOR = new CreatorFactory(7);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		int start = ParcelWriter.beginHeader(20293, dest);
		ParcelWriter.writeString(dest, 2, this.totalPrice, false);
		ParcelWriter.finishHeader(start, dest);
	}
}
