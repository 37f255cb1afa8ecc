// Stand-in for Compose UI layout helpers under their R8 name (androidx.compose.ui.layout.a_2): modifier materializer, onSizeChanged.
package androidx.compose.ui.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.testTagOf

object a_2 {
    /** The node's modifier content: sets the modifier (and its test tag) on the open node. */
    @JvmStatic
    fun l(modifier: Modifier): w0.b_2 = w0.b_2 { _, composer, _ ->
        val node = (composer as ComposerImpl).currentNode()
        node.props["modifier"] = modifier
        testTagOf(modifier)?.let { node.testTag = it }
        Unit
    }

    /** onSizeChanged(onSized). */
    @JvmStatic
    fun n(modifier: Modifier, onSized: Function1<Any?, Any?>): Modifier = modifier.then(HintElement("onSizeChanged", onSized))
}
