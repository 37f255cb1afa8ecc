/*
 * Runs a composable content lambda inside a wrapper chosen by slot, as a two-argument Compose
 * lambda that can be passed to rememberComposableLambda. Slots 0, 1 and 4 to 7 only run content.
 * Slot 2 provides selection colors, a body text style and a ripple theme around a slot 1 wrapper.
 * Slot 3 colors the navigation bar and applies a MaterialTheme around a slot 2 wrapper, so content
 * runs after three nested wrappers. Slot 8 provides a changed text style around a slot 7 wrapper,
 * and any other slot emits a column layout node that holds content. Every branch first tries to
 * skip.
 */
package app.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent
import android.view.Window

import androidx.compose.foundation.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color



import androidx.compose.ui.text.TextStyle
import k0.h0_2

import app.ui2.TextKt
import androidx.compose.material.Colors

import o0.x_2


import p2.p_2


import app.ui.compose.LocalsProvider

import v1.q0_2

import app.compose2.ContentInvoker

/**
 * slot selects the branch in invoke. content is the same lambda that is passed unchanged to every
 * nested wrapper this class creates.
 */
class ContentWrapper(val slot: Int, val content: (Composer, Int) -> kotlin.Unit) :
    kotlin.jvm.internal.Lambda<kotlin.Unit>(2), Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Content is always called with zero flags, so it gets no changed information from this
        // wrapper's caller.
        val noChanges = 0
        when (slot) {
            0 -> {
                // Skips the body when the masked flags equal 2 and composer.isSkipping() is true. For
                // example, p2 = 6 gives 6 and 0xb = 2 and can skip, while p2 = 3 never does.
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                content(p1, noChanges)
            }
            1 -> {
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                content(p1, noChanges)
            }
            2 -> {
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The three locals are provided together, so content sees all of them in one
                // scope. The array is sized to hold exactly these three.
                val provided = arrayOfNulls<ProvidedValue<*>>(3)
                provided[0] = h0_2.LocalTextSelectionColors.provides(AppPaletteTheme.textSelectionColors(p1))
                val compositionLocal: CompositionLocal<Any?> = TextKt.LocalTextStyle
                // The body style is built from the LocalTextStyle already in scope, so it builds
                // on the surrounding style. The consumed value must be a TextStyle or the cast
                // throws.
                provided[1] = compositionLocal.provides(AppPaletteTheme.bodyTextStyle((p1 as ComposerImpl).consume(compositionLocal) as TextStyle, true))
                provided[2] = x_2.LocalRippleTheme.provides(AppRipple.theme)
                // The nested content runs through slot 1, which only does the skip check and calls
                // content, so content runs with the provided locals in scope.
                LocalsProvider.provide(provided, com.bumptech.glide.d_2.rememberComposableLambda(p1, 1955858241, ContentWrapper(1, content)), p1, 56)
            }
            3 -> {
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val localView: CompositionLocal<Any?> = q0_2.LocalView
                val composer = p1 as ComposerImpl
                // The same LocalView value is read again inside the window lookup. view is kept
                // for the edit-mode check and the side effect.
                val view = composer.consume(localView) as View
                composer.startReplaceableGroup(-1994167690)
                // Prefer the window of a hosting dialog, else the window of the enclosing activity.
                val parent: ViewParent? = (composer.consume(localView) as View).parent
                val windowProvider: p_2? = if (parent is p_2) parent else null
                // A parent that is not of the provider type leaves the window null, which sends
                // the lookup to the context walk below.
                var resolvedWindow: Window? = if (windowProvider != null) (windowProvider as p2.n_2).window else null
                if (resolvedWindow == null) {
                    var lastValidWindow: Window? = null
                    var context: Context = (composer.consume(localView) as View).context
                    while (true) {
                        // Activity is tested before ContextWrapper because an Activity is itself a
                        // ContextWrapper. If the two tests were swapped, the walk would unwrap
                        // past the Activity and lose its window.
                        if (context is Activity) {
                            lastValidWindow = context.window
                        } else if (context is ContextWrapper) {
                            context = context.baseContext
                            continue
                        }
                        // A context that is neither an Activity nor a wrapper ends the walk with
                        // null, and the setter then changes nothing. For example, a view whose
                        // context wraps an Activity unwraps once and takes that Activity's window.
                        resolvedWindow = lastValidWindow
                        break
                    }
                }
                // Each startReplaceableGroup call here is closed by the following end(false); the pairs must stay
                // balanced.
                composer.end(false)
                composer.startReplaceableGroup(-2124194779)
                // The palette is read in its own replaceable group. A value that is not an
                // AppPalette makes the cast throw.
                val theme = composer.consume(AppPaletteTheme.localPalette) as AppPalette
                composer.end(false)
                val color = theme.navigationBar
                composer.startReplaceableGroup(253607492)
                // In edit mode no side effect is registered, so the window color is not touched.
                if (!view.isInEditMode) {
                    // SideEffect runs after each successful composition, so the color is set again
                    // whenever this branch recomposes.
                    EffectsKt.SideEffect(NavigationBarColorSetter(resolvedWindow, view, color), p1)
                }
                composer.end(false)
                val unspecified = Color.j
                // Every color slot gets the same color value. Content reaches the theme through a
                // slot 2 wrapper, so it also gets the locals provided there.
                pf.f_2.MaterialTheme(
                    Colors(
                        unspecified,
                        unspecified,
                        unspecified,
                        unspecified,
                        unspecified,
                        unspecified,
                        unspecified,
                        unspecified,
                        unspecified,
                        unspecified,
                        unspecified,
                        unspecified,
                        true
                    ),
                    null,
                    null,
                    com.bumptech.glide.d_2.rememberComposableLambda(
                        p1,
                        -1841232895,
                        ContentWrapper(2, content)
                    ),
                    p1,
                    3072,
                    6
                )
            }
            4 -> {
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                content(p1, noChanges)
            }
            5 -> {
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                content(p1, noChanges)
            }
            6 -> {
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                content(p1, noChanges)
            }
            7 -> {
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                content(p1, noChanges)
            }
            8 -> {
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val provided = arrayOfNulls<ProvidedValue<*>>(1)
                val compositionLocal: CompositionLocal<Any?> = TextKt.LocalTextStyle
                // LocalTextStyle is replaced by a style built from the one currently in scope.
                // Content runs through slot 7, which only skips or calls it.
                provided[0] = compositionLocal.provides(dm.j_2.n((p1 as ComposerImpl).consume(compositionLocal) as TextStyle))
                LocalsProvider.provide(provided, com.bumptech.glide.d_2.rememberComposableLambda(p1, 734609044, ContentWrapper(7, content)), p1, 56)
            }
            else -> {
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as ComposerImpl
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Lays the content out in a column.
                val composer = p1 as ComposerImpl
                // This group and the one started next stay open until the matching end calls at
                // the bottom of this branch.
                composer.startReplaceableGroup(-483455358)
                val modifier = a1.l_2.Companion
                val columnMeasurePolicy: MeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(c0.k_2.Top, a1.a_2.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash = composer.compoundKeyHash
                // The locals captured here are set on the node below, so the node resolves
                // composition locals from this point.
                val compositionLocalMap: Map<Any, Any?> = composer.currentLocals()
                val factory = u1.l_2.Constructor
                val decoratedModifier = androidx.compose.ui.layout.a_2.modifierMaterializerOf(modifier)
                // Throws if the applier is not an Applier, after calling pf.f_2.invalidApplier.
                if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                    pf.f_2.invalidApplier()
                    throw NullPointerException()
                }
                // startReusableNode pairs with end(true) at the bottom. Between the two, the node
                // is either created or reused.
                composer.startReusableNode()
                // When M is set, a new node is created with factory; otherwise the existing one is
                // reused through useNode().
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                pf.f_2.set(composer, columnMeasurePolicy, u1.l_2.SetMeasurePolicy)
                pf.f_2.set(composer, compositionLocalMap, u1.l_2.SetResolvedCompositionLocals)
                val hashSetter = u1.l_2.SetCompositeKeyHash
                // The key hash is written when the node is new, or when the remembered value
                // differs from the current hash. A reused node whose remembered hash matches skips
                // the write.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    t6.k_2.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, hashSetter)
                }
                // This runs before content, inside the node, with the materialized modifier and
                // zero flags.
                ContentInvoker.invokeContent(composer, decoratedModifier, composer, noChanges, 2058660585)
                content(composer, noChanges)
                // After this end(false), end(true) closes the reusable node. The last two calls
                // close the groups keyed -1323940314 and -483455358, in reverse order of opening.
                // Dropping any end leaves the composer unbalanced.
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
            }
        }
    }
}
