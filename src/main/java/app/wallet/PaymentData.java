/*
 * Payment result holding a transaction id, token, shipping address, billing details, email, card
 * description and two Bundles, which can be written to a Parcel or carried through an Intent.
 * addToIntent marshals the parcel form into a byte array stored under a fixed extra key.
 * fromIntent reads that key back and rebuilds an instance with CREATOR, so both methods must keep
 * using the same key string.
 */
package app.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;
import app.util.ComposeHelpers;
import walletmodel.CreatorFactory;

/**
 * Payment result that can be stored in an Intent as marshalled parcel bytes.
 */
public final class PaymentData extends AbstractParcelable implements IntentWritable{

    public ShippingOption paymentMethodToken;

    public ErrorDetails billingInfo;

    public String email;

    public Bundle metadata;

    public Bundle extraBundle;

    public UserAddress shippingAddress;
    public String cardDescription;

	public String googleTransactionId;


	public static final Parcelable.Creator<PaymentData> CREATOR = new CreatorFactory(3);

    // Reads an instance from the bytes stored in the Intent, or returns null when there are none.
    public static PaymentData fromIntent(Intent intent) {
        // A missing extra gives null here, so fromIntent returns null without calling the byte
        // decoder.
        byte[] bytes = intent.getByteArrayExtra("com.google.android.gms.wallet.PaymentData");
        return bytes == null ? null : ComposeHelpers.fromBytes(bytes, CREATOR);
    }

    @Override
    public void addToIntent(Intent intent) {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        // The bytes are taken before recycle, because the Parcel must not be used once it goes
        // back to the pool.
        parcel.recycle();
        intent.putExtra("com.google.android.gms.wallet.PaymentData", bytes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
       // Fields use ids 1 to 8. Changing an id or its order changes the byte layout that
       // fromIntent later has to decode.
       int start = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, googleTransactionId, false);
        ParcelWriter.writeParcelable(dest, 2, paymentMethodToken, flags, false);
        ParcelWriter.writeParcelable(dest, 3, shippingAddress, flags, false);
        ParcelWriter.writeParcelable(dest, 4, billingInfo, flags, false);
        ParcelWriter.writeString(dest, 5, email, false);
        ParcelWriter.writeBundle(dest, 6, metadata, false);
        ParcelWriter.writeString(dest, 7, cardDescription, false);
        ParcelWriter.writeBundle(dest, 8, extraBundle, false);
        ParcelWriter.finishHeader(start, dest);
    }
}
