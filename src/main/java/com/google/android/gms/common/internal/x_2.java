/*
 * Helpers for a payment bridge. Three mappers copy model fields into a new ResultMap under fixed
 * keys. The composables emit named nodes on a composer, nest children through emitContainer blocks
 * and keep callbacks as node props. Several composables take a defaults mask whose bits reset
 * parameters to their defaults before anything is emitted. responseJson and checkNotEmpty turn bad
 * input into IllegalArgumentException.
 */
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
 * Static helpers. The mapPaymentIntent, mapPaymentMethod and mapSetupIntent mappers turn the payment models into the bridge's
 * result maps, one key per model field.
 */
public final class x_2 {
    /** A new LinkedList holding the certificates of the chain, in order. */
    public static LinkedList<X509Certificate> linkedListOf(List chain) {
        // The list is copied, so later changes to chain do not affect the result.
        return new LinkedList<X509Certificate>(chain);
    }

    public static ResultMap mapPaymentIntent(PaymentIntentData intent) {
        ResultMap map = new ResultMap();
        // Each call builds a new map, and the values are put here without any conversion.
        map.put("id", intent.id);
        map.put("amount", intent.amount);
        map.put("currency", intent.currency);
        map.put("status", intent.status);
        map.put("clientSecret", intent.clientSecret);
        map.put("paymentMethodId", intent.paymentMethodId);
        return map;
    }

    public static ResultMap mapPaymentMethod(PaymentMethodData method) {
        ResultMap map = new ResultMap();
        map.put("id", method.id);
        map.put("type", method.type);
        map.put("customerId", method.customerId);
        map.put("livemode", method.livemode);
        return map;
    }

    public static ResultMap mapSetupIntent(SetupIntentData intent) {
        // The setup-intent map adds usage and leaves out amount and currency.
        ResultMap map = new ResultMap();
        map.put("id", intent.id);
        map.put("status", intent.status);
        map.put("clientSecret", intent.clientSecret);
        map.put("paymentMethodId", intent.paymentMethodId);
        map.put("usage", intent.usage);
        return map;
    }

    /** Null-safe equality (Kotlin's areEqual). */
    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal; otherwise a.equals(b) decides.
        return Objects.equals(a, b);
    }

    /** The loading indicator. */
    public static void Loader() {
        // The loader takes the current composer rather than a passed one, and its node has no
        // text.
        androidx.compose.runtime.ComposerImpl.Companion.currentComposer().emit("Loader", null, androidx.compose.ui.Modifier.Companion, true);
    }

    /** A text link: clicking it hands the text to onClick. */
    public static void TextLink(String text, kotlin.jvm.functions.Function1 onClick, Object composer, int changed) {
        ((androidx.compose.runtime.ComposerImpl) composer).emit("Link", text, androidx.compose.ui.Modifier.Companion, true)
                .getProps().put("onClick", (kotlin.jvm.functions.Function0) () -> onClick.invoke(text));
    }

    /** An account row: its name and masked number; clicking it hands the account to onClick. */
    public static void AccountRow(accounts.AccountModel account, kotlin.jvm.functions.Function1 onClick, Object composer, int changed) {
        // With the name "Checking" and last4 "6789", the text is "Checking •••• 6789". A null
        // last4 shows the name alone, but an empty one still adds the bullets.
        String text = account.getLast4() == null ? account.getName() : account.getName() + " \u2022\u2022\u2022\u2022 " + account.getLast4();
        ((androidx.compose.runtime.ComposerImpl) composer).emit("Account", text, androidx.compose.ui.Modifier.Companion, true)
                .getProps().put("onClick", (kotlin.jvm.functions.Function0) () -> onClick.invoke(account));
    }

    /** checkNotEmpty: returns the string, or throws IllegalArgumentException(message) when it is null or empty. */
    public static String checkNotEmpty(String message, String value) {
        // Null and "" fail alike; whitespace-only strings pass.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** The body of a response as JSON (an empty object for no body). */
    public static org.json.JSONObject responseJson(wg.c1_2 response) {
        try {
            // A null body parses as "{}" and yields an empty object. A body that is not a JSON
            // object throws, with the body text in the message and the parse error as the cause.
            return new org.json.JSONObject(response.body == null ? "{}" : response.body);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException("Response body is not JSON: " + response.body, e);
        }
    }

    /** An image loaded from a URL. */
    public static void UrlImage(String url, androidx.compose.ui.Modifier modifier, boolean fill, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        // A null modifier falls back to Modifier.Companion, and the URL becomes the node's text.
        composer.emit("Image", url, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, true);
    }

    /** A clickable slot in a row: a "Clickable" node holding content; onClick is kept on the node. */
    public static void ClickableSlot(androidx.compose.foundation.layout.RowScope scope, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0<Object> onClick, kotlin.jvm.functions.Function2<Object, Object, Object> content,
            androidx.compose.runtime.Composer composer0, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        // Content runs inside the container's block with changed 0, so the nodes it emits nest
        // under the Clickable node; onClick is stored afterwards.
        composer.emitContainer("Clickable", null, modifier, true, () -> {
            content.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        }).getProps().put("onClick", onClick);
    }

    /** The sheet's drag handle. */
    public static void DragHandle(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer0, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        // The node has no text and is always enabled.
        composer.emit("DragHandle", null, modifier, true);
    }

    /**
     * The payment-sheet primary button ("PrimaryButton" node with its label): a full-width button in the palette's
     * accent colour with white text. While
     * processing it shows a spinner; with showLock (and not processing) a lock icon. Defaults bit 8 gives Modifier,
     * 16 processing false, 32 showLock false.
     */
    public static void PrimaryButton(String text, boolean enabled, kotlin.jvm.functions.Function0<?> onClick,
            androidx.compose.ui.Modifier modifier, boolean processing, boolean showLock,
            androidx.compose.runtime.Composer composer0, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        // A defaults value of 56 resets all three: Modifier.Companion, processing false and
        // showLock false. Only bits 8, 16 and 32 are read.
        if ((defaults & 8) != 0) modifier = androidx.compose.ui.Modifier.Companion;
        if ((defaults & 16) != 0) processing = false;
        if ((defaults & 32) != 0) showLock = false;
        // The accent colour is read from the palette composition local on every composition; the
        // text and the zero-width border both use white.
        long accent = ((designkit.Palette) composer.consume(designkit.PaletteLocal.key)).accent();
        long white = androidx.compose.ui.graphics.Color.White.value;
        ui.paymentsheet.PrimaryButtonLayout layout = new ui.paymentsheet.PrimaryButtonLayout(modifier, onClick, enabled,
                new shapes.CornerShape(6f), new borders.BorderLine(0f, white), accent, text, white,
                new androidx.compose.ui.text.TextStyle(0L, 16f, new androidx.compose.ui.text.font.FontWeight(500)), processing, showLock);
        // The node itself gets no modifier, since the layout already holds it. The layout is
        // invoked inside the block, so its nodes nest under PrimaryButton.
        composer.emitContainer("PrimaryButton", text, null, enabled, () -> {
            layout.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The primary button's label row: a box as tall as the button holding LockedBoxContent, which centres the text
     * and puts the spinner (processing) or the lock (showLock) at the end; the lock is dimmed by ContentAlpha when
     * the button is enabled.
     */
    public static void PrimaryButtonLabel(String label, long color, androidx.compose.ui.text.TextStyle style, boolean enabled, boolean processing,
            boolean showLock, androidx.compose.runtime.Composer composer0, int changed) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        // The height comes from a dimension resource read through the composer, so it follows the
        // resource configuration.
        float height = resources.Dimensions.dimension(com.e2esp.gemtour.R.dimen.stripe_paymentsheet_primary_button_height, composer);
        layouts.ConstrainedBoxScope scope = new layouts.ConstrainedBoxScope(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, height);
        composer.emitContainer("Box", null, androidx.compose.foundation.layout.c_2.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f), true, () -> {
            // color is passed in two argument positions; scope carries the box scope and the
            // resource height.
            new ui.paymentsheet.LockedBoxContent(label, color, style, processing, showLock, color, enabled).invoke(scope, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The address element's bottom sheet: a "BottomSheet" node holding content while the state is visible; hiding
     * the sheet (state.hide(): back, scrim tap or swipe) calls onDismissed. Defaults bit 2 gives Modifier.
     */
    public static void AddressBottomSheet(app.bottomsheet.SheetLayoutState state, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0<?> onDismissed, kotlin.jvm.functions.Function2<Object, Object, Object> content,
            androidx.compose.runtime.Composer composer0, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        if ((defaults & 2) != 0) modifier = androidx.compose.ui.Modifier.Companion;
        // The hide callback is registered on every composition, before the sheet node is emitted.
        state.setOnHidden(() -> {
            onDismissed.invoke();
            return kotlin.Unit.INSTANCE;
        });
        composer.emitContainer("BottomSheet", null, modifier, true, () -> {
            // While the state is not visible, the BottomSheet node is still emitted but stays
            // empty.
            if (state.isVisible()) content.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The full-screen loading layout: a "Loading" node holding the content. */
    @SuppressWarnings("unchecked")
    public static void LoadingLayout(Object content, androidx.compose.runtime.ComposerImpl composer, int changed) {
        // content must be a three-argument function. It is called with a null scope and changed 0;
        // anything else fails with ClassCastException when the block runs.
        composer.emitContainer("Loading", null, androidx.compose.ui.Modifier.Companion, true, () -> {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(null, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
    /**
     * The account list of a pane: an "Account" node per option (selected when its id is in
     * selectedIds; a click reports the option), then a "Submit" button, enabled when something is
     * selected and no request is loading.
     */
    public static void AccountList(List<?> options, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onClick, boolean hasSelection,
                         boolean loading, kotlin.jvm.functions.Function0<kotlin.Unit> onSubmit, java.util.Set<String> selectedIds,
                         androidx.compose.runtime.Composer composer0, int changed) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        composer.emitContainer("AccountList", null, androidx.compose.ui.Modifier.Companion, true, () -> {
            for (Object option : options) {
                // Selection compares option.toString() with the ids, so an option whose text is
                // "acct_1" is marked only if selectedIds holds exactly "acct_1".
                androidx.compose.runtime.Node node = composer.emit("Account", option.toString(), null, true);
                node.getProps().put("selected", selectedIds.contains(option.toString()));
                node.getProps().put("onClick", (kotlin.jvm.functions.Function0<Object>) () -> onClick.invoke(option));
            }
            // With hasSelection true and loading true, the button is disabled; it is enabled only
            // when there is a selection and nothing is loading.
            composer.emit("Button", "Submit", null, hasSelection && !loading).getProps().put("onClick", onSubmit);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A pane's body: a "PaneBody" node naming the pane, with a "Loading" node while the payload loads. */
    public static void PaneBody(ui.e_2 payload, Object pane, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onClick,
                         kotlin.jvm.functions.Function0<kotlin.Unit> onBack, androidx.compose.runtime.Composer composer0, int changed) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer0;
        androidx.compose.runtime.Node node = composer.emitContainer("PaneBody", String.valueOf(pane), null, true, () -> {
            // A Loading node is nested only when payload is a ui.b_2 instance; any other payload,
            // null included, leaves the container empty.
            if (payload instanceof ui.b_2) composer.emit("Loading", null, null, true);
            return kotlin.Unit.INSTANCE;
        });
        // The callbacks are stored on the returned container after its block has run.
        node.getProps().put("onClick", onClick);
        node.getProps().put("onBack", onBack);
    }
}
