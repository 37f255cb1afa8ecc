/*
 * Dispatches on kind to one of several Compose bodies or modifier builders, and casts state,
 * payload and the three arguments to whatever that kind expects, so a wrong type for a kind throws
 * ClassCastException. Kinds 0 to 2 return a Modifier from composedModifier. Kind 3 sets a typeface
 * span on a Spannable. The remaining kinds emit UI and return Unit: kinds 5 and 8 go through
 * layoutContent and kinds 6, 9 and 10 through animatedContent. Remembered values are replaced when
 * they equal the p0.m_2.Empty sentinel, and each branch opens and closes groups in a fixed order,
 * so a kind's call sequence must stay the same between compositions for slots to line up.
 */
package app.compose2

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.material.Colors
import androidx.compose.runtime.State
import lk.p6_2
import p0.w3_2

/**
 * All three fields are fixed at construction, so an instance runs the same branch with the same
 * state and payload on every invoke.
 */
class ContentLambda(
    val kind: Int,
    val state: Any?,
    val payload: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The branch depends only on kind. For every kind third must be a Number, even where its value
     * is not used, because the cast runs before the body.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // The base for the size and fill calls in kind 4 and the fallback branch. It is read on
        // every call, whatever the kind.
        val modifier = a1.l_2.Companion
        return when (kind) {
            // Kinds 0, 1 and 2 share this body and differ only inside composedModifier, which
            // switches on kind again. The Modifier it builds is this call's result.
            0 -> {
                val modifierScope = first as androidx.compose.ui.Modifier
                val composer = second as androidx.compose.runtime.Composer
                (third as Number).toInt()
                composedModifier(modifierScope, composer)
            }
            1 -> {
                val modifierScope = first as androidx.compose.ui.Modifier
                val composer = second as androidx.compose.runtime.Composer
                (third as Number).toInt()
                composedModifier(modifierScope, composer)
            }
            2 -> {
                val modifierScope = first as androidx.compose.ui.Modifier
                val composer = second as androidx.compose.runtime.Composer
                (third as Number).toInt()
                composedModifier(modifierScope, composer)
            }
            // This branch is not composable: first is the span style, and second and third are the
            // start and end offsets of the range styled in the Spannable held in state.
            3 -> {
                // payload resolves the typeface from family, weight, style and synthesis. When the
                // style leaves weight, style or synthesis unset, FontWeight.H, FontStyle(0) and
                // FontSynthesis(1) are passed instead, while fontFamily is passed as it is, even
                // if null.
                val spanStyle = first as b2.x_2
                val startIndex = (second as Number).toInt()
                // The offsets reach setSpan unchecked. With SPAN_EXCLUSIVE_EXCLUSIVE, text
                // inserted later at either end of the range does not take the typeface.
                val endIndex = (third as Number).toInt()
                (state as Spannable).setSpan(
                    e2.b_2(
                        (payload as Function4<Any?, Any?, Any?, Any?, Any?>)(
                            spanStyle.fontFamily,
                            spanStyle.fontWeight ?: androidx.compose.ui.text.font.FontWeight.H,
                            spanStyle.fontStyle?.let { androidx.compose.ui.text.font.FontStyle(it.a) }
                                ?: androidx.compose.ui.text.font.FontStyle(0),
                            spanStyle.fontSynthesis?.let { androidx.compose.ui.text.font.FontSynthesis(it.a) }
                                ?: androidx.compose.ui.text.font.FontSynthesis(1)
                        ) as Typeface
                    ),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                Unit
            }
            4 -> {
                val cardScope = first as d0.d_2
                val composer = second as androidx.compose.runtime.Composer
                val flags = (third as Number).toInt()

                // Skip when the composer reports nothing changed
                if ((flags and 81) == 16 && (composer as androidx.compose.runtime.ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // state must hold what StyledText shows, and payload must be the click callback.
                val thumbnailState = state as xi.v_2
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                // Each startReplaceableGroup call in this branch is matched by a later end(false). The pairs must stay
                // balanced and in this order.
                composerImpl.startReplaceableGroup(-1661314111)
                val onClick = payload as Function1<*, *>
                // The callback is compared with the one stored at the last composition. When it
                // differs, or the slot still holds the empty sentinel on first composition, a new
                // vh.ClickForwarder wrapping it is stored. Otherwise the stored forwarder is
                // reused, so StyledText gets the same handler object.
                val changedClick = composerImpl.changed(onClick)
                var clickHandler = composerImpl.rememberedValue()
                if (changedClick || clickHandler === p0.m_2.Empty) {
                    clickHandler = vh.ClickForwarder(onClick, 1)
                    composerImpl.updateRememberedValue(clickHandler)
                }
                val rememberedClick = clickHandler as Function1<*, *>
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(1649734758)
                // colors comes from the composition local aj.l_2.d, so a change in that local
                // recomposes this body. Its field a goes into the text style.
                val colors = composerImpl.consume(aj.l_2.d) as aj.d_2
                composerImpl.end(false)

                com.bumptech.glide.e_2.StyledText(
                    thumbnailState,
                    rememberedClick,
                    androidx.compose.ui.text.TextStyle.a(16744447, 0L, 0L, 0L, 0L, null, colors.a, null, null, null, m2.l_2(3), null),
                    null,
                    null,
                    0,
                    0,
                    composerImpl,
                    8,
                    120,
                )
                // A fixed-size empty Spacer on the shared base modifier, emitted after the text.
                androidx.compose.foundation.layout.a_2.Spacer(
                    androidx.compose.foundation.layout.c_2.size(
                        modifier,
                        32,
                    ),
                    composerImpl,
                    6,
                )
                Unit
            }
            // Kinds 5 and 8 both go to layoutContent, which switches on kind again: 5 builds the
            // sections column and 8 the labeled checkbox.
            5 -> {
                layoutContent(
                    first as androidx.compose.foundation.layout.ColumnScope,
                    second as androidx.compose.runtime.Composer,
                    (third as Number).toInt()
                )
                Unit
            }
            // Kinds 6, 9 and 10 go to animatedContent. The flags are converted but not passed, so
            // these kinds have no skip check of their own.
            6 -> {
                val scope = first as x.g0_2
                val composer = second as androidx.compose.runtime.Composer
                (third as Number).toInt()
                animatedContent(scope, composer)
                Unit
            }
            // After the skip check, this emits NavHost from state as e7.d0_2 and the result of
            // payload's b(). The remaining optional arguments are null, except xi.e_2.a.
            7 -> {
                val column = first as androidx.compose.foundation.layout.PaddingValues
                val composer = second as androidx.compose.runtime.Composer
                val flags = (third as Number).toInt()
                if ((flags and 81) == 16 && (composer as androidx.compose.runtime.ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                xn.i_2.NavHost(
                    state as e7.d0_2,
                    (payload as qi.a0_2).b(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    xi.e_2.a,
                    composer,
                    805306376,
                    508,
                )
                Unit
            }
            // Same path as kind 5. Kind 8 reaches layoutContent's checkbox branch.
            8 -> {
                layoutContent(
                    first as androidx.compose.foundation.layout.ColumnScope,
                    second as androidx.compose.runtime.Composer,
                    (third as Number).toInt()
                )
                Unit
            }
            // Same path as kind 6. animatedContent turns kind 9 into the sheet content.
            9 -> {
                val scope = first as x.g0_2
                val composer = second as androidx.compose.runtime.Composer
                (third as Number).toInt()
                animatedContent(scope, composer)
                Unit
            }
            // Same path as kind 6. Kind 10 falls into animatedContent's last branch, the overlay
            // box.
            10 -> {
                val scope = first as x.g0_2
                val composer = second as androidx.compose.runtime.Composer
                (third as Number).toInt()
                animatedContent(scope, composer)
                Unit
            }
            11 -> {
                val flowRow = first as androidx.compose.foundation.layout.RowScope
                val composer = second as androidx.compose.runtime.Composer
                val flags = (third as Number).toInt()

                if ((flags and 81) == 16 && (composer as androidx.compose.runtime.ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val tabs = state as lk.q_2
                val onTabClicked = payload as hl.v_2

                // A new mk.TabClickForwarder wrapping the payload is built on every call that is
                // not skipped, because it is not remembered here.
                lr.SlotComposables.Tab(
                    tabs,
                    mk.TabClickForwarder(
                        onTabClicked,
                        11,
                    ),
                    composer,
                    8,
                )
                Unit
            }
            else -> {
                // Any kind not matched above, including negative kinds and kinds above 11, lands
                // here. first must be a String.
                val label = first as String
                val contentComposer = second as androidx.compose.runtime.Composer
                val flags = (third as Number).toInt()

                if ((flags and 81) == 16 && (contentComposer as androidx.compose.runtime.ComposerImpl).isSkipping()) {
                    contentComposer.skipToGroupEnd()
                    return Unit
                }

                // Width is filled first and height second, both at fraction 1.0.
                val fillModifier = androidx.compose.foundation.layout.c_2.fillMaxHeight(
                    androidx.compose.foundation.layout.c_2.fillMaxWidth(
                        modifier,
                        1.0f,
                    ),
                    1.0f,
                )
                // state must be an mm.FallbackImage, which supplies the description resource and
                // tint. payload is the image source passed first to Image.
                val imageState = state as mm.FallbackImage
                // The description is resolved again from imageState.descriptionRes on each call that is not
                // skipped.
                val description = fp.f0_2.stringResource(
                    imageState.descriptionRes,
                    contentComposer,
                )
                val tint = imageState.tint
                androidx.compose.foundation.a_2.Image(
                    payload as i1.b_2,
                    description,
                    fillModifier,
                    null,
                    null,
                    0.0f,
                    tint,
                    contentComposer,
                    392,
                    56,
                )
                Unit
            }
        }
    }

    /**
     * Only kinds 0 and 1 have their own branch. Any other kind builds the magnifier modifier.
     */
    fun composedModifier(
        modifierScope: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
    ): androidx.compose.ui.Modifier {
        // The composer's marker for a slot with nothing remembered yet. Each remember step below
        // compares against it by identity.
        val empty = p0.m_2.Empty
        return when (kind) {
            // Kind 0 asks the indication in state, or the debug default when state is null, for an
            // instance tied to the interaction source in payload.
            0 -> {
                composer as androidx.compose.runtime.ComposerImpl
                composer.startReplaceableGroup(-353972293)

                // state may be null. z.c2_2.DefaultDebugIndication is used in its place.
                val indication = state as z.j1_2?
                val instance = (indication ?: z.c2_2.DefaultDebugIndication).rememberUpdatedInstance(
                    payload as b0.l_2,
                    composer,
                )
                composer.startReplaceableGroup(1157296644)

                // A different instance from the last composition rebuilds the z.n1_2 wrapper. An
                // equal one reuses the stored wrapper.
                val changedInstance = composer.changed(instance)
                var rememberedModifier = composer.rememberedValue()
                // Rebuilt only when the instance changed or nothing was stored yet.
                if (changedInstance || rememberedModifier === empty) {
                    rememberedModifier = z.n1_2(instance)
                    composer.updateRememberedValue(rememberedModifier)
                }
                // Closes the inner remember group before the outer one. Swapping the two end calls
                // would misalign the groups the composer tracks.
                composer.end(false)
                val indicationModifier = rememberedModifier as z.n1_2
                composer.end(false)
                // The result is the remembered wrapper alone, and modifierScope is not chained
                // into it.
                indicationModifier
            }
            // Kind 1 builds a pointer-input modifier that shares a pressed-interaction holder with
            // a dispose effect and hands the function in state to its handler.
            1 -> {
                composer as androidx.compose.runtime.ComposerImpl
                composer.startReplaceableGroup(-102778667)

                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)

                // The coroutine scope holder is created on first composition from the context
                // EffectsKt.h gives for this composer. It has no key, so later compositions reuse
                // it.
                var coroutineScope = composer.rememberedValue()
                if (coroutineScope === empty) {
                    val coroutineContext = androidx.compose.runtime.EffectsKt.h(composer)
                    val scopeHolder = p0.p0_2(coroutineContext)
                    composer.updateRememberedValue(scopeHolder)
                    coroutineScope = scopeHolder
                }
                composer.end(false)
                val currentCoroutineScope = (coroutineScope as p0.p0_2).coroutineScope

                // The value returned here is checked against the empty sentinel like a remembered
                // slot. On first composition, a MutableState holding null with structural equality
                // is stored and then reused.
                var pressed = z.y_2.b(composer, false, -492369756)
                if (pressed === empty) {
                    pressed = i0.n1_2.mutableStateOf(null, w3_2.structuralEqualityPolicy)
                    composer.updateRememberedValue(pressed)
                }
                composer.end(false)
                val pressedInteraction = pressed as androidx.compose.runtime.MutableState<Any?>
                // rememberUpdatedState keeps the latest function from state, so the handler that
                // pointerInput keeps reaches the current function without being restarted.
                val onTapState = i0.n1_2.rememberUpdatedState(
                    state as Function1<*, *>,
                    composer,
                )
                val interactionSource = payload as b0.m_2
                composer.startReplaceableGroup(511388516)
                val changedPressed = composer.changed(pressedInteraction)
                // or is used instead of || so changed also runs for the interaction source when
                // pressedInteraction changed. Each changed call uses a slot, and skipping one
                // would shift the slots read after it.
                val changedEither = changedPressed or composer.changed(interactionSource)
                var disposeEffect = composer.rememberedValue()
                // Recreated when either the pressed holder or the interaction source changed.
                if (changedEither || disposeEffect === empty) {
                    disposeEffect = z.t_2(12, pressedInteraction, interactionSource)
                    composer.updateRememberedValue(disposeEffect)
                }
                composer.end(false)
                // Keyed on interactionSource: when the source changes, the previous effect is
                // disposed and the remembered z.t_2 runs again. While the source stays the same,
                // the effect runs once.
                androidx.compose.runtime.EffectsKt.DisposableEffect(interactionSource, disposeEffect as Function1<*, *>, composer)

                // This builds on a1.l_2.Companion, not on the incoming modifierScope.
                val pointerModifier = p1.k0_2.pointerInput(
                    a1.l_2.Companion,
                    interactionSource,
                    i0.c2_2(
                        currentCoroutineScope,
                        pressedInteraction,
                        interactionSource,
                        onTapState,
                        null,
                    ),
                )
                composer.end(false)
                pointerModifier
            }
            else -> {
                // Kind 2 from invoke reaches this branch and builds the magnifier modifier.
                composer as androidx.compose.runtime.ComposerImpl
                composer.startReplaceableGroup(759876635)

                val magnifierCenter = state as Function0<*>

                // Created once from magnifierCenter. A different magnifierCenter on later calls
                // does not replace it.
                var targetState = t6.k_2.startAndRemembered(composer, -1589795249, -492369756)
                if (targetState === empty) {
                    // derivedStateOf recomputes when the states read inside magnifierCenter
                    // change.
                    targetState = i0.n1_2.derivedStateOf(magnifierCenter)
                    composer.updateRememberedValue(targetState)
                }
                composer.end(false)
                val targetValue = targetState as State<Any?>
                composer.startReplaceableGroup(-492369756)

                var rememberedAnimatable = composer.rememberedValue()
                // Seeded from targetValue's value at first creation only. Later changes to
                // targetValue do not reset it.
                if (rememberedAnimatable === empty) {
                    // The target's e1.c_2 field a seeds the Animatable, so it starts at the
                    // current target instead of at a fixed origin.
                    val current = (targetValue.value as e1.c_2).a
                    // The Animatable uses k0.r_2's converter, with
                    // k0.r_2.OffsetDisplacementThreshold as its threshold.
                    rememberedAnimatable = Animatable<Any?, AnimationVector>(
                        e1.c_2(current),
                        k0.r_2.UnspecifiedSafeOffsetVectorConverter,
                        e1.c_2(k0.r_2.OffsetDisplacementThreshold),
                        8,
                    )
                    composer.updateRememberedValue(rememberedAnimatable)
                }
                composer.end(false)
                val animatable = rememberedAnimatable as Animatable<Any?, AnimationVector>

                // Keyed on Unit, so the k0.q_2 coroutine starts once when this enters composition
                // and is cancelled only when it leaves. It receives targetValue and animatable.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(
                    Unit,
                    k0.q_2(targetValue, animatable, null),
                    composer,
                )

                // asState exposes the animatable's current value as a State, so readers follow it
                // as it moves.
                val animatedCenter = animatable.asState()
                composer.end(false)
                val platformMagnifier = payload as Function1<Any?, Any?>
                composer.startReplaceableGroup(1157296644)
                val changedCenter = composer.changed(animatedCenter)
                var centerProvider = composer.rememberedValue()
                // Rebuilt only when animatedCenter changed or nothing was stored yet.
                if (changedCenter || centerProvider === empty) {
                    centerProvider = z.s1_2(animatedCenter, 6)
                    composer.updateRememberedValue(centerProvider)
                }
                composer.end(false)
                // payload turns the remembered provider into the final Modifier. As in kind 1,
                // modifierScope plays no part in it.
                val resultModifier = platformMagnifier(centerProvider) as androidx.compose.ui.Modifier
                composer.end(false)
                resultModifier
            }
        }
    }

    /**
     * Emits the sections column for kind 5, or the labeled checkbox for any other kind, which is
     * kind 8 from invoke. flags feed only the skip checks.
     */
    fun layoutContent(
        column: androidx.compose.foundation.layout.ColumnScope,
        composer: androidx.compose.runtime.Composer,
        flags: Int,
    ) {
        when (kind) {
            5 -> {
                if ((flags and 81) == 16 && (composer as androidx.compose.runtime.ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }

                val arrangement = c0.k_2.Start
                val spacing = c0.h_2(20)
                // state must be zh.SectionsState, and payload is the event callback handed to both
                // sections.
                val screenState = state as zh.SectionsState
                val onEvent = payload as Function1<*, *>
                composer as androidx.compose.runtime.ComposerImpl
                // The steps below build a Column node by hand: an outer group, a measure policy
                // from the spacing and start alignment, a node group, then the node with its
                // policy, locals and key hash set before its children are composed.
                composer.startReplaceableGroup(-483455358)
                val modifier = a1.l_2.Companion
                val measurePolicy = c0.z_2.columnMeasurePolicy(spacing, a1.a_2.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentLocals()
                val constructor = u1.l_2.Constructor
                val content = androidx.compose.ui.layout.a_2.modifierMaterializerOf(modifier)
                if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                    pf.f_2.invalidApplier()
                }
                composer.startReusableNode()
                // A node is created only while inserting, on first composition. Later compositions
                // reuse it and the set calls update it.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                pf.f_2.set(composer, measurePolicy, u1.l_2.SetMeasurePolicy)
                pf.f_2.set(composer, localMap, u1.l_2.SetResolvedCompositionLocals)
                val setCompositeKeyHash = u1.l_2.SetCompositeKeyHash
                // The hash is written when the node is new or the stored hash differs. Otherwise
                // the write is skipped.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    t6.k_2.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // Applies the column's modifier to the node and opens the group that holds the
                // column's children.
                t6.k_2.materializeAndStartGroup(0, content, p0.w2_2(composer), composer, 2058660585)

                val firstSection = screenState.sections.first
                // This group is opened whether or not the first section exists, so the second
                // section's slots keep the same position in both cases.
                composer.startReplaceableGroup(-1219945420)
                if (firstSection != null) {
                    jb.n_2.FirstSection(
                        firstSection,
                        onEvent,
                        androidx.compose.foundation.layout.a_2.padding(modifier, 24, 0.0f, 2),
                        composer,
                        384,
                        0,
                    )
                }
                composer.end(false)

                val secondSection = screenState.sections.second
                composer.startReplaceableGroup(-1219936883)
                // Each section is shown only when non-null, first then second.
                if (secondSection != null) {
                    jb.n_2.SecondSection(secondSection, null, onEvent, composer, 8, 2)
                }
                // endGroups and the end call below close the second section's group and the node
                // and column groups opened above, keeping every start matched.
                t6.k_2.endGroups(composer, false, false, true, false)
                composer.end(false)
            }
            else -> {
                if ((flags and 81) == 16 && (composer as androidx.compose.runtime.ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }

                // checked, label and enabled come from the mk.CheckboxModel in state, and the
                // change callback comes from the mk.CheckboxViewModel in payload.
                val inputState = state as mk.CheckboxModel
                lr.SlotComposables.LabeledCheckbox(
                    inputState.checked,
                    (payload as mk.CheckboxViewModel).onCheckedChange,
                    inputState.label,
                    inputState.enabled,
                    null,
                    composer,
                    4680,
                    16,
                )
            }
        }
    }

    /**
     * Emits the content for kind 6, kind 9 or any other kind (10 from invoke), with no skip check
     * of its own.
     */
    fun animatedContent(
        scope: x.g0_2,
        composer: androidx.compose.runtime.Composer,
    ) {
        when (kind) {
            6 -> {
                jb.n_2.FocusedField(
                    state as gi.FieldModel,
                    payload as d1.m_2,
                    composer,
                    56,
                )
            }
            9 -> {
                // SheetContent gets state as p6_2, with fl.d2_2.Complete fixed as its second
                // argument, and the z.u2_2 payload.
                lr.SlotComposables.SheetContent(
                    state as p6_2,
                    fl.d2_2.Complete,
                    null,
                    payload as z.u2_2,
                    composer,
                    56,
                    4,
                )
            }
            else -> {
                // Builds a Box by hand: full width, height from the Dp in sizeState, the theme
                // background colour at alpha 0.9 in a rectangle, and centred content.
                val center = a1.a_2.Center
                // Reading sizeState.value during composition subscribes this body, so a new height
                // recomposes the box.
                val sizeState = state as androidx.compose.runtime.MutableState<Any?>
                val sizedModifier = androidx.compose.foundation.layout.c_2.fillMaxWidth(
                    androidx.compose.foundation.layout.c_2.height((sizeState.value as androidx.compose.ui.unit.Dp).a),
                    1.0f,
                )
                val colorsLocal = l0.r0_2.LocalColors
                composer as androidx.compose.runtime.ComposerImpl
                val backgroundModifier = androidx.compose.foundation.a_2.background(
                    sizedModifier,
                    androidx.compose.ui.graphics.Color.copy((composer.consume(colorsLocal) as Colors).background.value, 0.9f),
                    f1.h0_2.RectangleShape,
                )
                val selectedState = payload as State<Any?>
                composer.startReplaceableGroup(733328855)
                // Children are centred, and the box's minimum constraints are not passed on to
                // them.
                val measurePolicy = c0.t_2.rememberBoxMeasurePolicy(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentLocals()
                val constructor = u1.l_2.Constructor
                val content = androidx.compose.ui.layout.a_2.modifierMaterializerOf(backgroundModifier)
                if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                    pf.f_2.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                pf.f_2.set(composer, measurePolicy, u1.l_2.SetMeasurePolicy)
                pf.f_2.set(composer, localMap, u1.l_2.SetResolvedCompositionLocals)
                val setCompositeKeyHash = u1.l_2.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    t6.k_2.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // Unlike the column in layoutContent, the materialized modifier is invoked
                // directly, and the content group is then opened by its own start call.
                content.invoke(p0.w2_2(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // selectedState.value is read during composition and must be an el.OverlayMessage.
                // A new value recomposes the overlay.
                lr.SlotComposables.Overlay(
                    androidx.compose.foundation.layout.b_2.BoxScopeInstance,
                    selectedState.value as el.OverlayMessage,
                    composer,
                    6,
                )
                // Closes the content, node and box groups opened above.
                t6.k_2.endGroups(composer, false, true, false, false)
            }
        }
    }
}
