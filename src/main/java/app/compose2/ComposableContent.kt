/*
 * Dispatches one two-argument call to a composable body chosen by switchIndex, using target and
 * content as that body's two inputs and changed as its stored change flags. Index 2 is a measure
 * step. It subcomposes a second instance of this class at index 1, which feeds the content lambda
 * a scope wrapper built from the constraints, and then hands the resulting measurables to target's
 * measure policy. Every other index goes through render. render casts target and content and calls
 * the matching composable, and some branches first return early when the composer is skipping and
 * the flags allow it.
 */
package app.compose2

import accounts.AccountModel
import details.DetailsModel
import entries.Entry
import entries.EntryGroup
import forms.FormModel
import headers.HeaderModel
import kotlin.jvm.internal.Lambda
import app.ui2.TextKt
import app.ui2.BodyTypography
import app.ui2.j4_2
import app.ui2.SlotReceiver
import options.OptionsModel
import pages.PageContent
import panels.PanelComposables
import screens.ScreenComposables
import sections.SectionComposables
import selection.SelectionModel
import themes.ThemeModel
import ui.UiState
import widgets.WidgetComposables
import java.util.Arrays

/**
 * Two-argument lambda whose body is picked by [switchIndex].
 */
class ComposableContent(
    @JvmField val target: Any?,
    @JvmField val content: Any?,
    @JvmField val changed: Int,
    @JvmField val switchIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes the function first and the target second and stores them swapped, so content holds the
     * function.
     */
    constructor(
        function: Function<*>?,
        target: Any?,
        changed: Int,
        switchIndex: Int,
    ) : this(
        target,
        function,
        changed,
        switchIndex,
    )

    /**
     * Only switchIndex 2 treats p1 as a scope and p2 as a constraints holder, and returns what
     * target.measure gives back. Every other index casts p2 to Number, throws if it is not one, and
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // result is the Unit returned by rendering indices, and at index 2 it is also the slot id
        // given to subcompose.
        val result = Unit
        return when (switchIndex) {
            0, 1, in 3..28 -> {
                render(p1 as androidx.compose.runtime.Composer?, (p2 as Number).toInt())
                result
            }
            2 -> {
                val scope = p1 as s1.g1_2
                // The constraints are read from the value of p2 and are used twice: to build the
                // scope wrapper and in the final call to target.measure.
                val constraints = (p2 as n2.a_2).value
                // scopeImpl wraps the measure scope and the constraints. It becomes content of the
                // index-1 instance below, which passes it to the caller's Function3 as the first
                // argument.
                val scopeImpl = c0.w_2(scope, constraints)
                // The nested instance swaps roles: this content becomes its target and scopeImpl
                // becomes its content, so render index 1 calls content(scopeImpl, composer,
                // flags). changed is passed on as is and is shifted there.
                val measurables = scope.subcompose(
                    result,
                    com.bumptech.glide.d_2.composableLambda(
                        -1945019079,
                        // cast to Any keeps the (Any?, Any?, Int, Int) constructor
                        ComposableContent(
                            (content as Function3<Any?, Any?, Any?, Any?>?) as Any?,
                            scopeImpl,
                            changed,
                            1,
                        ),
                        true,
                    ),
                )
                (target as androidx.compose.foundation.layout.MeasurePolicy).measure(scope, measurables, constraints)
            }
            else -> {
                // Reached only for negative indices or indices above 28, all of which render sends
                // to its ThemeContent branch.
                render(p1 as androidx.compose.runtime.Composer?, (p2 as Number).toInt())
                result
            }
        }
    }

    /**
     * Each branch casts target and content to the types its callee takes, so a mismatched pair
     * throws ClassCastException. changedParam is read only by the skip checks, and every forwarded
     * flag value comes from the changed field.
     */
    fun render(composer: androidx.compose.runtime.Composer?, changedParam: Int) {
        // There is no branch for 2, so a direct render call with index 2 ends in the ThemeContent
        // else branch, like any index below 0 or above 28.
        when (switchIndex) {
            0 -> androidx.compose.foundation.a_2.Canvas(
                target as androidx.compose.ui.Modifier?,
                content as Function1<Any?, Unit>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            // Runs the caller's Function3 held in target with the scope wrapper from index 2. The
            // flags are changed shifted right by 6 and masked to 0x70, so 0x1C00 gives 0x70.
            1 -> {
                // Masks bits 0, 1 and 3. Only a result of exactly 2 (for example 2 or 6, but not 3
                // or 10) lets isSkipping() end the call through skipToGroupEnd() before content runs.
                if ((changedParam and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    // isSkipping is consulted only after the mask matches, so a skipping composer
                    // still runs the body when the masked value is anything but 2.
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        // Returning here means the body is not called at all on this pass.
                        return
                    }
                }
                (target as Function3<Any?, Any?, Any?, Any?>).invoke(
                    content as c0.w_2?,
                    composer,
                    changed shr 6 and 0x70,
                )
            }
            3 -> i0.n1_2.ScrollPositionUpdater(
                target as Function0<Unit>?,
                content as d0.f0_2?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            4 -> {
                // This is the same skip check as index 1. Indices 5, 7, 8, 9 and 10 repeat it, and
                // the indices that go straight to a single call have none.
                if ((changedParam and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The state's wrappedHolder is set before content is invoked, so content receives the state
                // already holding the value from rememberSaveableStateHolder. The flags move bits 1..3 to bits 4..6 and add
                // 8: 0x0E gives 0x78.
                val state = target as e0.m0
                val value = pf.f_2.rememberSaveableStateHolder(composer)
                state.wrappedHolder.setValue(value)
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(
                    state,
                    composer,
                    changed shl 3 and 0x70 or 8,
                )
            }
            5 -> {
                if ((changedParam and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // With no content, target is rendered under key 1275643833; otherwise content runs
                // under key 1275643903. The two branches have different keys, and each startReplaceableGroup is
                // matched by the single end(false) after the if.
                val function = content as Function2<Any?, Any?, Any?>?
                val composerImpl: androidx.compose.runtime.ComposerImpl
                if (function == null) {
                    composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.startReplaceableGroup(1275643833)
                    // changed 0x70 shifted right by 3 and masked to 0xe gives 0xe.
                    i0.d_2.DefaultSelectionHandle(target as androidx.compose.ui.Modifier?, composer, changed shr 3 and 0xe)
                } else {
                    composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    composerImpl.startReplaceableGroup(1275643903)
                    // Here the shift is 6, so changed 0x380 gives 0xe.
                    function.invoke(composer, changed shr 6 and 0xe)
                }
                composerImpl.end(false)
            }
            6 -> i0.f_2.InlineChildren(
                target as b2.e_2?,
                content as List<*>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            7 -> {
                if ((changedParam and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The body style read from target wraps content. content goes into l0.b_2 variant
                // 5 together with changed and is remembered under key 181426554. The flags passed
                // are the constant 48, not derived from changed.
                TextKt.ProvideTextStyle(
                    (target as BodyTypography).body,
                    com.bumptech.glide.d_2.rememberComposableLambda(
                        composer,
                        181426554,
                        l0.b_2(content as Function2<Any?, Any?, Any?>?, changed, 5),
                    ),
                    composer,
                    48,
                )
            }
            // Calls target with the receiver held in content. The flags are changed shifted right
            // by 9 and masked to 0x70, so 0xE000 gives 0x70.
            8 -> {
                if ((changedParam and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (target as Function3<Any?, Any?, Any?, Any?>).invoke(
                    (content as SlotReceiver).receiver,
                    composer,
                    changed shr 9 and 0x70,
                )
            }
            9 -> {
                if ((changedParam and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // target becomes a single provided value through j4_2.a. The flags are changed
                // shifted right by 15, masked to 0x70 and ORed with 8, so 0x380000 gives 0x78.
                uh.j0_2.provide(
                    arrayOf<androidx.compose.runtime.ProvidedValue<*>>(j4_2.a.provides(target as Any?)),
                    content as Function2<Any?, Any?, Any?>?,
                    composer,
                    changed shr 15 and 0x70 or 8,
                )
            }
            10 -> {
                if ((changedParam and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // target is invoked with null as its first argument, and content is used only as
                // the argument to throwOnFailure. The flags are changed shifted right by 3 and
                // masked to 0x70, so 0x380 gives 0x70.
                val function = target as Function3<Any?, Any?, Any?, Any?>
                unnamed.g_2.throwOnFailure(content)
                xn.i_2.throwOnFailure(null)
                function.invoke(null, composer, changed shr 3 and 0x70)
            }
            // Unlike index 7, target is the TextStyle itself and content is passed on without
            // wrapping.
            11 -> TextKt.ProvideTextStyle(
                target as androidx.compose.ui.text.TextStyle?,
                content as Function2<Any?, Any?, Any?>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            12 -> {
                // provide gets a same-length copy made by Arrays.copyOf, so the array held in
                // target is never the one passed on.
                val values = target as Array<androidx.compose.runtime.ProvidedValue<*>>
                uh.j0_2.provide(
                    Arrays.copyOf(values, values.size),
                    content as Function2<Any?, Any?, Any?>?,
                    composer,
                    com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
                )
            }
            // Here updateChangedFlags runs on changed alone and bit 0 is set on its result,
            // whereas the other direct calls set bit 0 before the update.
            13 -> (target as w0.b_2).invoke(
                content,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed) or 1,
            )
            14 -> v1.q0_2.ProvideAndroidCompositionLocals(
                target as v1.w_2?,
                content as Function2<Any?, Any?, Any?>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            15 -> xn.i_2.f(
                target as List<*>?,
                content as Collection<*>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            16 -> com.google.android.gms.common.internal.x_2.TextLink(
                target as String?,
                content as Function1<Any?, Unit>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            17 -> SectionComposables.HeaderContent(
                target as HeaderModel?,
                content as Function0<Unit>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            18 -> com.google.android.gms.common.internal.x_2.AccountRow(
                target as AccountModel?,
                content as Function1<Any?, Unit>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            19 -> ScreenComposables.ItemList(
                target as List<*>?,
                content as Function1<Any?, Unit>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            20 -> ScreenComposables.EntryGroupContent(
                target as EntryGroup?,
                content as Function1<Any?, Unit>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            21 -> ScreenComposables.EntryContent(
                target as Entry?,
                content as Function1<Any?, Unit>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            // Unlike its neighbours, index 22 passes content before target.
            22 -> WidgetComposables.SelectionContent(
                content as Function1<Any?, Unit>?,
                target as SelectionModel?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            // Here target is the callback and content is the model, the reverse of the
            // model-then-callback order used by indices 17 to 21, 26 and 27.
            23 -> ScreenComposables.OptionsContent(
                target as Function0<Unit>?,
                content as OptionsModel?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            24 -> ScreenComposables.LabeledText(
                target as String?,
                content as String?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            25 -> WidgetComposables.FormContent(
                target as FormModel?,
                content as d1.m_2?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            26 -> PanelComposables.DetailsContent(
                target as DetailsModel?,
                content as Function1<Any?, Unit>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            27 -> SectionComposables.UiStateContent(
                target as UiState?,
                content as Function1<Any?, Unit>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            // Index 28 calls a method on target itself, with content as its only data argument.
            28 -> (target as PageContent).Content(
                content as e7.l_2?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
            else -> ScreenComposables.ThemeContent(
                target as ThemeModel?,
                content as Function2<Any?, Any?, Any?>?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
        }
    }
}
