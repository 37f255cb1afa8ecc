/*
 * Holds a postal billing address plus phone, company, email and a post-box flag, and writes them
 * into a Parcel as numbered fields. writeToParcel opens a header, writes each field under its own
 * id from 2 to 12 in declaration order, then closes the header with the position it got back.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;
import walletmodel.CreatorFactory;

public final class BillingAddress extends AbstractParcelable {

	public String name;

	public String address1;

	public String address2;

	public String city;

	public String state;

	public String postalCode;

	public String country;

	public String phoneNumber;

	public String companyName;

	public boolean isPostBox;

	public String emailAddress;

	public static final Parcelable.Creator<BillingAddress> CREATOR = new CreatorFactory(11);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		int start = ParcelWriter.beginHeader(20293, dest);
		ParcelWriter.writeString(dest, 2, this.name, false);
		ParcelWriter.writeString(dest, 3, this.address1, false);
		ParcelWriter.writeString(dest, 4, this.address2, false);
		ParcelWriter.writeString(dest, 5, this.city, false);
		ParcelWriter.writeString(dest, 6, this.state, false);
		ParcelWriter.writeString(dest, 7, this.postalCode, false);
		ParcelWriter.writeString(dest, 8, this.country, false);
		ParcelWriter.writeString(dest, 9, this.phoneNumber, false);
		ParcelWriter.writeString(dest, 10, this.companyName, false);

		// Field 11 is a boolean stored as an int, 1 for true and 0 for false. The 4 given to the
		// header matches the four bytes writeInt then writes.
		ParcelWriter.writeIntHeader(dest, 11, 4);
		dest.writeInt(this.isPostBox ? 1 : 0);

		ParcelWriter.writeString(dest, 12, this.emailAddress, false);
		ParcelWriter.finishHeader(start, dest);
	}
}
