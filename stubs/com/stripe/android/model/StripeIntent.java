// Stand-in for the Stripe SDK's StripeIntent: its Status, Usage and NextActionType enums (short member names b, a, f kept).
package com.stripe.android.model;

import collections.EntryList;

/**
 * Unlike the Stripe SDK's enums, Status and NextActionType here keep no API code strings; only
 * Usage keeps its code, in a.
 */
public interface StripeIntent {
    enum Status {
        Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture;

        public static final Object b = new Object();
    }

    enum Usage {
        OnSession("on_session"), OffSession("off_session"), OneTime("one_time");

        public static final Object b = new Object();
        public static final EntryList<Usage> f = new EntryList<>(values());

        public final String a;

        Usage(String code) {
            this.a = code;
        }
    }

    enum NextActionType {
        RedirectToUrl, UseStripeSdk, DisplayOxxoDetails, AlipayRedirect, BlikAuthorize, WeChatPayRedirect,
        VerifyWithMicrodeposits, UpiAwaitNotification, CashAppRedirect, DisplayBoletoDetails, DisplayKonbiniDetails,
        SwishRedirect, DisplayMultibancoDetails;

        public static final Object b = new Object();
    }
}
