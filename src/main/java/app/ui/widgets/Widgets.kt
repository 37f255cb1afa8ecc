package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.painter.Painter
import app.image.ImageLoader

object Widgets {
    /**
     * A text field: an "InputField" node showing `value`, with its label content inside. `focused` is kept on the
     * node; the focus requester tells the field's focus listener (from the modifier) when focus is requested.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun InputField(
        enabled: Boolean, value: String, modifier: Modifier, label: Any?, focused: Boolean, placeholder: Any?,
        isError: Boolean, readOnly: Boolean, focusRequester: FocusRequester, maxLines: Int, composer: Composer,
        changed: Int, defaults: Int
    ) {
        val c = composer as ComposerImpl
        val node = c.emitContainer("InputField", value, modifier, enabled) {
            (label as Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
        }
        node.props["focused"] = focused
        modifier.foldIn(Unit) { _, e ->
            if (e is androidx.compose.ui.HintElement && e.name == "onFocusChanged") {
                focusRequester.onFocus = e.values[0] as (androidx.compose.ui.focus.FocusState) -> Unit
            }
        }
    }

    /**
     * An image loaded from `url` by `loader`. The first pass starts the load and shows `placeholder`; once the load
     * has finished, a later pass shows the image ("Image" node with the url) or, if it failed, the `error` content.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ImageFromUrl(
        url: String, loader: ImageLoader, description: String?, modifier: Modifier, scaling: Any?, colorFilter: Any?,
        placeholder: Painter?, onState: Any?, fill: Boolean, error: Any?, loading: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int
    ) {
        val c = composer as ComposerImpl
        c.startReplaceableGroup(url.hashCode())
        var request = c.rememberedValue()
        val started = request === Composer.Empty
        if (started) {
            request = loader.load(url)
            c.updateRememberedValue(request)
        }
        c.endReplaceableGroup()
        val result = request as java.util.concurrent.CompletableFuture<Any>
        when {
            started || !result.isDone -> c.emit("Image", description, modifier).props["painter"] = placeholder
            result.isCompletedExceptionally -> (error as Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
            else -> {
                val node = c.emit("Image", description, modifier)
                node.props["url"] = url
                node.props["image"] = result.get()
                node.props["scale"] = scaling
            }
        }
    }
}
