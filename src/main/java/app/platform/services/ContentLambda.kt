/*
 * Packs several composable bodies into one three-argument function object, picking the body by
 * kind and casting the captured values first through fourth to whatever that body expects. invoke
 * dispatches on kind. Kind 0 builds a cursor draw modifier with an animated alpha. Kind 1 lays out
 * a fading, scaling popup box around the given children. Kind 2 is a movable-content failure path.
 * Kinds 3 and 4 render code fields in lazy list items, and kind 5 or any other kind renders banner
 * content. Every cast is unchecked at the boundary, so captured values of the wrong type for a
 * kind throw ClassCastException. Remembered values live in composer group slots that are opened
 * and closed in strict order.
 */
package app.platform.services

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import banner.BannerInfo
import banner.BannerViews
import drawing.CursorDrawing
import entry.EntryScreenState
import entry.EntrySizeCallback
import model.TextContent
import overlay.FadeAnimation
import overlay.PopupAction
import overlay.PopupState
import overlay.ScaleAnimation
import overlay.SemanticsSetup
import sizing.HeightToState
import states.RequestPending
import states.RequestState
import states.RequestStates
import support.BoxCalls
import support.ComposeCalls
import support.ComposerCalls
import support.Effects
import support.Lists
import support.Values
import verify.VerifyScreenState
import verify.VerifySizeCallback
import widgets.CodeWidgets

@Suppress("UNCHECKED_CAST")
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Starts as the bare Modifier and only kind 0 replaces it, only when the cursor is drawn,
        // so an unfocused field or a selected range returns plain Modifier rather than p1.
        var result: Modifier = Modifier
        when (kind) {
            // Kind 0 is the cursor modifier. first is the brush, second the input state,
            // third the field value and fourth the offset mapping.
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // Opens a group and reads its slot. Composer.Empty means first composition, so a
                // fresh Animatable at full alpha is stored and then reused on later
                // recompositions.
                var remembered = ComposerCalls.startAndRemembered(composer, 1634330012, -492369756)
                if (remembered === Composer.Empty) {
                    remembered = Animatable(1.0f)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val cursorAlpha = remembered as Animatable<Float, AnimationVector1D>
                val brush = first as Brush
                // A SolidColor with Color.Unspecified counts as no brush, so no cursor is drawn.
                // Any other brush, including gradients, counts as specified.
                val brushSpecified = !(brush is SolidColor && brush.value == Color.Unspecified)
                val state = second as TextInputState
                if (state.hasFocus()) {
                    val value = third as TextFieldValue
                    // The cursor appears only for a collapsed selection; with a range such as 2..5
                    // selected, nothing is drawn.
                    if (value.selection.collapsed && brushSpecified) {
                        // Keyed on the text and the selection, so typing or moving the cursor
                        // restarts the alpha animation on the same Animatable.
                        Effects.launchWithKeys(
                            value.annotatedString,
                            value.selection,
                            CursorAlphaAnimation(cursorAlpha, null),
                            composer
                        )
                        val offsetMapping = fourth as OffsetMapping
                        // The drawing shares cursorAlpha with the animation just launched, so each
                        // animated alpha value is what gets drawn over p1's content.
                        result = androidx.compose.ui.draw.a_2.drawWithContent(
                            modifier,
                            CursorDrawing(cursorAlpha, offsetMapping, value, state, brush, 1)
                        )
                    }
                }
                composer.endReplaceableGroup()
                return result
            }
            1 -> {
                val children = p1 as (Composer, Int) -> Unit
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller supplied no bits for children (the 0xe bits are zero), they are
                // derived here: 4 if the lambda instance changed since the last composition, 2 if
                // it is the same.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changedInstance(children)) 4 else 2)
                } else {
                    changed
                }
                // Skips only when the masked bits equal 18. For example, changed 16 with an
                // unchanged children lambda gives flags 18, and while the composer is skipping,
                // the whole body is skipped.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                Values.use(first)
                Values.use(second)
                // visible is fixed to true, so duration is 150 ms and delay 75 ms. The one
                // exception is a list in third that normalizes to exactly one entry, which drops
                // the delay to 0.
                val visible = true
                var delay = 75
                val duration = if (visible) 150 else 75
                if (!visible || Lists.normalized(third as List<*>).size == 1) {
                    delay = 0
                }
                // Alpha uses FastOutLinearInEasing and scale uses FastOutSlowInEasing, with the
                // same duration and delay, so both end at the same moment.
                val fadeSpec = tween<Float>(duration, delay, FastOutLinearInEasing)
                Values.use(first)
                val popupState = fourth as PopupState
                val onFinished = PopupAction(4, null, popupState)
                var rememberedAlpha = ComposerCalls.startAndRemembered(composer, 1016418159, -492369756)
                if (rememberedAlpha === Composer.Empty) {
                    // With visible true, alpha starts at 0 and scale at 0.8. Both stay in their
                    // slots across recompositions instead of being recreated.
                    rememberedAlpha = Animatable(if (!visible) 1.0f else 0.0f)
                    composer.updateRememberedValue(rememberedAlpha)
                }
                composer.endReplaceableGroup()
                val alpha = rememberedAlpha as Animatable<Float, AnimationVector1D>
                // Keyed on visible, so the fade is launched once and relaunched only if visible
                // changes. onFinished hands popupState to the animation.
                Effects.launchWithKey(visible, FadeAnimation(alpha, visible, fadeSpec, onFinished, null), composer)
                composer.endReplaceableGroup()
                val scaleSpec = tween<Float>(duration, delay, FastOutSlowInEasing)
                var rememberedScale = ComposerCalls.startAndRemembered(composer, 2003504988, -492369756)
                if (rememberedScale === Composer.Empty) {
                    rememberedScale = Animatable(if (!visible) 1.0f else 0.8f)
                    composer.updateRememberedValue(rememberedScale)
                }
                composer.endReplaceableGroup()
                val scale = rememberedScale as Animatable<Float, AnimationVector1D>
                Effects.launchWithKey(visible, ScaleAnimation(scale, visible, scaleSpec, null), composer)
                composer.endReplaceableGroup()
                // Reading scale.value and alpha.value here ties this composition to the
                // animations' state, so each new animated value is applied to the layer.
                val layerModifier = androidx.compose.ui.graphics.a_2.graphicsLayer(
                    Modifier, scale.value, scale.value, alpha.value, null, false, 131064
                )
                Values.use(first)
                val boxModifier = layerModifier.semantics(false, SemanticsSetup(0))
                // Inlined Box layout hosting the children.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = BoxCalls.rememberMeasurePolicy(Alignment.TopStart, false, composer)
                // This group and the one opened just above are closed by the two final
                // endReplaceableGroup calls after endNode. The ends must mirror the starts or the
                // composer's groups fall out of balance.
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.a_2.modifierMaterializerOf(boxModifier)
                if (composer.applier !is Applier<*>) {
                    ComposeCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // While inserting, a new layout node is built with ComposeUiNode.Constructor; on
                // recomposition the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeCalls.updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeCalls.updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the slot holds a different
                // hash, so an unchanged hash causes no update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerCalls.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                content.invoke(SkippableUpdater<Any?>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Only the children's 0xe bits from flags are passed on, carrying the
                // changed-or-same result computed above into the children lambda.
                children(composer, flags and 0xe)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return Unit
            }
            2 -> {
                p1 as Applier<*>
                p2 as SlotWriter
                p3 as RememberManager
                // This branch never returns normally: after asking the parent context to resolve
                // movable content state, it reports a failure and throws.
                val parentContext = (second as ComposerImpl).parentContext
                Values.use(third)
                parentContext.movableContentStateResolve()
                Effects.fail("Could not resolve state for movable content")
                throw NullPointerException()
            }
            3 -> {
                // Kinds 3 and 4 share renderItem, which branches on kind again to choose the entry
                // or the verify screen state.
                renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            4 -> {
                renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                // Kind 5 and every other kind share renderAnimatedVisibility, which branches on
                // kind again.
                renderAnimatedVisibility(p1 as AnimatedVisibilityScope, p2 as Composer)
                return Unit
            }
            else -> {
                renderAnimatedVisibility(p1 as AnimatedVisibilityScope, p2 as Composer)
                return Unit
            }
        }
    }

    /**
     * first is the focus requester, second the screen state, third the request state, and fourth a
     * MutableState handed to the size callback that runs on global positioning.
     */
    fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            3 -> {
                // Skips when the masked bits equal 16 and the composer is skipping. For example,
                // changed 16 or 20 can skip, while changed 17 sets the low bit and always renders.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val focusRequester = first as FocusRequester
                val codeState = (second as EntryScreenState).codeState
                val requestState = third as RequestState
                // The field is disabled only while a request is pending. Any other request state
                // leaves it editable, and the error shown is taken from that state.
                val enabled = requestState !is RequestPending
                val error = RequestStates.errorOf(requestState)
                composer.startReplaceableGroup(1504498688)
                val heightState = fourth as MutableState<*>
                val stateChanged = composer.changed(heightState)
                var onSized = composer.rememberedValue()
                // The callback is rebuilt when heightState is a different object or nothing is
                // remembered yet, so it always writes into the current state.
                if (stateChanged || onSized === Composer.Empty) {
                    onSized = EntrySizeCallback(heightState, 1)
                    composer.updateRememberedValue(onSized)
                }
                val callback = onSized as (Any?) -> Unit
                composer.endReplaceableGroup()
                CodeWidgets.codeField(
                    focusRequester, codeState, enabled, error,
                    androidx.compose.ui.layout.a_2.onGloballyPositioned(Modifier, callback), composer, 4166, 0
                )
            }
            else -> {
                // Mirrors the entry branch, but reads the code state from VerifyScreenState and
                // builds a VerifySizeCallback.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val focusRequester = first as FocusRequester
                val codeState = (second as VerifyScreenState).codeState
                val requestState = third as RequestState
                val enabled = requestState !is RequestPending
                val error = RequestStates.errorOf(requestState)
                composer.startReplaceableGroup(1425678144)
                val heightState = fourth as MutableState<*>
                val stateChanged = composer.changed(heightState)
                var onSized = composer.rememberedValue()
                if (stateChanged || onSized === Composer.Empty) {
                    onSized = VerifySizeCallback(heightState, 1)
                    composer.updateRememberedValue(onSized)
                }
                val callback = onSized as (Any?) -> Unit
                composer.endReplaceableGroup()
                CodeWidgets.codeField(
                    focusRequester, codeState, enabled, error,
                    androidx.compose.ui.layout.a_2.onGloballyPositioned(Modifier, callback), composer, 4166, 0
                )
            }
        }
    }

    fun renderAnimatedVisibility(scope: AnimatedVisibilityScope, composer: Composer) {
        when (kind) {
            5 -> {
                val title = first as TextContent
                val body = second as TextContent
                composer.startReplaceableGroup(-1307212183)
                val density = third as Density
                val densityChanged = composer.changed(density)
                val heightState = fourth as MutableState<*>
                var onSized = composer.rememberedValue()
                // Here the callback is rebuilt only on first composition or when density changes.
                // HeightToState receives both density and the height state.
                if (densityChanged || onSized === Composer.Empty) {
                    onSized = HeightToState(density, heightState, 2)
                    composer.updateRememberedValue(onSized)
                }
                val callback = onSized as (Any?) -> Unit
                composer.endReplaceableGroup()
                BannerViews.messageBody(
                    title, body, androidx.compose.ui.layout.a_2.onGloballyPositioned(Modifier, callback), composer, 0, 0
                )
            }
            else -> {
                val bannerState = third as State<*>
                val transition = BannerViews.transition
                // A null banner value gives a null title.
                val value = bannerState.value as BannerInfo?
                val title = value?.title
                // Passes whether the request in first is pending, the negation of the Boolean held
                // in fourth, the title, and second as a no-argument callback.
                BannerViews.statusBar(
                    null,
                    (first as RequestState) is RequestPending,
                    !((fourth as MutableState<*>).value as Boolean),
                    title,
                    second as () -> Unit,
                    composer, 0, 1
                )
            }
        }
    }
}
