// Stand-in for the Play-services wallet SafeParcelable creators, by kind: reads back what each record writes.
package walletmodel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import app.wallet.BillingAddress;
import app.wallet.ErrorDetails;
import app.wallet.ExtraData;
import app.wallet.ItemListParcel;
import app.wallet.LoyaltyInfo;
import app.wallet.PendingIntentParcel;
import app.wallet.ResultDetails;
import app.wallet.ShippingOption;
import app.wallet.StatusCodeParcel;
import app.wallet.WalletObjectWrapper;
import app.wallet.WalletOrder;
import app.wallet.WalletRequest;
import creators.FieldReader;

/**
 * CREATOR of the wallet records, one kind per record: each kind reads back, by field id, exactly the
 * fields that record's writeToParcel writes.
 */
public final class CreatorFactory implements Parcelable.Creator {
	public final int kind;

	public CreatorFactory(int kind) {
		this.kind = kind;
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		int start = parcel.dataPosition();
		FieldReader in = new FieldReader(parcel);
		switch (kind) {
			case 0: {
				Parcel copy = Parcel.obtain();
				copy.appendFrom(parcel, start, parcel.dataPosition() - start);
				byte[] bytes = copy.marshall();
				copy.recycle();
				return new RawRecord(bytes);
			}
			case 1: {
				ShippingOption option = new ShippingOption();
				option.label = in.getString(2);
				return option;
			}
			case 2: {
				LoyaltyInfo info = new LoyaltyInfo();
				info.programName = in.getString(2);
				return info;
			}
			case 4: {
				WalletRequest request = new WalletRequest();
				request.requestEmail = in.getBoolean(1);
				request.requestShipping = in.getBoolean(2);
				request.cardRequirements = in.getParcelable(3, LoyaltyInfo.CREATOR);
				request.requestPhone = in.getBoolean(4);
				request.shippingRequirements = in.getParcelable(5, ItemListParcel.CREATOR);
				request.allowedCountries = in.getStringList(6);
				request.billingInfo = in.getParcelable(7, ExtraData.CREATOR);
				request.shippingInfo = in.getParcelable(8, ResultDetails.CREATOR);
				request.useMinimalFields = in.getBoolean(9);
				request.sessionId = in.getString(10);
				request.options = in.getBundle(11);
				request.tokenBytes = in.getBytes(12);
				return request;
			}
			case 5: {
				ErrorDetails details = new ErrorDetails();
				details.errorCode = in.getInt(2);
				details.errorMessage = in.getString(3);
				return details;
			}
			case 6:
				return new ExtraData(in.getInt(2), in.getBundle(3));
			case 7: {
				CostBreakdown cost = new CostBreakdown();
				cost.totalPrice = in.getString(2);
				return cost;
			}
			case 8: {
				ItemListParcel list = new ItemListParcel();
				list.items = in.getParcelableList(1);
				return list;
			}
			case 9: {
				ResultDetails details = new ResultDetails();
				details.resultCode = in.getInt(1);
				details.resultMessage = in.getString(2);
				details.resultDetail = in.getString(3);
				return details;
			}
			case 10: {
				MerchantInfo merchant = new MerchantInfo();
				merchant.merchantName = in.getString(2);
				return merchant;
			}
			case 11: {
				BillingAddress address = new BillingAddress();
				address.name = in.getString(2);
				address.address1 = in.getString(3);
				address.address2 = in.getString(4);
				address.city = in.getString(5);
				address.state = in.getString(6);
				address.postalCode = in.getString(7);
				address.country = in.getString(8);
				address.phoneNumber = in.getString(9);
				address.companyName = in.getString(10);
				address.isPostBox = in.getBoolean(11);
				address.emailAddress = in.getString(12);
				return address;
			}
			case 19:
				return new WalletOrder(in.getString(2), in.getString(3), in.getString(4), in.getString(5),
						in.getString(6), in.getString(7), in.getString(8), in.getString(9), in.getString(10),
						in.getString(11), in.getInt(12), in.getTypedList(13, RawRecord.CREATOR),
						in.getParcelable(14, CostBreakdown.CREATOR), in.getTypedList(15, RawRecord.CREATOR),
						in.getString(16), in.getString(17), in.getTypedList(18, RawRecord.CREATOR), in.getBoolean(19),
						in.getTypedList(20, ShippingOption.CREATOR), in.getTypedList(21, RawRecord.CREATOR),
						in.getTypedList(22, RawRecord.CREATOR), in.getParcelable(23, MerchantInfo.CREATOR));
			case 21:
				// Field 2 (the account name) is never written, so it reads as null.
				return new WalletObjectWrapper(in.getInt(1), in.getString(2), in.getString(3),
						in.getParcelable(4, CommonWalletObject.CREATOR));
			case 22: {
				StatusCodeParcel status = new StatusCodeParcel();
				status.statusCode = in.getInt(1);
				return status;
			}
			case 23: {
				PendingIntentParcel intent = new PendingIntentParcel();
				intent.pendingIntent = in.getParcelable(1, PendingIntent.CREATOR);
				return intent;
			}
			default:
				throw new IllegalStateException("Unknown creator kind " + kind);
		}
	}

	@Override
	public Object[] newArray(int size) {
		switch (kind) {
			case 0: return new RawRecord[size];
			case 1: return new ShippingOption[size];
			case 2: return new LoyaltyInfo[size];
			case 4: return new WalletRequest[size];
			case 5: return new ErrorDetails[size];
			case 6: return new ExtraData[size];
			case 7: return new CostBreakdown[size];
			case 8: return new ItemListParcel[size];
			case 9: return new ResultDetails[size];
			case 10: return new MerchantInfo[size];
			case 11: return new BillingAddress[size];
			case 19: return new WalletOrder[size];
			case 21: return new WalletObjectWrapper[size];
			case 22: return new StatusCodeParcel[size];
			default: return new PendingIntentParcel[size];
		}
	}
}
