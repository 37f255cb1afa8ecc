/*
 * Tests the wallet client wiring and the parcelable wallet models under Robolectric. Options keys
 * are built from an OptionsBuilder and compared by value. The API's client builder returns a zzy
 * service that keeps those options, records the last request and completes request tasks with its
 * answer flag. Each model test writes an object through roundTrip, reads it back with its CREATOR
 * and compares the fields that matter, including nested parcelables, lists, bundles and byte
 * arrays. PaymentData also travels inside an Intent through addToIntent and fromIntent.
 */
package app.wallet;

import static maps.model.Parcels.roundTrip;
import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import app.ui2.OptionsBuilder;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.internal.wallet.zzy;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import walletmodel.CostBreakdown;
import walletmodel.MerchantInfo;
import walletmodel.RawRecord;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a key from three option values; equal values must give equal keys with equal hashes.
     */
    private static OptionsKey key(int one, int two, boolean flag) {
        OptionsBuilder builder = new OptionsBuilder();
        builder.optionOne = one;
        builder.optionTwo = two;
        builder.optionFlag = flag;
        return new OptionsKey(builder);
    }

    @Test
    public void walletApiBuildsItsClientFromTheOptions() {
        assertEquals("Wallet.API", WalletApi.API.name);
        assertEquals(key(1, 2, true), key(1, 2, true));
        assertEquals(key(1, 2, true).hashCode(), key(1, 2, true).hashCode());
        // Keys compare by all three values: changing only the flag makes them unequal, and an
        // object that is not a key never equals one.
        assertNotEquals(key(1, 2, true), key(1, 2, false));
        assertNotEquals(key(1, 2, true), "key");
        OptionsKey key = key(3, 1, false);
        // The built client keeps the exact options instance it was given.
        assertSame(key, ((zzy) WalletApi.API.clientBuilder.buildClient(context, key)).options);
    }

    @Test
    public void requestTaskIsCompletedByTheWalletService() {
        WalletClient client = new WalletClient(context, null, WalletApi.API, key(3, 1, false), new GoogleApi.Settings());
        WalletRequest request = new WalletRequest();
        List<Object> seen = new ArrayList<>();
        // Creating the task hands the request to the service straight away, before any listener is
        // attached.
        Task task = client.createRequestTask(request);
        // The first task completes with false because answer has not been set yet.
        task.addOnCompleteListener(t -> seen.add(t.getResult()));
        zzy service = (zzy) client.client;
        assertSame(request, service.lastRequest);
        // Setting answer affects only tasks created afterwards, so the second result is true.
        service.answer = true;
        client.createRequestTask(request).addOnCompleteListener(t -> seen.add(t.getResult()));
        assertEquals("not available unless the test sets it", List.of(false, true), seen);
    }

    @Test
    public void paymentDataTravelsThroughAnIntent() {
        PaymentData data = new PaymentData();
        data.googleTransactionId = "tx";
        // paymentMethodToken holds a ShippingOption and billingInfo holds an ErrorDetails, so
        // nested parcelables of other types ride along.
        data.paymentMethodToken = new ShippingOption();
        data.paymentMethodToken.label = "card";
        data.shippingAddress = new UserAddress("Ana");
        data.billingInfo = new ErrorDetails();
        data.billingInfo.errorCode = 7;
        data.email = "a@b.c";
        data.extraBundle = new Bundle();
        data.extraBundle.putInt("n", 1);
        Intent intent = new Intent();
        // addToIntent stores the whole object as an extra, and fromIntent reads it back.
        data.addToIntent(intent);
        PaymentData read = PaymentData.fromIntent(intent);
        assertEquals(List.of("tx", "card", "Ana", 7, "a@b.c", 1), List.of(read.googleTransactionId, read.paymentMethodToken.label,
                read.shippingAddress.name, read.billingInfo.errorCode, read.email, read.extraBundle.getInt("n")));
        // Fields left unset stay null after the trip.
        assertNull(read.metadata);
        // An intent without the extra gives null rather than an empty object.
        assertNull(PaymentData.fromIntent(new Intent()));
    }

    @Test
    public void smallRecordsReadBackEqual() {
        ErrorDetails error = new ErrorDetails();
        error.errorCode = 409;
        error.errorMessage = "declined";
        ErrorDetails readError = roundTrip(error, ErrorDetails.CREATOR);
        assertEquals(List.of(409, "declined"), List.of(readError.errorCode, readError.errorMessage));
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // ExtraData takes its type and bundle through the constructor, and the bundle's contents
        // survive the trip.
        ExtraData extra = roundTrip(new ExtraData(4, bundle), ExtraData.CREATOR);
        assertEquals(List.of(4, "v"), List.of(extra.dataType, extra.dataBundle.getString("k")));
        ResultDetails result = new ResultDetails();
        result.resultCode = 7;
        result.resultDetail = "detail";
        ResultDetails readResult = roundTrip(result, ResultDetails.CREATOR);
        assertEquals(List.of(7, "detail"), List.of(readResult.resultCode, readResult.resultDetail));
        // resultMessage was never set and reads back as null.
        assertNull(readResult.resultMessage);
        StatusCodeParcel status = new StatusCodeParcel();
        status.statusCode = 16;
        assertEquals(16, roundTrip(status, StatusCodeParcel.CREATOR).statusCode);
        PendingIntentParcel pending = new PendingIntentParcel();
        // A mutability flag is required when creating a PendingIntent on Android 12 and later.
        pending.pendingIntent = PendingIntent.getActivity(context, 0, new Intent("pay"), PendingIntent.FLAG_IMMUTABLE);
        // The pending intent reads back equal under PendingIntent.equals.
        assertEquals(pending.pendingIntent, roundTrip(pending, PendingIntentParcel.CREATOR).pendingIntent);
        BillingAddress address = new BillingAddress();
        address.name = "Ana";
        address.city = "Split";
        // The boolean survives alongside the strings.
        address.isPostBox = true;
        address.emailAddress = "a@b.c";
        BillingAddress readAddress = roundTrip(address, BillingAddress.CREATOR);
        assertEquals(List.of("Ana", "Split", true, "a@b.c"), List.of(readAddress.name, readAddress.city, readAddress.isPostBox, readAddress.emailAddress));
    }

    @Test
    public void requestOrderAndWrapperReadBackEqual() {
        WalletRequest request = new WalletRequest();
        // requestEmail is left unset to show that an untouched boolean reads back false.
        request.requestPhone = true;
        request.cardRequirements = new LoyaltyInfo();
        request.cardRequirements.programName = "miles";
        request.shippingRequirements = new ItemListParcel();
        // The item list holds a parcelable of another type, which must come back as the same
        // class.
        request.shippingRequirements.items = new ArrayList<>(List.of(new StatusCodeParcel()));
        request.allowedCountries = new ArrayList<>(List.of("HR", "DE"));
        request.sessionId = "s1";
        request.tokenBytes = new byte[]{9};
        WalletRequest readRequest = roundTrip(request, WalletRequest.CREATOR);
        assertEquals(List.of(false, true, "miles", "s1", List.of("HR", "DE")), List.of(readRequest.requestEmail,
                readRequest.requestPhone, readRequest.cardRequirements.programName, readRequest.sessionId, readRequest.allowedCountries));
        assertTrue(readRequest.shippingRequirements.items.get(0) instanceof StatusCodeParcel);
        // Byte arrays compare by content, hence assertArrayEquals.
        assertArrayEquals(new byte[]{9}, readRequest.tokenBytes);

        ShippingOption option = new ShippingOption();
        option.label = "express";
        CostBreakdown cost = new CostBreakdown();
        cost.totalPrice = "12.00";
        MerchantInfo merchant = new MerchantInfo();
        merchant.merchantName = "GemTour";
        // The constructor is positional, and the null arguments leave those fields empty; the same
        // option appears in two of the lists and reads back through shippingOptions and lineItems.
        WalletOrder order = new WalletOrder("acc", "tx", null, null, "e@x", null, null, null, null, "21000", 2,
                new ArrayList<>(List.of(option)), cost, null, "EUR", "HR", new ArrayList<>(), true,
                new ArrayList<>(List.of(option)), null, null, merchant);
        WalletOrder readOrder = roundTrip(order, WalletOrder.CREATOR);
        // The shipping option comes back typed, so the cast to ShippingOption works.
        assertEquals(List.of("acc", "21000", 2, "12.00", "EUR", true, "express", "GemTour"), List.of(readOrder.accountId,
                readOrder.postalCode, readOrder.versionCode, readOrder.costBreakdown.totalPrice, readOrder.currencyCode,
                readOrder.isTestMode, ((ShippingOption) readOrder.shippingOptions.get(0)).label, readOrder.merchantInfo.merchantName));
        // A line item's type is not named: it comes back as its raw record, which still reads as what was written.
        assertEquals("express", roundTrip((RawRecord) readOrder.lineItems.get(0), ShippingOption.CREATOR).label);

        CommonWalletObject object = new CommonWalletObject();
        object.a = "obj";
        // At version 3 the wallet object passed in is stored and read back whole.
        WalletObjectWrapper wrapper = roundTrip(new WalletObjectWrapper(3, null, "id", object), WalletObjectWrapper.CREATOR);
        assertEquals(List.of(3, "id", "obj"), List.of(wrapper.version, wrapper.walletObjectId, wrapper.walletObject.a));
        // Below version 3 the account name lives only in walletObject, which field 2's absence resets.
        assertNull(roundTrip(new WalletObjectWrapper(2, "acct", "id", null), WalletObjectWrapper.CREATOR).walletObject.a);
    }
}
