// Stand-in for Compose UI layout helpers under their short name (androidx.compose.ui.layout.a_2): modifierMaterializerOf, onGloballyPositioned, onSizeChanged, boundsInWindow, layout.
package androidx.compose.ui.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.testTagOf

/** The node's modifier content (the same as a_2.modifierMaterializerOf). */
fun modifierMaterializerOf(modifier: Modifier): (androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Int) -> Unit =
    { updater, composer, changed -> a_2.modifierMaterializerOf(modifier).invoke(updater, composer, changed) }

/**
 * boundsInWindow below is position plus size with no clipping, unlike Compose's, which clips to
 * the window.
 */
object a_2 {
    /** The node's modifier content: sets the modifier (and its test tag) on the open node. */
    @JvmStatic
    fun modifierMaterializerOf(modifier: Modifier): w0.b_2 = w0.b_2 { _, composer, _ ->
        val node = (composer as ComposerImpl).currentNode()
        node.props["modifier"] = modifier
        testTagOf(modifier)?.let { node.testTag = it }
        Unit
    }

    /** onGloballyPositioned(onPositioned): the callback gets the node's size, packed as IntSize (width high 32 bits, height low). */
    @JvmStatic
    fun onGloballyPositioned(modifier: Modifier, onPositioned: Function1<Any?, Any?>): Modifier = modifier.then(HintElement("onGloballyPositioned", onPositioned))

    /** onSizeChanged(onSized). */
    @JvmStatic
    fun onSizeChanged(modifier: Modifier, onSized: Function1<Any?, Any?>): Modifier = modifier.then(HintElement("onSizeChanged", onSized))

    /** boundsInWindow(coordinates). */
    @JvmStatic
    fun boundsInWindow(coordinates: LayoutCoordinates): androidx.compose.ui.geometry.Rect =
        androidx.compose.ui.geometry.Rect(coordinates.windowX, coordinates.windowY, coordinates.windowX + coordinates.width, coordinates.windowY + coordinates.height)

    /** Modifier.layout(measure): the measure block is kept on the element. */
    @JvmStatic
    fun layout(modifier: Modifier, measure: Any?): Modifier = modifier.then(HintElement("layout", measure))
}
