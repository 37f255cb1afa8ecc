package cb;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Merged bag of helpers. */
public final class g_2 {
    /** kotlinx launch(scope, context, start, block) with its default mask (1 = context, 2 = start). */
    public static Job V0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    /** The map without its null values. */
    public static java.util.Map<Object, Object> K0(java.util.Map<?, ?> map) {
        java.util.Map<Object, Object> result = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** HTML text: a "Html" node with the plain text, its link targets and colour. */
    public static void u(String html, androidx.compose.ui.Modifier modifier, Object imageLoader, long color, Object style, boolean enabled,
                         Object linkStyle, int maxLines, Object onClick, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        android.text.Spanned text = android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY);
        java.util.List<String> links = new java.util.ArrayList<>();
        for (android.text.style.URLSpan span : text.getSpans(0, text.length(), android.text.style.URLSpan.class)) {
            links.add(span.getURL());
        }
        androidx.compose.runtime.Node node = composer.emit("Html", text.toString(), modifier, true);
        node.getProps().put("links", links);
        node.getProps().put("color", color);
        node.getProps().put("style", style);
    }
}
