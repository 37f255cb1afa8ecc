/*
 * Composes a full-width box holding a button whose label is a remembered TextButtonContent. invoke
 * either skips, when flags and the composer allow it, or builds the box node by the usual
 * sequence: groups, measure policy, node creation or reuse, setters, then content. It then calls
 * ComposeSupport.button with the stored callback, enabled state, shape, border and colours. The
 * label lambda receives this layout's text, text colour, style, enabled, processing and showLock
 * unchanged.
 */
package ui.paymentsheet

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import basics.UnitValue
import borders.BorderLine
import com.e2esp.gemtour.R
import composeutil.ComposeSupport
import composition.NodeUpdater
import designkit.ButtonColorSets
import kotlin.jvm.internal.Lambda
import layouts.BoxPolicies
import nodeutil.NodeSupport
import resources.Dimensions
import shapes.CornerShape
import uicore.Placements
import uicore.UiModifiers
import uinode.NodeSetters

/**
 * Draws the primary button inside a box filling the given modifier with centred placement. shape
 * and border go straight to ComposeSupport.button.
 */
class PrimaryButtonLayout(
    val modifier: Modifier,
    val onClick: Function0<Any?>,
    val enabled: Boolean,
    val shape: CornerShape,
    val border: BorderLine,
    val containerColor: Long,
    val text: String,
    val textColor: Long,
    val textStyle: TextStyle,
    val processing: Boolean,
    val showLock: Boolean,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any {
        val slotComposer = composer as Composer
        // Skipping happens only when flags and 11 equals 2 and the composer is skipping, so flags
        // 2 skips while flags 3 masks to 3 and recomposes.
        if (((flags as Number).toInt() and 11) == 2 && (slotComposer as ComposerImpl).isSkipping()) {
            slotComposer.skipToGroupEnd()
        } else {
            // The caller's modifier is extended with fillMaxWidth at fraction 1.0f before it
            // becomes the box's modifier.
            val fillModifier = c_2.fillMaxWidth(modifier, 1.0f)
            val center = Placements.center
            val impl = slotComposer as ComposerImpl
            impl.startGroup(733328855)
            val policy = BoxPolicies.measurePolicy(center, false, impl)
            impl.startGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentLocals()
            val nodeConstructor = NodeSetters.nodeConstructor
            val block = androidx.compose.ui.layout.a_2.modifierMaterializerOf(fillModifier)
            // Nodes are only built under an Applier. Otherwise invalidApplier runs and the
            // throw stops composition before any node is started.
            if (impl.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(nodeConstructor)
            } else {
                impl.useNode()
            }
            ComposeSupport.set(impl, policy, NodeSetters.setMeasurePolicy)
            ComposeSupport.set(impl, locals, NodeSetters.setLocals)
            val keyHashSetter = NodeSetters.setKeyHash
            // The key hash is rewritten only on insertion or when the remembered value no longer
            // equals compoundKeyHash.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                NodeSupport.updateKeyHash(keyHash, impl, keyHash, keyHashSetter)
            }
            NodeSupport.startContent(
                0,
                block,
                NodeUpdater(impl),
                impl,
                2058660585,
            )
            // The button's modifier starts from UiModifiers.empty rather than the caller's
            // modifier, and its default minimum size comes from the primary button height
            // dimension. containerColor fills both the first and third colour arguments, and the
            // label lambda is remembered under key -154386641.
            ComposeSupport.button(
                onClick,
                c_2.defaultMinSize(
                    c_2.fillMaxWidth(UiModifiers.empty, 1.0f),
                    Dimensions.dimension(R.dimen.stripe_paymentsheet_primary_button_height, impl),
                    1,
                ),
                enabled,
                shape,
                border,
                ButtonColorSets.colors(
                    containerColor,
                    0L,
                    containerColor,
                    0L,
                    impl,
                    0,
                    10,
                ),
                com.bumptech.glide.d_2.rememberComposableLambda(
                    impl,
                    -154386641,
                    TextButtonContent(text, textColor, textStyle, enabled, processing, showLock),
                ),
                impl,
                805306368,
                280,
            )
            // The box node ends only after the button and its label lambda have been handed to
            // ComposeSupport.button.
            NodeSupport.endNode(impl, false, true, false, false)
        }
        // The same value is returned whether the body was skipped or composed.
        return UnitValue.instance
    }
}
