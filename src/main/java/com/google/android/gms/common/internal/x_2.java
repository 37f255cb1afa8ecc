package com.google.android.gms.common.internal;

import java.security.cert.X509Certificate;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import models.PaymentIntentData;
import models.PaymentMethodData;
import models.SetupIntentData;
import results.ResultMap;

/**
 * R8-merged static helpers. The b1, c1 and d1 mappers turn the payment models into the bridge's
 * result maps, one key per model field.
 */
public final class x_2 {
    /** A new LinkedList holding the certificates of the chain, in order. */
    public static LinkedList<X509Certificate> r1(List chain) {
        return new LinkedList<X509Certificate>(chain);
    }

    public static ResultMap b1(PaymentIntentData intent) {
        ResultMap map = new ResultMap();
        map.put("id", intent.id);
        map.put("amount", intent.amount);
        map.put("currency", intent.currency);
        map.put("status", intent.status);
        map.put("clientSecret", intent.clientSecret);
        map.put("paymentMethodId", intent.paymentMethodId);
        return map;
    }

    public static ResultMap c1(PaymentMethodData method) {
        ResultMap map = new ResultMap();
        map.put("id", method.id);
        map.put("type", method.type);
        map.put("customerId", method.customerId);
        map.put("livemode", method.livemode);
        return map;
    }

    public static ResultMap d1(SetupIntentData intent) {
        ResultMap map = new ResultMap();
        map.put("id", intent.id);
        map.put("status", intent.status);
        map.put("clientSecret", intent.clientSecret);
        map.put("paymentMethodId", intent.paymentMethodId);
        map.put("usage", intent.usage);
        return map;
    }

    /** Null-safe equality (Kotlin's areEqual). */
    public static boolean k0(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** checkNotNull: returns the reference, or throws NullPointerException when it is null. */
    public static <T> T S(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** The loading indicator. */
    public static void n() {
        androidx.compose.runtime.ComposerImpl.Companion.currentComposer().emit("Loader", null, androidx.compose.ui.Modifier.Companion, true);
    }

    /** A text link: clicking it hands the text to onClick. */
    public static void k(String text, kotlin.jvm.functions.Function1 onClick, Object composer, int changed) {
        ((androidx.compose.runtime.ComposerImpl) composer).emit("Link", text, androidx.compose.ui.Modifier.Companion, true)
                .getProps().put("onClick", (kotlin.jvm.functions.Function0) () -> onClick.invoke(text));
    }

    /** An account row: its name and masked number; clicking it hands the account to onClick. */
    public static void q(accounts.AccountModel account, kotlin.jvm.functions.Function1 onClick, Object composer, int changed) {
        String text = account.getLast4() == null ? account.getName() : account.getName() + " \u2022\u2022\u2022\u2022 " + account.getLast4();
        ((androidx.compose.runtime.ComposerImpl) composer).emit("Account", text, androidx.compose.ui.Modifier.Companion, true)
                .getProps().put("onClick", (kotlin.jvm.functions.Function0) () -> onClick.invoke(account));
    }
}
