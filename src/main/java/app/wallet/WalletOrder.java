/*
 * Immutable order record with account and transaction ids, merchant and contact details, address
 * lines, currency and country codes, several lists and two nested objects, written into a Parcel
 * as numbered fields. The constructor only assigns its arguments, so lists are held by reference
 * and nulls pass straight through. writeToParcel writes every field once, under ids 2 through 23
 * in declaration order, inside one header.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;
import walletmodel.CostBreakdown;
import walletmodel.CreatorFactory;
import walletmodel.MerchantInfo;

public final class WalletOrder extends AbstractParcelable {

	public final String accountId;

	public final String transactionId;

	public final String merchantName;

	public final String description;

	public final String email;

	public final String phoneNumber;

	public final String recipientName;

	public final String addressLine1;

	public final String addressLine2;

	public final String postalCode;

	public final int versionCode;

	public final ArrayList lineItems;

	public final CostBreakdown costBreakdown;

	public final ArrayList couponList;

	public final String currencyCode;

	public final String countryCode;

	public final ArrayList couponCodes;

	public final boolean isTestMode;

	public final ArrayList shippingOptions;

	public final ArrayList warnings;

	public final ArrayList flags;

	public final MerchantInfo merchantInfo;


	public WalletOrder(
			String accountId,
			String transactionId,
			String merchantName,
			String description,
			String email,
			String phoneNumber,
			String recipientName,
			String addressLine1,
			String addressLine2,
			String postalCode,
			int versionCode,
			ArrayList lineItems,
			CostBreakdown costBreakdown,
			ArrayList couponList,
			String currencyCode,
			String countryCode,
			ArrayList couponCodes,
			boolean isTestMode,
			ArrayList shippingOptions,
			ArrayList warnings,
			ArrayList flags,
			MerchantInfo merchantInfo) {
		this.accountId = accountId;
		this.transactionId = transactionId;
		this.merchantName = merchantName;
		this.description = description;
		this.email = email;
		this.phoneNumber = phoneNumber;
		this.recipientName = recipientName;
		this.addressLine1 = addressLine1;
		this.addressLine2 = addressLine2;
		this.postalCode = postalCode;
		this.versionCode = versionCode;
		this.lineItems = lineItems;
		this.costBreakdown = costBreakdown;
		this.couponList = couponList;
		this.currencyCode = currencyCode;
		this.countryCode = countryCode;
		this.couponCodes = couponCodes;
		this.isTestMode = isTestMode;
		this.shippingOptions = shippingOptions;
		this.warnings = warnings;
		this.flags = flags;
		this.merchantInfo = merchantInfo;
	}

	public static final Parcelable.Creator<WalletOrder> CREATOR = new CreatorFactory(
			19);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		int start = ParcelWriter.beginHeader(20293, dest);
		ParcelWriter.writeString(dest, 2, this.accountId, false);
		ParcelWriter.writeString(dest, 3, this.transactionId, false);
		ParcelWriter.writeString(dest, 4, this.merchantName, false);
		ParcelWriter.writeString(dest, 5, this.description, false);
		ParcelWriter.writeString(dest, 6, this.email, false);
		ParcelWriter.writeString(dest, 7, this.phoneNumber, false);
		ParcelWriter.writeString(dest, 8, this.recipientName, false);
		ParcelWriter.writeString(dest, 9, this.addressLine1, false);
		ParcelWriter.writeString(dest, 10, this.addressLine2, false);
		ParcelWriter.writeString(dest, 11, this.postalCode, false);

		// versionCode goes in as a plain 4-byte int under id 12, between the last address string
		// and the first list.
		ParcelWriter.writeIntHeader(dest, 12, 4);
		dest.writeInt(this.versionCode);

		// Lists use writeTypedList, while the two nested objects at ids 14 and 23 use
		// writeParcelable with the write flags passed through.
		ParcelWriter.writeTypedList(dest, 13, this.lineItems, false);
		ParcelWriter.writeParcelable(dest, 14, this.costBreakdown, flags, false);
		ParcelWriter.writeTypedList(dest, 15, this.couponList, false);
		ParcelWriter.writeString(dest, 16, this.currencyCode, false);
		ParcelWriter.writeString(dest, 17, this.countryCode, false);
		ParcelWriter.writeTypedList(dest, 18, this.couponCodes, false);

		ParcelWriter.writeIntHeader(dest, 19, 4);
		// The boolean is stored as an int, so true becomes 1 and false becomes 0.
		dest.writeInt(this.isTestMode ? 1 : 0);

		ParcelWriter.writeTypedList(dest, 20, this.shippingOptions, false);
		ParcelWriter.writeTypedList(dest, 21, this.warnings, false);
		// Id 22 carries the list field, not the int flags parameter.
		ParcelWriter.writeTypedList(dest, 22, this.flags, false);
		ParcelWriter.writeParcelable(dest, 23, this.merchantInfo, flags, false);
		ParcelWriter.finishHeader(start, dest);
	}
}
