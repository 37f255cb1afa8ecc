// Stand-in for an unnamed wallet list element (Play services): keeps its SafeParcel bytes as they came.
package walletmodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AbstractParcelable;

/**
 * An element of a WalletOrder list whose record type the tree does not name (line items, coupons,
 * coupon codes, warnings, flags): kept as the bytes of the SafeParcel object it was read from, and
 * written back unchanged.
 */
public final class RawRecord extends AbstractParcelable {

	public final byte[] bytes;

	public RawRecord(byte[] bytes) {
		this.bytes = bytes;
	}

	public static final Parcelable.Creator<RawRecord> CREATOR = new CreatorFactory(0);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Parcel copy = Parcel.obtain();
		copy.unmarshall(this.bytes, 0, this.bytes.length);
		dest.appendFrom(copy, 0, copy.dataSize());
		copy.recycle();
	}
}
