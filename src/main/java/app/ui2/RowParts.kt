package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

/** A tri-state box's colours: checked and unchecked. */
class StateColors(@JvmField val checked: Long, @JvmField val unchecked: Long)

/** A tri-state checkbox ("TriStateCheckbox" node) showing `state`. */
fun StateSection(enabled: Boolean, state: ToggleableState, modifier: Modifier, colors: StateColors, composer: Composer, changed: Int) {
    val node = (composer as ComposerImpl).emit("TriStateCheckbox", state.name, modifier, enabled)
    node.props["color"] = if (state == ToggleableState.Off) colors.unchecked else colors.checked
}

/** material Text in the $default calling form: a "Text" node in `color`. */
fun LabelText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
) {
    designkit.TextViews.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/** An icon button: a "Button" node holding the icon (a drawable resource); `onClick` runs on a click when enabled. */
fun ActionButton(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, interactionSource: Any?, iconRes: Int, composer: Composer, changed: Int, defaults: Int) {
    val c = composer as ComposerImpl
    val node = c.emitContainer("Button", null, modifier, enabled) {
        c.emit("Icon", null, null).props["painter"] = androidx.compose.ui.res.painterResource(iconRes, c)
    }
    node.props["onClick"] = onClick
}
