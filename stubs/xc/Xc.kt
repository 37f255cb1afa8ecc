// Stand-in for a bag (xc.b_2): collectAsState of a StateFlow; O and P the Payment SDK's form-spec-to-elements builders (one element per field of each supported spec); the bottom-sheet host (SheetContentHost); the Html text; a view's pooling-container listener holder (customview-poolingcontainer).
package xc

import android.view.View
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/** PoolingContainerListenerHolder: its listeners. */
class PoolingHolder {
    @JvmField val listeners = ArrayList<v1.l2_2>()
}

object b_2 {
    private val holders = java.util.WeakHashMap<View, PoolingHolder>()

    /**
     * Keeps one holder per view in a weak map keyed by the view, whereas
     * customview-poolingcontainer stores it in a tag on the view.
     */
    @JvmStatic fun getPoolingContainerListenerHolder(view: View): PoolingHolder = holders.getOrPut(view) { PoolingHolder() }

    /** collectAsState(): collectAsState(flow.value), which is i0.n1_2.collectAsState. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: ComposerImpl): State<Any?> {
        composer.startReplaceableGroup(-1439883919)
        val state = i0.n1_2.collectAsState(flow, flow.value, null, composer, 0)
        composer.end(false)
        return state
    }

    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: androidx.compose.runtime.Composer): State<Any?> = collectAsState(flow, composer as ComposerImpl)

    /** The elements of the specs whose type the metadata offers, in spec order; a field starts at its value in [fieldValues]. */
    @JvmStatic
    fun O(rco: Any?, fieldRegistry: Any?, metadata: sj.k_2, specs: List<*>, fieldValues: sj.t_2?): List<gm.w2_2> =
        specs.map { it as sj.SharedDataSpec }.filter { it.type in metadata.u() }
            .flatMap { spec -> spec.fields.map { qj.FieldElement(it, fieldValues?.a?.get(it)) } }

    /** The form of the offered specs, expanded or not. */
    @JvmStatic
    fun P(rco: Any?, fieldRegistry: Any?, metadata: sj.k_2, specs: List<*>, hasExpandedForm: Boolean): qj.a_2 =
        qj.a_2(metadata, O(rco, fieldRegistry, metadata, specs, null), hasExpandedForm)

    /** SheetContentHost, the bottom-sheet host: shows the entry's content in a "BottomSheet" node while one is pending. */
    @JvmStatic
    fun SheetContentHost(scope: Any?, entry: e7.l_2?, sheetState: Any?, mode: Any?, onTransitionComplete: Any?, onDismiss: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val node = (composer as ComposerImpl).emitContainer("BottomSheet", entry?.route, androidx.compose.ui.Modifier, entry != null) {
            entry?.destination?.content?.invoke(scope, entry, composer, 0)
        }
        node.props["onDismiss"] = onDismiss
    }

    /** Html(text, imageLoader, color, modifier, ...): a "Text" node of the HTML text. */
    @JvmStatic
    fun Html(
        text: String, imageLoader: Any?, color: Any?, modifier: androidx.compose.ui.Modifier, a: Any?, b: Any?, c: Any?, d: Any?,
        e: Boolean, f: Any?, g: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        (composer as ComposerImpl).emit("Text", text, modifier).props["imageLoader"] = imageLoader
    }
}
