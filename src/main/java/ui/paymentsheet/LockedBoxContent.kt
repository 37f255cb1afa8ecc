/*
 * Composes the content of a constrained box: centred text, followed by either a progress spinner,
 * a lock icon or nothing. invoke first derives a dirty value from the incoming flags and from
 * whether the scope changed, and skips the whole body when that value and the composer allow. The
 * spinner and the lock each sit in their own box node, built by the same sequence: groups, measure
 * policy, node creation or reuse, setters, then the content call.
 */
package ui.paymentsheet

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.TextStyle
import basics.Indicators
import basics.UnitValue
import com.e2esp.gemtour.R
import composeutil.ComposeSupport
import composition.NodeUpdater
import designkit.ContentAlphaLocal
import designkit.IconViews
import designkit.Palette
import designkit.PaletteLocal
import designkit.TextViews
import graphics.ColorMath
import kotlin.jvm.internal.Lambda
import layouts.BoxPolicies
import layouts.ConstrainedBoxScope
import nodeutil.NodeSupport
import uicore.Placements
import uicore.UiModifiers
import uinode.NodeSetters

/**
 * text, color and style feed the centred text; tint and enabled affect only the lock; processing
 * and showLock choose the trailing element.
 */
class LockedBoxContent(
    val text: String,
    val color: Long,
    val style: TextStyle,
    val processing: Boolean,
    val showLock: Boolean,
    val tint: Long,
    val enabled: Boolean,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Throws ClassCastException when scope is not a ConstrainedBoxScope, composer is not a
     * Composer or flags is not a Number.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any {
        val constrainedScope = scope as ConstrainedBoxScope
        val slotComposer = composer as Composer
        val changed = (flags as Number).toInt()
        // When changed has none of the bits in 14 set, dirty gains 4 if the composer reports
        // constrainedScope as changed and 2 otherwise, so changed 16 gives 18 or 20.
        val dirty = if ((changed and 14) == 0) {
            changed or if ((slotComposer as ComposerImpl).changed(constrainedScope)) 4 else 2
        } else {
            changed
        }
        // With dirty 18 and a skipping composer the body is skipped, while dirty 20 (scope
        // changed) masks to 16 and the body runs again.
        if ((dirty and 91) == 18 && (slotComposer as ComposerImpl).isSkipping()) {
            slotComposer.skipToGroupEnd()
        } else {
            val empty = UiModifiers.empty
            val center = Placements.center
            // Only the text is aligned to the centre of the box scope, whereas the trailing boxes
            // use topStart for their measure policy.
            val textModifier = constrainedScope.boxScope.align(center)
            // The text is drawn on every non-skipped pass, centred, whatever processing and showLock
            // are.
            TextViews.text(
                text,
                textModifier,
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                slotComposer,
                0,
                0,
                65528,
            )
            // centerEnd, the shared layout scope and topStart are read once here and used by
            // whichever trailing branch runs.
            val centerEnd = Placements.centerEnd
            val layoutScope = androidx.compose.foundation.layout.b_2.BoxScopeInstance
            val topStart = Placements.topStart
            // processing is tested first, so when processing and showLock are both true the spinner
            // is shown and the lock is not.
            if (processing) {
                val impl = slotComposer as ComposerImpl
                impl.startGroup(290615605)
                // The box width comes from constrainedScope.maxHeight(), so it follows the
                // available height, and 8.0f is the third of the four padding values.
                val boxModifier = androidx.compose.foundation.layout.a_2.padding(
                    androidx.compose.foundation.layout.c_2.width(
                        empty,
                        constrainedScope.maxHeight(),
                    ),
                    0.0f,
                    0.0f,
                    8.0f,
                    0.0f,
                    11,
                )
                impl.startGroup(733328855)
                // The measure policy is built from topStart and false, while the spinner itself is
                // placed using centerEnd.
                val policy = BoxPolicies.measurePolicy(topStart, false, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val nodeConstructor = NodeSetters.nodeConstructor
                val block = androidx.compose.ui.layout.a_2.modifierMaterializerOf(boxModifier)
                // The same Applier rule applies as for the outer button box. Composition stops
                // before any node is started.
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
                // The key hash is written on insertion, or when the remembered value differs from
                // compoundKeyHash, so a reused node whose hash is unchanged keeps it.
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
                // The spinner colour is the accent of the Palette supplied through PaletteLocal at
                // this point of the composition.
                val palette = impl.consume(PaletteLocal.key) as Palette
                val accent = palette.accent()
                Indicators.spinner(
                    layoutScope.a(centerEnd),
                    accent,
                    impl,
                    0,
                    0,
                )
                // Starts and ends must balance on each path, so this branch ends its node through
                // endNode before its final endGroup(false).
                NodeSupport.endNode(impl, false, true, false, false)
                impl.endGroup(false)
            } else if (!showLock) {
                val impl = slotComposer as ComposerImpl
                // When neither processing nor showLock is set, an empty group is still opened and
                // closed, so this case keeps a group of its own.
                impl.startGroup(291697908)
                impl.endGroup(false)
            } else {
                // This branch runs only when processing is false and showLock is true, and it
                // builds the same padded box as the spinner branch under a different group key.
                val impl = slotComposer as ComposerImpl
                impl.startGroup(291002144)
                val boxModifier = androidx.compose.foundation.layout.a_2.padding(
                    androidx.compose.foundation.layout.c_2.width(
                        empty,
                        constrainedScope.maxHeight(),
                    ),
                    0.0f,
                    0.0f,
                    8.0f,
                    0.0f,
                    11,
                )
                impl.startGroup(733328855)
                val policy = BoxPolicies.measurePolicy(topStart, false, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val nodeConstructor = NodeSetters.nodeConstructor
                val block = androidx.compose.ui.layout.a_2.modifierMaterializerOf(boxModifier)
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
                // The lock drawable is loaded as a painter through the composer, before the alpha
                // is worked out.
                val lockPainter = ComposeSupport.painter(R.drawable.stripe_ic_lock, impl)
                // This group wraps the conditional read of ContentAlphaLocal, so the read happens
                // inside a group of its own whichever way enabled goes.
                impl.startGroup(747079535)
                // While the button is enabled, the lock follows ContentAlphaLocal. Otherwise the
                // alpha is fixed at 0.5f.
                val alpha = if (enabled) {
                    (impl.consume(ContentAlphaLocal.key) as Number).toFloat()
                } else {
                    0.5f
                }
                impl.endGroup(false)
                // For example, a disabled button gives the lock its tint at alpha 0.5f, whatever
                // text color is.
                val lockTint = ColorMath.withAlpha(tint, alpha)
                // The icon carries "lock" as its description string and is placed using centerEnd,
                // as the spinner is.
                IconViews.icon(
                    lockPainter,
                    "lock",
                    layoutScope.a(centerEnd),
                    lockTint,
                    impl,
                    56,
                    0,
                )
                NodeSupport.endNode(impl, false, true, false, false)
                impl.endGroup(false)
            }
        }
        // Every path, including the skipped one, ends here with UnitValue.instance.
        return UnitValue.instance
    }
}
