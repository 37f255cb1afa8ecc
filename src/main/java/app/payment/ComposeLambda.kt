/*
 * Acts as one three-argument function object whose behaviour is picked by kind. Some bodies
 * compute plain values, such as an edit mode or a card brand display state; others run Compose
 * content, build modifiers or measure a child layout. D is the entry point: it casts its three
 * arguments for the chosen kind and either computes inline or hands off to composedModifier,
 * renderLayout, renderButton or measure, which switch on kind again. The kind-3 modifier wraps a
 * new kind-2 instance around a remembered size holder, so that instance's measure reads the size
 * the modifier keeps current.
 */
package app.payment

import ah.i2_2
import ah.n2_2

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import com.e2esp.gemtour.R

import app.forms.j3_2
import app.forms.k3_2
import app.forms.l3_2
import app.forms.m3_2
import app.forms.n3_2

import app.platform.services.TextFieldSizes

import com.stripe.android.model.CardBrand
import kotlin.jvm.internal.Lambda

import app.ui2.TextKt

import lk.v3_2
import lk.w3_2

import oi.b4_2


import vj.h5_2
import vj.y3_2

import app.cardform.mapping.CardNumberController

/**
 * Several lambda bodies merged into one class: [kind] selects the body to run and
 * [captured] holds the value that body closes over.
 */
class ComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(3), uo.f_2 {
    /**
     * Casts p1, p2 and p3 to the types the selected kind expects, so arguments meant for another
     * kind fail with a ClassCastException instead of being ignored. Kinds 0 to 13 are matched
     * explicitly; every other value, negatives included, falls through to the card brand body at
     * the end.
     */
    override fun D(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 2 unwrap the third argument's value as packed constraints and share
            // measure, which picks its own branch by kind.
            0 -> measure(p1 as s1.n0, p2 as s1.j0_2, (p3 as n2.a_2).value)
            1 -> {
                p1 as y.j1_2
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                // Every startReplaceableGroup call in this class is closed by an end(false) in the same nesting order;
                // keep the pairs balanced when moving steps.
                composerImpl.startReplaceableGroup(438406499)
                // Returns the captured FiniteAnimationSpec unchanged, inside a replaceable group
                // so the composer sees the same group structure on every call.
                val animationSpec = captured as FiniteAnimationSpec<Any?>
                composerImpl.end(false)
                animationSpec
            }
            2 -> measure(p1 as s1.n0, p2 as s1.j0_2, (p3 as n2.a_2).value)
            3 -> {
                // Kinds 3 and 4 both build their result in composedModifier, which splits them
                // again: kind 3 works from a captured text style, kind 4 from a captured manager.
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                composedModifier(modifier, composer)
            }
            4 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                composedModifier(modifier, composer)
            }
            5 -> {
                val customerState = p1 as ah.m1_2
                val selectionConfirmationState = p2 as ah.o1_2
                val isProcessing = p3 as Boolean
                val paymentMethods = customerState.a
                val currentSelection = customerState.b
                // processingCurrent needs both the caller's flag and customerState.h; isProcessing
                // true with h false leaves it false, so a differing selection still counts as
                // changed.
                val processingCurrent = isProcessing && customerState.h
                val source = captured as i2_2
                // The selection only counts as changed while nothing is being processed.
                val selectionChanged = !processingCurrent && source.d != currentSelection
                val configLabel = source.i.c
                // source.n is invoked on each evaluation, so isEnabled can differ between calls
                // with identical arguments.
                val isEnabled = source.n.invoke() as Boolean
                val isEditing = customerState.f
                val paymentMethodData = customerState.c
                val cbcEligible = paymentMethodData != null && paymentMethodData.N
                val confirmationFlag = selectionConfirmationState.a
                val confirmationText = selectionConfirmationState.b
                // isErrorState depends only on the runtime type of customerState.g, not on its
                // contents.
                val isErrorState = customerState.g is xl.a_2
                val isProcessingFlag = customerState.h
                val mandateCandidate = currentSelection?.mandateText(source.i.f, false)
                // A mandate is passed on only for a changed selection: while processing, or with
                // the selection equal to source.d, the result is null even when mandateText
                // returned a value.
                val mandateText = if (mandateCandidate == null || !selectionChanged) null else mandateCandidate
                // The argument order must match the n2_2 constructor; several neighbouring
                // arguments are plain Booleans, so a swap would still compile.
                n2_2(
                    configLabel,
                    paymentMethods,
                    currentSelection,
                    isEnabled,
                    confirmationFlag,
                    processingCurrent,
                    cbcEligible,
                    selectionChanged,
                    isProcessingFlag,
                    isEditing,
                    confirmationText,
                    mandateText,
                    isErrorState
                )
            }
            6 -> {
                // Kinds 6 and 9 share renderLayout and kinds 7 and 13 share renderButton; these
                // branches return Unit so D always yields a value.
                renderLayout(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                Unit
            }
            7 -> {
                renderButton(p1 as androidx.compose.foundation.layout.RowScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                Unit
            }
            8 -> {
                p1 as d0.d_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // The early return applies only when the 0x51 bits of changed equal exactly 16
                // (0x10) and isSkipping() is true.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A null entry still renders SheetTitle, with an empty title, so the sheet title
                // is never omitted once the skip check fails.
                val entry = (captured as fi.f_2).c.a() as fi.e_2?
                val title = entry?.b ?: ""
                cb.g_2.SheetTitle(0, composer, title)
                Unit
            }
            9 -> {
                renderLayout(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                Unit
            }
            10 -> {
                val selected = p1 as Boolean?
                val text = p2 as String?
                val flag = p3 as Boolean
                // The payment data is read through interactor.A.a.f; isNewMethod is true only when
                // that data's a field is an h5_2.
                val interactor = captured as w3_2
                val paymentMethodData = interactor.A.a.f
                val cbcEligible = paymentMethodData.N
                val items = paymentMethodData.u()
                val pay = uk.e_2.Pay
                val isNewMethod = paymentMethodData.a is h5_2
                // Both v3_2 callbacks capture the same interactor and differ only by index, 0 and
                // 1; the seventh argument is fixed at null.
                lk.x0_2.create(
                    selected,
                    text,
                    cbcEligible,
                    pay,
                    flag,
                    items,
                    null,
                    v3_2(interactor, 0),
                    v3_2(interactor, 1),
                    isNewMethod
                )
            }
            11 -> {
                val selection = p1 as uk.a0_2?
                val paymentMethod = p2 as y3_2?
                val paymentOptionsItems = p3 as List<*>
                // Forwards all three arguments unchanged to fl.m0.a; this kind reads nothing from
                // captured.
                fl.m0.a(selection, paymentMethod, paymentOptionsItems)
            }
            12 -> {
                val paymentMethods = p1 as List<*>
                val current = p2 as lk.q_2?
                val canEdit = p3 as Boolean
                // A null current or an empty list gives NONE, and two or more methods give
                // MANAGE_ALL. With exactly one method, current.b() takes priority over canEdit:
                // b() true gives EDIT_CARD_BRAND even when canEdit is false, and b() false with
                // canEdit true gives MANAGE_ONE.
                if (current != null) {
                    val size = paymentMethods.size
                    if (size != 0) {
                        return if (size != 1) hl.m0.MANAGE_ALL
                        else if (current.b()) hl.m0.EDIT_CARD_BRAND
                        else if (canEdit) hl.m0.MANAGE_ONE
                        else hl.m0.NONE
                    }
                }
                hl.m0.NONE
            }
            13 -> {
                renderButton(p1 as androidx.compose.foundation.layout.RowScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                Unit
            }
            else -> {
                // Builds the card brand display state from the typed number, the candidate brands
                // and the brand already chosen.
                val number = p1 as String
                val brands = p2 as List<*>
                val chosen = p3 as CardBrand
                val field = captured as CardNumberController
                var selected: j3_2? = null
                val state: n3_2
                // The brand choice list is built only when field.brandChoiceEligible is set and some number has been
                // typed; otherwise brand icons are shown instead.
                if (field.brandChoiceEligible && number.length > 0) {
                    val unknown = CardBrand.Unknown
                    // noSelection is the fallback used whenever neither the single-brand rule nor
                    // chosen supplies a selected entry.
                    val noSelection = j3_2(
                        unknown.a,
                        jo.x_2.resolvableString(R.string.stripe_card_brand_choice_no_selection),
                        unknown.icon
                    )
                    // A single candidate brand is selected automatically and chosen is ignored.
                    // With several, chosen counts only when it isn't CardBrand.Unknown; for
                    // example two brands with chosen Unknown leave selected null, so the state
                    // carries noSelection.
                    if (brands.size == 1) {
                        val onlyBrand = brands[0] as CardBrand
                        selected = j3_2(onlyBrand.a, jo.x_2.resolvableString(onlyBrand.b), onlyBrand.icon)
                    } else {
                        when (chosen) {
                            CardBrand.Unknown -> {}
                            else -> selected = j3_2(chosen.a, jo.x_2.resolvableString(chosen.b), chosen.icon)
                        }
                    }
                    // Each candidate brand becomes one option in list order; selected is built
                    // separately and is not checked against this list.
                    val options = ArrayList<j3_2>(cp.k_2.collectionSizeOrDefault(brands, 10))
                    for (item in brands) {
                        val brand = item as CardBrand
                        options.add(j3_2(brand.a, jo.x_2.resolvableString(brand.b), brand.icon))
                    }
                    val header = jo.x_2.resolvableString(R.string.stripe_card_brand_choice_selection_header)
                    // The second flag is true for fewer than two brands: true for one brand, false
                    // for two.
                    state = k3_2(header, brands.size < 2, selected ?: noSelection, options)
                } else {
                    val brandSource = field.accountRangeSource
                    // A current account range takes priority: its brand icon is shown alone and
                    // the typed number is not examined for brands.
                    if (brandSource.current() != null) {
                        val account = brandSource.current()!!
                        // The single icon uses the same fixed false, null and 10 arguments as the
                        // guessed icons below.
                        state = m3_2(account.brandInfo.brand.icon, false, null, 10)
                    } else {
                        // Without an account range the possible brands come from
                        // ai.w_2.getCardBrands applied to the typed number.
                        val possibleBrands = ai.w_2.getCardBrands(number)
                        val icons = ArrayList<m3_2>(cp.k_2.collectionSizeOrDefault(possibleBrands, 10))
                        for (item in possibleBrands) {
                            val brand = item as CardBrand
                            icons.add(m3_2(brand.icon, false, null, 10))
                        }
                        // The first three icons are shown, the rest are kept as overflow.
                        val shown = ko.p_2.take(icons, 3)
                        // allIcons is built the same way as icons, and the overflow is cut from
                        // this second list.
                        val allIcons = ArrayList<m3_2>(cp.k_2.collectionSizeOrDefault(possibleBrands, 10))
                        for (item in possibleBrands) {
                            val brand = item as CardBrand
                            allIcons.add(m3_2(brand.icon, false, null, 10))
                        }
                        // With five possible brands remaining is 2 and hidden holds the icons at
                        // positions 3 and 4. With four, remaining is 1 and hidden is just the last
                        // icon. With three or fewer, remaining is at most 0 and hidden is
                        // ko.r_2.INSTANCE.
                        val remaining = allIcons.size - 3
                        val hidden: List<*>
                        if (remaining <= 0) {
                            hidden = ko.r_2.INSTANCE
                        } else if (remaining == 1) {
                            hidden = com.bumptech.glide.e_2.listOf(ko.p_2.last(allIcons))
                        } else {
                            val rest = ArrayList<m3_2>(remaining)
                            val size = allIcons.size
                            var index = 3
                            while (index < size) {
                                rest.add(allIcons[index])
                                index++
                            }
                            hidden = rest
                        }
                        // shown and hidden never overlap, because hidden starts at position 3,
                        // exactly where take(3) stops.
                        state = l3_2(shown, hidden)
                    }
                }
                state
            }
        }
    }

    /**
     * Kind 3 takes the first branch and every other kind the else branch. Each branch opens an
     * outer replaceable group first and closes it just before returning, with the groups for
     * remembered values nested inside.
     */
    fun composedModifier(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier {
        val empty = p0.m_2.Empty
        when (kind) {
            3 -> {
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                composerImpl.startReplaceableGroup(1582736677)
                // All three composition locals are read on every call, so a change in density,
                // font resolution or layout direction reaches the cached size below.
                val density = composerImpl.consume(v1.h1_2.LocalDensity) as androidx.compose.ui.unit.Density
                val fontFamilyResolver = composerImpl.consume(v1.h1_2.LocalFontFamilyResolver) as androidx.compose.ui.text.font.FontFamilyResolver
                val layoutDirection = composerImpl.consume(v1.h1_2.LocalLayoutDirection) as androidx.compose.ui.unit.LayoutDirection
                val style = captured as androidx.compose.ui.text.TextStyle
                composerImpl.startReplaceableGroup(511388516)
                // Uses or rather than || so both changed calls run; each call also stores its
                // argument for the next comparison, and skipping one would leave a stale value.
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var resolved = composerImpl.rememberedValue()
                if (styleChanged || resolved === empty) {
                    resolved = com.bumptech.glide.e_2.resolveDefaults(style, layoutDirection)
                    composerImpl.updateRememberedValue(resolved)
                }
                composerImpl.end(false)
                val resolvedStyle = resolved as androidx.compose.ui.text.TextStyle
                composerImpl.startReplaceableGroup(511388516)
                val resolverChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
                var typefaceState = composerImpl.rememberedValue()
                if (resolverChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight ?: androidx.compose.ui.text.font.FontWeight.H
                    val fontStyle = spanStyle.fontStyle?.a ?: 0
                    val fontSynthesis = spanStyle.fontSynthesis?.a ?: 1
                    // Missing span values fall back: weight to FontWeight.H, style to 0 and
                    // synthesis to 1, so a style without font settings still resolves a typeface
                    // state.
                    typefaceState = (fontFamilyResolver as androidx.compose.ui.text.font.FontFamilyResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composerImpl.updateRememberedValue(typefaceState)
                }
                composerImpl.end(false)
                val typeface = typefaceState as State<Any?>
                composerImpl.startReplaceableGroup(-492369756)
                var cached = composerImpl.rememberedValue()
                // The holder is created only when its slot is empty and is later mutated in place,
                // so the kind-2 lambda that captures it sees new sizes without being rebuilt.
                if (cached === empty) {
                    val value = typeface.value
                    val created = i0.i2_2()
                    cached = created
                    created.layoutDirection = layoutDirection
                    created.density = density
                    created.fontFamilyResolver = fontFamilyResolver
                    created.resolvedStyle = style
                    created.typeface = value
                    created.minSize = TextFieldSizes.computeSizeForDefaultText(style, density, fontFamilyResolver)
                    composerImpl.updateRememberedValue(cached)
                }
                composerImpl.end(false)
                val minSizeState = cached as i0.i2_2
                val value = typeface.value
                // Recompute the minimum size only when one of its inputs changed.
                if (layoutDirection != minSizeState.layoutDirection || density != minSizeState.density ||
                    fontFamilyResolver != minSizeState.fontFamilyResolver || resolvedStyle != minSizeState.resolvedStyle ||
                    value != minSizeState.typeface
                ) {
                    minSizeState.layoutDirection = layoutDirection
                    minSizeState.density = density
                    minSizeState.fontFamilyResolver = fontFamilyResolver
                    minSizeState.resolvedStyle = resolvedStyle
                    minSizeState.typeface = value
                    minSizeState.minSize = TextFieldSizes.computeSizeForDefaultText(resolvedStyle, density, fontFamilyResolver)
                }
                // The kind-2 ComposeLambda routes to measure's else branch, which reads minSize
                // from this same holder on each measure pass.
                val result = androidx.compose.ui.layout.a_2.layout(a1.l_2.Companion, ComposeLambda(minSizeState, 2))
                composerImpl.end(false)
                return result
            }

            else -> {
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                composerImpl.startReplaceableGroup(1980580247)
                val density = composerImpl.consume(v1.h1_2.LocalDensity) as androidx.compose.ui.unit.Density
                // The size state starts from n2.i_2(0L), is remembered once, and is shared by
                // z.u0_2 and the factory built below.
                composerImpl.startReplaceableGroup(-492369756)
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = i0.n1_2.mutableStateOf(n2.i_2(0L), p0.w3_2.structuralEqualityPolicy)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                val sizeState = remembered as androidx.compose.runtime.MutableState<Any?>
                val manager = captured as k0.a0_2
                val center = z.u0_2(5, manager, sizeState)
                composerImpl.startReplaceableGroup(511388516)
                // The factory is rebuilt only when sizeState or density changes, or when nothing
                // is remembered yet.
                val changed = composerImpl.changed(sizeState) or composerImpl.changed(density)
                var factory = composerImpl.rememberedValue()
                if (changed || factory === empty) {
                    factory = k0.e0_2(density, sizeState, 1)
                    composerImpl.updateRememberedValue(factory)
                }
                composerImpl.end(false)
                val platformMagnifier = factory as Function1<Any?, Any?>
                k0.r_2.a
                val magnifier = z.l1_2(2, center, platformMagnifier)
                // This branch wraps the incoming modifier with composed, so the magnifier is
                // attached to the caller's own chain.
                val result = i0.n1_2.composed(modifier, v1.r_2.NoInspectorInfo, magnifier)
                composerImpl.end(false)
                return result
            }
        }
    }

    /**
     * Renders a column body for kind 6; kind 9 and every other value take the else branch.
     */
    fun renderLayout(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        when (kind) {
            6 -> {
                // When the caller left the scope bits of dirty unset, they are filled with 2 for
                // an unchanged scope and 4 for a changed one. For example, changed 0 with an
                // unchanged scope gives dirty 2.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (!(composer as androidx.compose.runtime.ComposerImpl).changed(scope)) 2 else 4)
                }
                // The early return is taken only when the 0x5b bits equal exactly 18 (0x12) and
                // isSkipping() is true; any other mask runs the full body.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (captured as uo.f_2).D(scope, composer, dirty and 0xe)
            }
            else -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (!(composer as androidx.compose.runtime.ComposerImpl).changed(scope)) 2 else 4)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val mode = pf.f_2.rememberSaveableStateHolder(composer)
                val controller = captured as ri.h_2
                // When controller.d is false, both the collected flow and the effect key are newly
                // made MutableStateFlow instances rather than flows from controller.b().
                val itemsState = xc.b_2.collectAsState(
                    if (controller.d.value as Boolean) controller.b().f else ip.c1_2.MutableStateFlow(ko.t_2.a),
                    composer
                )
                val effectKey = if (controller.d.value as Boolean) controller.b().e else ip.c1_2.MutableStateFlow(ko.r_2.INSTANCE)
                val loadEffect = ri.g_2(controller, null)
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                var remembered = t6.k_2.startAndRemembered(composerImpl, -1928268701, -492369756)
                if (remembered === p0.m_2.Empty) {
                    remembered = i0.n1_2.mutableStateOf(null, p0.w3_2.structuralEqualityPolicy)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                // pendingState starts as null and survives recomposition; the first LaunchedEffect
                // runs loadEffect with it and restarts whenever effectKey changes.
                val pendingState = remembered as androidx.compose.runtime.MutableState<Any?>
                androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKey, p0.n3_2(loadEffect, pendingState, null), composerImpl)
                composerImpl.end(false)
                // The second effect and the back handler exist only while pendingState holds a
                // value. They sit in their own replaceable group, so their presence or absence
                // does not shift the slots that follow.
                composerImpl.startReplaceableGroup(-581015616)
                if ((pendingState.value as e7.l_2?) != null) {
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(pendingState.value as e7.l_2?, ri.c_2(controller, null), composerImpl)
                    kotlin.jvm.internal.k_2.BackHandler(false, z.u0_2(23, controller, pendingState), composerImpl, 0, 1)
                }
                composerImpl.end(false)
                // Only the scope bits of dirty are forwarded, combined with the fixed flags
                // 0x1240.
                xc.b_2.SheetContentHost(
                    scope,
                    pendingState.value as e7.l_2?,
                    controller.c,
                    mode,
                    ri.d_2(controller, itemsState, 0),
                    ri.d_2(controller, itemsState, 1),
                    composerImpl,
                    (dirty and 0xe) or 0x1240
                )
            }
        }
    }

    /**
     * Renders a row body: kind 7 shows a button label with optional HTML, and every other kind
     * shows a saved payment method icon.
     */
    fun renderButton(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifierCompanion = a1.l_2.Companion
        when (kind) {
            7 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val button = captured as unnamed.f0_2
                TextKt.Text(
                    button.b, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070
                )
                // The HTML part is drawn only when both button.c and its a text are non-null. A
                // size-12 spacer then separates it from the label, and it is drawn at size 16 with
                // the image loader from LocalStripeImageLoader.
                val extra: b4_2? = button.c
                val text: String?
                if (extra != null) {
                    text = extra.a
                } else {
                    text = null
                }
                if (text != null) {
                    androidx.compose.foundation.layout.a_2.Spacer(
                        androidx.compose.foundation.layout.c_2.size(modifierCompanion, 12),
                        composer,
                        6
                    )
                    val local: CompositionLocal<Any?> = xi.n_2.LocalStripeImageLoader
                    xc.b_2.Html(
                        text,
                        (composer as androidx.compose.runtime.ComposerImpl).consume(local) as lm.u_2,
                        null,
                        androidx.compose.foundation.layout.c_2.size(modifierCompanion, 16),
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        3520,
                        0,
                        2032
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // contentDescription is null when the payment method has no card. It goes into the
                // semantics modifier, not Image's own description argument, which is null.
                val paymentMethod: y3_2 = (captured as lk.q_2).b
                val card = paymentMethod.I
                val contentDescription = card?.M
                val iconRes = jb.n_2.savedPaymentMethodIcon(paymentMethod, true)
                val alignment = a1.a_2.Center
                // The icon modifier applies padding 4 first, then the height and width from
                // hl.z0_2.
                val iconModifier = androidx.compose.foundation.layout.c_2.width(
                    androidx.compose.foundation.layout.c_2.height(
                        androidx.compose.foundation.layout.a_2.padding(modifierCompanion, 4),
                        hl.z0_2.a
                    ),
                    hl.z0_2.b
                )
                gl.c_2.a
                cb.g_2.Image(
                    iconRes,
                    null,
                    alignment,
                    z1.l_2.semantics(iconModifier, false, z.i1_2(contentDescription, 18)),
                    composer,
                    432
                )
            }
        }
    }

    /**
     * Measures a single child for kinds 0 and 2 and always reports ko.s_2.a as the alignment
     * lines.
     */
    fun measure(scope: s1.n0, measurable: s1.j0_2, constraints: Long): s1.l0_2 {
        val noAlignmentLines = ko.s_2.a
        when (kind) {
            0 -> {
                // Kind 0 measures with the incoming constraints untouched and delegates placement
                // to a PlacementLambda over the captured PlacementSource.
                val placeable = measurable.measure(constraints)
                return scope.layout(
                    placeable.width,
                    placeable.height,
                    noAlignmentLines,
                    PlacementLambda(1, placeable, captured as PlacementSource)
                )
            }
            else -> {
                androidx.compose.foundation.layout.c_2.defaultMinSize(a1.l_2.Companion, 0.0F, 3)
                // The packed minimum size holds the width in the high and the height in the low 32 bits.
                val minSize = (captured as i0.i2_2).minSize
                // Both halves are clamped into the incoming ranges. With minSize width 120 and
                // height 40, and constraints of 0 to 300 wide and 56 to 200 high, the values
                // passed are 120 and 56, so the constraints win over minSize.
                val placeable = measurable.measure(
                    n2.a_2.copy(
                        constraints,
                        ta.d_2.coerceIn((minSize shr 32).toInt(), n2.a_2.minWidth(constraints), n2.a_2.maxWidth(constraints)),
                        0,
                        ta.d_2.coerceIn((minSize and 0xffffffffL).toInt(), n2.a_2.minHeight(constraints), n2.a_2.maxHeight(constraints)),
                        0,
                        10
                    )
                )
                // The reported size is the child's measured size, so this node is never larger or
                // smaller than the child.
                return scope.layout(placeable.width, placeable.height, noAlignmentLines, PlaceableLambda(7, placeable))
            }
        }
    }
}
