/*
 * Packs several unrelated composable bodies and one form-update callback into a single
 * two-argument function object. The kind picks which one runs, and the untyped slots first, second
 * and third are cast to whatever that kind needs. For kinds 0 through 7, invoke treats the call as
 * a composable invocation and passes the composer and change flags to content, which picks the
 * matching UI. Any other kind treats the arguments as a selected value and a list of entries,
 * merges them into the FormValues held in first, and reports whether the form still matches its
 * initial values. The slots must be filled to match the kind, or the casts fail at call time.
 */
package app.ui.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import app.activity.ResultLauncher
import app.animation.VisibilityAnimations
import app.async.Loading
import app.bottomsheet.SheetLayoutState
import app.callbacks.DismissCallback
import app.clicks.PayClickCallback
import app.content.CardTrailingContent
import app.elements.FieldColors
import app.elements.FieldId
import app.elements.FormValues
import app.elements.SyncController
import app.entries.FieldEntry
import app.host.HostScope
import app.layout.BoxLayout
import app.layout.CardLabelContent
import app.lists.ScrollPosition
import app.lists.VisibleContent
import app.material.MaterialFields
import app.navigation.AddressNavContent
import app.networking.WarmupState
import app.outlines.LayoutOutlines
import app.pay.ButtonContents
import app.pay.ButtonState
import app.pay.CardDetails
import app.pay.CardLambdas
import app.pay.PayHandler
import app.pay.PrimaryButtons
import app.sections.SectionController
import app.sheet.SheetState
import app.ui.field.FieldLabelContent
import app.ui.field.FieldState
import app.ui.field.FocusStateUpdater
import app.ui.icons.SizedIcons
import app.ui.lambda.SwitchingLambda
import app.ui.sheet.SheetContent
import app.ui.support.UiSupport
import app.ui.widgets.Widgets
import com.e2esp.gemtour.R
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator
import kotlin.jvm.internal.Lambda

/**
 * Each instance is fixed to one kind when it is built. Nothing here checks that first, second and
 * third hold the types that kind casts them to.
 */
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Emits the UI for kinds 0 to 7. Every branch first tests the change flags. When they match
     * the unchanged pattern and the composer is skipping, it skips the whole group, so the earlier
     * output is kept instead of being rebuilt.
     */
    fun content(composer: Composer, changed: Int) {
        val modifier = Modifier
        // This is the sentinel that rememberedValue returns when a slot has never been written.
        // The code below uses it to detect the first composition.
        val empty = Composer.Empty

        when (kind) {
            0 -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) composer.skipToGroupEnd()
                else {
                    SizedIcons.SizedIcon(first as IconSizes, second as Painter, third as String, composer, 64)
                }
            }
            1 -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) composer.skipToGroupEnd()
                else {
                    val data = first as WarmupState
                    // The footer shows its loading state while an action is pending as Loading, or
                    // while the payload has no value yet. showCancel picks the cancel label;
                    // otherwise the skip label is used.
                    SwitchingLambda.WarmupFooter(
                        data.pendingAction is Loading || data.payload.get() == null,
                        if (data.showCancel) R.string.stripe_networking_link_login_warmup_cta_cancel
                        else R.string.stripe_networking_link_login_warmup_cta_skip,
                        second as Function0<*>,
                        third as Function0<*>,
                        composer,
                        0,
                    )
                }
            }
            2 -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) composer.skipToGroupEnd()
                else {
                    composer as ComposerImpl; composer.startReplaceableGroup(1047085868)
                    val flow = third as MutableState<*>
                    var onChange = composer.rememberedValue()
                    // The callback is built only on the first composition and reused afterwards,
                    // because no key is compared before reuse.
                    if (onChange === empty) {
                        onChange = FocusStateUpdater(flow, 1)
                        composer.updateRememberedValue(onChange)
                    }
                    val onFocus = onChange as Function1<*, *>
                    composer.endReplaceableGroup()
                    val sectionModifier = androidx.compose.ui.focus.a_2.onFocusChanged(modifier, onFocus)
                    // Reading the state's value during composition ties the field's focus flag to
                    // that state, so a change to it recomposes the field.
                    val focused = flow.value as Boolean
                    val fieldState = first as FieldState
                    Widgets.InputField(true, fieldState.value, sectionModifier, com.bumptech.glide.d_2.rememberComposableLambda(composer, 171475711, FieldLabelContent(fieldState)), focused, null, false, false, second as FocusRequester, 1, composer, 805309510, 224)
                }
            }
            3 -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) composer.skipToGroupEnd()
                else {
                    SheetContent.Render(first as HostScope, second as SheetState, third as ResultLauncher, composer, 520)
                }
            }
            4 -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) composer.skipToGroupEnd()
                else {
                    // host supplies the dismiss callback. Together with the navigator in third, it
                    // also supplies the sheet's navigation content.
                    val data = first as SheetLayoutState
                    val host = second as AddressElementActivity
                    com.google.android.gms.common.internal.x_2.AddressBottomSheet(
                        data,
                        null,
                        DismissCallback(AddressElementActivity.g(host).d, 7),
                        com.bumptech.glide.d_2.rememberComposableLambda(composer, -665209427, AddressNavContent(third as AddressElementNavigator, host, 1)),
                        composer,
                        0xC08,
                        2,
                    )
                }
            }
            5 -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) composer.skipToGroupEnd()
                else {
                    val colors = FieldColors.textFieldColors(false, composer, 0)
                    val fullWidth = androidx.compose.foundation.layout.c_2.fillMaxWidth(modifier, 1.0f)
                    val card = first as CardDetails
                    // The field shows only a masked number; for a last4 of 4242 the text is "••••
                    // •••• •••• 4242". The label and trailing content are wrapped as composable
                    // lambdas, and the trailing one receives the card and the callback from third.
                    MaterialFields.TextField("•••• •••• •••• " + card.last4, CardLambdas.ignoreChange, fullWidth, false, false, null, com.bumptech.glide.d_2.rememberComposableLambda(composer, 1623512054, CardLabelContent(second as Modifier, 22)), null, null, com.bumptech.glide.d_2.rememberComposableLambda(composer, 1857875321, CardTrailingContent(22, card, third as Function1<*, *>)), false, null, null, null, false, 0, 0, null, null, colors, composer, 806882736, 0, 523696)
                }
            }
            6 -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) composer.skipToGroupEnd()
                else {
                    // The test tag lets UI tests find the pay button. It is applied to the box
                    // that wraps the button, not to the button itself.
                    val tagged = (first as Modifier).testTag("google-pay-primary-button")
                    val buttonState = second as ButtonState
                    val payHandler = third as PayHandler
                    composer as ComposerImpl
                    // Box layout node holding the button
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = androidx.compose.ui.layout.a_2.modifierMaterializerOf(tagged)
                    if (composer.applier !is Applier<*>) {
                        UiSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A new layout node is created only while the composer is inserting new
                    // content. On recomposition the existing node is reused and updated.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UiSupport.updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    UiSupport.updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on insertion, and afterwards only when it differs
                    // from the remembered one, which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    LayoutOutlines.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    composer.startReplaceableGroup(-549772482)
                    val handlerChanged = composer.changed(payHandler)
                    var onChange = composer.rememberedValue()
                    // The click callback is rebuilt whenever payHandler changes, so the button
                    // never calls a stale handler.
                    if (handlerChanged || onChange === empty) {
                        onChange = PayClickCallback(payHandler, 28)
                        composer.updateRememberedValue(onChange)
                    }
                    val onClick = onChange as Function0<*>
                    composer.endReplaceableGroup()
                    // The button is emitted after the box node is set up and before
                    // LayoutOutlines.endGroups, so in composition order it is composed within the
                    // box.
                    PrimaryButtons.PrimaryButton("", true, true, buttonState, onClick, ButtonContents.googlePay, composer, 197046, 0)
                    LayoutOutlines.endGroups(composer, false, true, false, false)
                }
            }
            else -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) composer.skipToGroupEnd()
                else {
                    // Reading the state's value here makes this content recompose whenever
                    // visibility flips, which hands the new flag to AnimatedVisibility.
                    val visibility = first as State<*>
                    val visible = visibility.value as Boolean
                    val contentLambda = com.bumptech.glide.d_2.rememberComposableLambda(composer, 1393350702, VisibleContent(9, second as SectionController, third as ScrollPosition))
                    VisibilityAnimations.AnimatedVisibility(visible, null, null, null, null, contentLambda, composer, 196608, 30)
                }
            }
        }
    }

    /**
     * Routes by kind. Kinds 0 to 7 are composable calls: the first argument is the composer and
     * the second is the change flags. Any other kind runs the form callback below, which returns
     * Unit after reporting, or null when no controller is present.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = Unit
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return result
            }
            else -> {
                // A non-null selection is stored under FieldId.primary before the entries are
                // merged, so an entry with the same key replaces it.
                val selected = p1 as String?
                val values = p2 as List<*>
                if (selected != null) {
                    (first as FormValues).values[FieldId.primary] = selected
                }
                val form = first as FormValues
                // Each pair maps its first element to the value of the FieldEntry in its second.
                // For example, a pair of key a and an entry whose value is x makes the map hold a
                // to x, overwriting any earlier value for a.
                form.values.putAll(
                    values.associate {
                        val entry = it as Pair<*, *>
                        entry.first to (entry.second as FieldEntry).value
                    },
                )
                val current = form.values
                // When the initial map is null, or a key is missing from it, the comparison falls
                // back to an empty string.
                val initial = third as Map<*, *>?
                // True while every current value still equals its initial value
                var unchanged = true
                // An empty form skips the loop and is reported as unchanged. The loop stops at the
                // first value that differs: current {a: x, b: y} against initial {a: x, b: z}
                // stops at b, with unchanged false.
                if (!current.isEmpty()) {
                    for (entry in current.entries) {
                        val initialValue = initial?.get(entry.key) as String? ?: ""
                        if (initialValue != entry.value) {
                            unchanged = false
                            break
                        }
                    }
                }
                form.sameAsInitial = unchanged
                val controller = second as SyncController?
                if (controller != null) {
                    // The controller receives a one-entry map from its own id to "true" or
                    // "false".
                    controller.update(mapOf(controller.id to unchanged.toString()))
                } else {
                    return null
                }
                return result
            }
        }
    }
}
