/*
 * Lets Java callers make Kotlin calls that have default arguments. launch works out its
 * default-argument mask before starting a coroutine. The composables emit named nodes on the given
 * composer and store their extra data in the node's props. filterNotNullValues builds a fresh map
 * and leaves its input untouched.
 */
package cb;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static helpers: launch with default arguments, dropping null map values, and the HTML text, image and sheet title composables. */
public final class g_2 {
    /** kotlinx launch(scope, context, start, block) with its default mask (1 = context, 2 = start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Each mask bit overrides one argument. With mask 3, both context and start are ignored,
        // giving EmptyCoroutineContext and CoroutineStart.DEFAULT. With mask 0, start is used as
        // an index into CoroutineStart.values(), so it must be a valid ordinal.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    /** The map without its null values. */
    public static java.util.Map<Object, Object> filterNotNullValues(java.util.Map<?, ?> map) {
        // LinkedHashMap keeps the input's iteration order. An empty input, or one whose values are
        // all null, gives an empty map.
        java.util.Map<Object, Object> result = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** HTML text: a "Html" node with the plain text, its link targets, colour and link click (by default opening the URL through LocalUriHandler). */
    public static void HtmlText(String html, androidx.compose.ui.Modifier modifier, Object imageLoader, long color, Object style, boolean enabled,
                         Object linkStyle, int maxLines, Object onClick, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        // Legacy-mode parsing turns the markup into spanned text. The toString call below keeps
        // only its plain characters, so the links survive only through the list collected next.
        android.text.Spanned text = android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY);
        java.util.List<String> links = new java.util.ArrayList<>();
        for (android.text.style.URLSpan span : text.getSpans(0, text.length(), android.text.style.URLSpan.class)) {
            links.add(span.getURL());
        }
        androidx.compose.runtime.Node node = composer.emit("Html", text.toString(), modifier, true);
        node.getProps().put("links", links);
        node.getProps().put("color", color);
        node.getProps().put("style", style);
        // Bit 256 means no onClick was passed. Only then is the URI handler read from the
        // composition and the supplied onClick replaced; otherwise onClick is stored as given.
        if ((defaults & 256) != 0) {
            v1.k2_2 uriHandler = (v1.k2_2) composer.consume(v1.h1_2.LocalUriHandler);
            onClick = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) url -> { uriHandler.openUri(url); return kotlin.Unit.INSTANCE; };
        }
        node.getProps().put("onClick", onClick);
    }

    /** Image(painterResource(id), description, alignment, modifier): an "Image" node holding the drawable id. */
    public static void Image(int drawableId, String contentDescription, Object alignment, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        ((androidx.compose.runtime.ComposerImpl) composer).emit("Image", contentDescription, modifier, true).getProps().put("drawable", drawableId);
    }

    /** The sheet title text. */
    public static void SheetTitle(int changed, androidx.compose.runtime.Composer composer, String title) {
        ((androidx.compose.runtime.ComposerImpl) composer).emit("Text", title, androidx.compose.ui.Modifier.Companion, true);
    }
}
