// Stand-in for Compose helpers merged under one short name (pf.f_2): invalidApplier, Updater.set, material Button, Divider, Snackbar and MaterialTheme, painterResource, AnchoredDraggableState.animateTo, rememberSaveableStateHolder, Kotlin class mapping (getJavaClass), distinctUntilChanged.
package pf

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object f_2 {
    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

    /** Updater.set: applies [setter] to the open node with [value]. */
    @JvmStatic
    fun set(composer: ComposerImpl, value: Any?, setter: Function2<Any?, Any?, Any?>) {
        // The setter runs on every call, while Compose's Updater.set runs it only when inserting
        // or when the value differs from the remembered one.
        setter.invoke(composer.currentNode(), value)
    }

    /** material Button: a "Button" node holding its content; defaults bit 4 means enabled is true. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Button(
        onClick: Function0<Any?>, modifier: Modifier, enabled: Boolean, shape: Any?, border: Any?, colors: Any?,
        content: Any?, composer: ComposerImpl, changed: Int, defaults: Int,
    ) {
        val isEnabled = if ((defaults and 4) != 0) true else enabled
        // The border argument is never read, and changed is ignored, unlike material Button, which
        // draws the border.
        val node = composer.emitContainer("Button", null, modifier, isEnabled) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(null, composer, 0)
        }
        node.props["onClick"] = onClick
        node.props["shape"] = shape
        node.props["colors"] = colors
    }

    /** material Divider(modifier, color, thickness, startIndent). */
    @JvmStatic
    fun Divider(modifier: Modifier, color: Long, thickness: Float, startIndent: Float, composer: ComposerImpl, changed: Int, defaults: Int) {
        // Only color is kept; thickness and startIndent are ignored, while material Divider draws
        // a line of that thickness after the indent.
        composer.emit("Divider", null, modifier).props["color"] = color
    }

    /** painterResource(id). */
    @JvmStatic
    fun painterResource(id: Int, composer: androidx.compose.runtime.Composer) = androidx.compose.ui.res.painterResource(id, composer)

    /** material Snackbar(snackbarData, modifier, actionOnNewLine): a "Snackbar" node showing the message. */
    @JvmStatic
    fun Snackbar(data: androidx.compose.material.SnackbarData, modifier: Modifier?, actionOnNewLine: Boolean?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        (composer as ComposerImpl).emit("Snackbar", data.message, modifier).props["action"] = data.actionLabel
    }

    /** AnchoredDraggableState.animateTo(target, velocity) called with its continuation: COROUTINE_SUSPENDED until it settles. */
    @JvmStatic
    fun animateTo(velocity: Float, state: androidx.compose.material.AnchoredDraggableState<Any?>, target: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { state.animateTo(target, velocity) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmStatic
    fun getJavaClass(kClass: KClass<*>): Class<*> = kClass.java

    /** MaterialTheme(colors, typography, shapes, content): the androidx MaterialTheme; defaults bits 2 and 4 keep the current typography and shapes. */
    @JvmStatic
    fun MaterialTheme(colors: Any?, typography: Any?, shapes: Any?, content: Any?, composer: ComposerImpl, changed: Int, defaults: Int) {
        androidx.compose.material.MaterialTheme(colors as androidx.compose.material.Colors,
            (if (defaults and 2 != 0) composer.consume(androidx.compose.material.LocalTypography) else typography) as androidx.compose.material.Typography,
            (if (defaults and 4 != 0) composer.consume(androidx.compose.material.LocalShapes) else shapes) as androidx.compose.material.Shapes, content, composer, changed, 0)
    }

    /** rememberSaveableStateHolder: one holder, kept in its slot. */
    @JvmStatic
    fun rememberSaveableStateHolder(composer: Any?): x0.SaveableStateHolder {
        val c = composer as ComposerImpl
        val kept = c.rememberedValue()
        return if (kept === androidx.compose.runtime.Composer.Empty) x0.SaveableStateHolder().also { c.updateRememberedValue(it) } else kept as x0.SaveableStateHolder
    }

    /** distinctUntilChanged, as the shrunk Flow type. */
    @JvmStatic
    fun distinctUntilChanged(flow: Flow<Any?>): ip.g_2 = FlowAdapter(flow.distinctUntilChanged())
}
