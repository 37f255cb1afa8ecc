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

    /** checkNotEmpty: returns the string, or throws IllegalArgumentException(message) when it is null or empty. */
    public static String Q(String message, String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** The body of a response as JSON (an empty object for no body). */
    public static org.json.JSONObject F1(wg.c1_2 response) {
        try {
            return new org.json.JSONObject(response.body == null ? "{}" : response.body);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException("Response body is not JSON: " + response.body, e);
        }
    }

    /** An image loaded from a URL. */
    public static void o(String url, androidx.compose.ui.Modifier modifier, boolean fill, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        composer.emit("Image", url, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, true);
    }

    /** The primary button: a "Button" node with the label; loading shows a spinner inside. */
    public static void w(String label, boolean enabled, kotlin.jvm.functions.Function0<?> onClick, androidx.compose.ui.Modifier modifier,
                         boolean loading, boolean locked, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        androidx.compose.runtime.Node node = composer.emit("Button", label, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, enabled);
        node.getProps().put("onClick", onClick);
        node.getProps().put("loading", loading);
    }

    /** The full-screen loading layout: a "Loading" node holding the content. */
    @SuppressWarnings("unchecked")
    public static void u(Object content, androidx.compose.runtime.ComposerImpl composer, int changed) {
        composer.emitContainer("Loading", null, androidx.compose.ui.Modifier.Companion, true, () -> {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(null, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
