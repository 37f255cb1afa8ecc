package jb;

/** Merged bag of helpers. */
public final class n_2 {
    /** Result.throwOnFailure. */
    public static void G1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** One form element: a "FormElement" node with its identifier, enabled flag and focus directions. */
    public static void d0(boolean enabled, Object element, androidx.compose.ui.Modifier modifier, java.util.Set<?> hiddenIdentifiers, Object fieldType,
                          int nextFocus, int previousFocus, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        androidx.compose.runtime.Node node = composer.emit("FormElement", String.valueOf(((gm.w2_2) element).b()), modifier, enabled);
        node.getProps().put("nextFocus", nextFocus);
        node.getProps().put("previousFocus", previousFocus);
    }
}
