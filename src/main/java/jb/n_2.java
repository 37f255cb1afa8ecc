/*
 * Composable helpers that emit nodes through ComposerImpl, plus two helpers that need no composer.
 * FirstSection and SecondSection differ only in parameter order and both go through section.
 * savedPaymentMethodIcon chooses a drawable id from the payment method alone.
 */
package jb;

/** Static helpers: Result.throwOnFailure, the content-slot section, field and form-element composables, and the saved payment method icon. */
public final class n_2 {
    /** Result.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        // Returns for a successful Result value and throws the failure's exception otherwise, as
        // Kotlin's Result does.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A section of content slot 5; clicking it hands the section to onEvent. */
    public static void FirstSection(Object section, kotlin.jvm.functions.Function1 onEvent, androidx.compose.ui.Modifier modifier, Object composer, int changed, int defaults) {
        section(section, modifier, onEvent, composer);
    }

    public static void SecondSection(Object section, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onEvent, Object composer, int changed, int defaults) {
        section(section, modifier, onEvent, composer);
    }

    /**
     * A null modifier becomes Modifier.Companion and the text is String.valueOf(section), so a
     * null section reads "null". The click lambda hands onEvent the section object itself, not
     * that text.
     */
    private static void section(Object section, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onEvent, Object composer) {
        ((androidx.compose.runtime.ComposerImpl) composer).emit("Section", String.valueOf(section), modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, true)
                .getProps().put("onClick", (kotlin.jvm.functions.Function0) () -> onEvent.invoke(section));
    }

    /** Content slot 6: the model's field, which takes the focus. */
    public static void FocusedField(gi.FieldModel model, d1.m_2 focus, Object composer, int changed) {
        ((androidx.compose.runtime.ComposerImpl) composer).emit("Field", model.label, androidx.compose.ui.Modifier.Companion, true);
        focus.requestFocus();
    }

    /** One form element: a "FormElement" node with its identifier, enabled flag and focus directions. */
    public static void FormElement(boolean enabled, Object element, androidx.compose.ui.Modifier modifier, java.util.Set<?> hiddenIdentifiers, Object fieldType,
                          int nextFocus, int previousFocus, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        // The element is cast to gm.w2_2, so any other type throws ClassCastException; its b()
        // result, as a string, becomes the node's text.
        androidx.compose.runtime.Node node = composer.emit("FormElement", String.valueOf(((gm.w2_2) element).b()), modifier, enabled);
        node.getProps().put("nextFocus", nextFocus);
        node.getProps().put("previousFocus", previousFocus);
    }

    /** The saved card's icon: the brand's icon, or the unknown-brand icon; other methods get the bank icon. */
    public static int savedPaymentMethodIcon(vj.y3_2 paymentMethod, boolean showBrand) {
        if (paymentMethod.I == null) return com.e2esp.gemtour.R.drawable.stripe_ic_bank;
        if (!showBrand || paymentMethod.I.a == null) return com.e2esp.gemtour.R.drawable.stripe_ic_unknown;
        for (com.stripe.android.model.CardBrand brand : com.stripe.android.model.CardBrand.values()) {
            if (brand.a.equals(paymentMethod.I.a)) return brand.icon;
        }
        return com.e2esp.gemtour.R.drawable.stripe_ic_unknown;
    }
}
