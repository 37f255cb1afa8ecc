/*
 * Bundles many unrelated two-argument blocks in one class. kind selects the behaviour, and
 * captured holds the single value it works on, cast to whatever type that kind expects. invoke is
 * the only entry point. Kinds 0 to 2 go to alignOffset, kinds 27 and 28 go to label, and kinds 4,
 * 5, 8, 12 to 17 and 19 to 24 go to content with the composer and changed flags. The remaining
 * kinds compute their result inline. The companion's two composables use no instance state and
 * emit nodes straight into a ComposerImpl.
 */
package app.ui.lambda

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.input.AndroidTextInputServicePlugin
import androidx.compose.ui.text.input.PlatformTextInput
import androidx.compose.ui.text.input.PlatformTextInputPlugin
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHost
import app.address.BackLambda
import app.address.DismissLambda
import app.address.SheetContentLambda
import app.cards.CardContent
import app.events.EventHandler
import app.events.ItemToggled
import app.financial.AccountsState
import app.financial.ActivityContentLambda
import app.financial.AsyncResult
import app.financial.SuccessResult
import app.financial.ViewModelLambda
import app.forms.ErrorState
import app.forms.FieldInput
import app.forms.FormField
import app.forms.SecurityCodeController
import app.forms.TextFieldRules
import app.forms.ValidationError
import app.lambda.ObserverLambda
import app.layout.Paddings
import app.link.LaunchLambda
import app.link.LinkNavGraph
import app.material.MenuMetrics
import app.model.ListItem
import app.model.OptionItem
import app.navigation.NavSupport
import app.payments.ItemReference
import app.runtime.EffectsSupport
import app.runtime.GroupSupport
import app.runtime.LambdaSupport
import app.screens.DetailScreen
import app.screens.EntryScreen
import app.screens.FormScreen
import app.screens.ListScreen
import app.screens.SheetScreen
import app.state.OverlayState
import app.text.StringResources
import app.theme.AppTheme
import app.theme.ThemeLocals
import app.ui.BackHandling
import app.ui.ComposeCalls
import app.ui.Components
import app.ui.Headers
import app.ui.SheetHelpers
import com.e2esp.gemtour.R
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.link.LinkActivity
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min

/**
 * Two-argument block whose behaviour is selected by [kind]; [captured] holds the
 * value the selected block works on.
 */
class SwitchingLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Standalone composables that read nothing from an instance, so they can be called without
     * constructing one.
     */
    companion object {
        /**
         * Footer of the Link login warm-up: a continue button (showing progress while [busy]) and a
         * second button labelled [labelRes]; both are disabled while busy.
         */
        @JvmStatic
        fun WarmupFooter(busy: Boolean, labelRes: Int, onPrimary: Function0<*>, onSecondary: Function0<*>, composer: Composer, changed: Int) {
            // emit and emitContainer are called on the ComposerImpl, so a composer of any other
            // implementation fails this cast. The changed argument is not consulted.
            val c = composer as androidx.compose.runtime.ComposerImpl
            val context = composer.consume(androidx.compose.ui.platform.LocalContext)
            // Both buttons are emitted inside one Column container, the continue button first and
            // the secondary one after it. Each carries a test tag for lookup in tests.
            c.emitContainer("Column", null, null, true) {
                // The label comes from the composition-local context. The loading and onClick
                // props are set on the emitted node right after it is created.
                c.emit("Button", context.getString(R.string.stripe_networking_link_login_warmup_cta_continue), null, !busy).apply {
                    testTag = "continue_cta"; props["loading"] = busy; props["onClick"] = onPrimary
                }
                c.emit("Button", context.getString(labelRes), null, !busy).apply { testTag = "secondary_cta"; props["onClick"] = onSecondary }
            }
        }

        /** A section's body text, [tag]. */
        @JvmStatic
        fun SectionText(changed: Int, composer: Composer, modifier: Modifier, tag: String) {
            (composer as androidx.compose.runtime.ComposerImpl).emit("Text", tag, modifier)
        }
    }

    /** Resolves the text of a field error inside its own replaceable group. */
    fun label(composer: Composer): String {
        // Stays null unless a formatted message is produced, so the fallbacks below decide the
        // result.
        var text: String? = null
        return when (kind) {
            // Kind 27: captured is an ErrorState. A null error yields an empty string; otherwise
            // the error's id is formatted with a copy of its args.
            27 -> {
                composer.startReplaceableGroup(-67320510)
                val message = (captured as ErrorState).error
                if (message != null) {
                    val args = message.args
                    // The formatter receives a copy of the args array, so it cannot change the
                    // array held by the message.
                    text = StringResources.format(message.id, args.copyOf(), composer)
                }
                val result = text ?: ""
                // The group is ended after the result is computed on both paths, so start and end
                // stay paired whether or not the error was null.
                composer.endReplaceableGroup()
                result
            }
            else -> {
                // Kind 28 arrives here through invoke, with captured as a ValidationError. With
                // formatArgs the message is formatted; with null formatArgs the result is the
                // plain StringResources.get lookup for messageId.
                composer.startReplaceableGroup(-116662898)
                val error = captured as ValidationError
                val args = error.formatArgs
                composer.startReplaceableGroup(-956550707)
                val messageId = error.messageId
                if (args != null) {
                    text = StringResources.format(messageId, args.copyOf(), composer)
                }
                // The inner group wraps only the optional format call. It is closed on both
                // branches before the fallback lookup runs in the outer group.
                composer.endReplaceableGroup()
                val result = text ?: StringResources.get(messageId, composer)
                composer.endReplaceableGroup()
                result
            }
        }
    }

    /** Composable bodies; each one is skipped when nothing changed and the composer allows it. */
    fun content(composer: Composer, changed: Int) {
        // The Modifier companion, the empty modifier; kind 4 passes it on as is and kind 23 pads
        // it.
        val modifier = Modifier
        when (kind) {
            4 -> {
                // Every kind uses the same skip rule: when the masked change flags equal 2 and the
                // composer reports skipping, the whole group is skipped and nothing below runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val block = captured as Function3<Modifier, Composer, Int, Unit>
                // captured is a composable taking a Modifier; it is called with the empty modifier
                // and a fixed flags value.
                block.invoke(modifier, composer, 54)
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ErrorThrower.reject(captured)
                throw NullPointerException()
            }
            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (captured as AbstractComposeView).Content(composer, 8)
            }
            12 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kinds 12 to 16 share one body over different screen types. A null header renders
                // an empty title; otherwise header.title is shown, with no subtitle.
                val header = (captured as SheetScreen).config.header
                val title = header?.title ?: ""
                Headers.header(title, null, false, composer, 0, 6)
            }
            13 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val header = (captured as FormScreen).config.header
                val title = header?.title ?: ""
                Headers.header(title, null, false, composer, 0, 6)
            }
            14 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val header = (captured as ListScreen).config.header
                val title = header?.title ?: ""
                Headers.header(title, null, false, composer, 0, 6)
            }
            15 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val header = (captured as DetailScreen).config.header
                val title = header?.title ?: ""
                Headers.header(title, null, false, composer, 0, 6)
            }
            16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val header = (captured as EntryScreen).config.header
                val title = header?.title ?: ""
                Headers.header(title, null, false, composer, 0, 6)
            }
            17 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val block = captured as Function1<*, *>
                // The style lookup sits in its own replaceable group. That group is closed before
                // provideStyle receives the captured block and the style.
                composer.startReplaceableGroup(-2124194779)
                val style = composer.consume(ThemeLocals.LocalStyle)
                composer.endReplaceableGroup()
                SheetHelpers.provideStyle(block, style, composer, 0)
            }
            19 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val activity = captured as FinancialConnectionsSheetNativeActivity
                // The view model's state flow is collected as composition state and handed,
                // together with the activity, to the tracked content lambda.
                val state = ComposeCalls.collectState(activity.viewModel.stateFlow, composer)
                // The remembered sheet state starts at Expanded.
                Components.modalSheet(
                    SheetHelpers.rememberSheetState(ModalBottomSheetValue.Expanded, null, composer, 6, 2),
                    null,
                    ViewModelLambda(activity.viewModel, 3),
                    LambdaSupport.trackedLambda(composer, 1681319268, ActivityContentLambda(activity, state, 1)),
                    composer,
                    3080,
                    2,
                )
            }
            20 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val activity = captured as LinkActivity
                // A nav controller is remembered with no extra navigators and stored on the
                // activity each time this body runs. NavHost then reads it back through
                // activity.navController.
                val navController = NavSupport.rememberController(arrayOf<Navigator<*>>(), composer)
                activity.navController = navController
                EffectsSupport.launchedEffect(Unit, LaunchLambda(activity, null), composer)
                // Navigation starts at the signUp route, with the graph built by
                // LinkNavGraph.builder.
                NavHost(
                    activity.navController, "signUp", null, null, null, null, null, null, null,
                    LinkNavGraph.builder, composer, 805306376, 508,
                )
            }
            21 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Remember pattern: on first composition the slot holds Composer.Empty, so a
                // composition-scoped coroutine scope is created, wrapped in a canceller and
                // stored. Later compositions get the stored canceller back and reuse its scope.
                var remembered = GroupSupport.rememberedInGroups(composer, 773894976, -492369756)
                if (remembered === Composer.Empty) {
                    val scope = EffectsSupport.createCompositionScope(composer)
                    val canceller = CompositionScopedCoroutineScopeCanceller(scope)
                    composer.updateRememberedValue(canceller)
                    remembered = canceller
                }
                // Each endReplaceableGroup here closes one of the groups keyed in the
                // rememberedInGroups call. Both run on every path, including the first-composition
                // branch.
                composer.endReplaceableGroup()
                val coroutineScope = (remembered as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.endReplaceableGroup()
                val navController = NavSupport.rememberController(arrayOf<Navigator<*>>(), composer)
                val activity = captured as AddressElementActivity
                activity.viewModel.navigator.navigationController = navController
                val sheetState = SheetHelpers.rememberSheetState(null, null, composer, 0, 3)
                BackHandling.handleBack(false, BackLambda(activity, 0), composer, 0, 1)
                val viewModel = activity.viewModel
                // The dismiss lambda captures the remembered coroutine scope, the sheet state and
                // the activity, and is stored on the view model's navigator next to the nav
                // controller.
                val onDismiss = DismissLambda(coroutineScope, sheetState, activity, 26)
                viewModel.navigator.onDismiss = onDismiss
                // The theme's content is a tracked lambda that captures the sheet state, the
                // activity and the nav controller.
                AppTheme.theme(
                    null, null, null,
                    LambdaSupport.trackedLambda(composer, 1044576262, SheetContentLambda(sheetState, activity, navController, 4)),
                    composer, 3072, 7,
                )
            }
            22 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val text = StringResources.get(R.string.stripe_acc_label_card_number, composer)
                // Kind 22: captured is the modifier for the card-number label text.
                Components.labelText(0, composer, captured as Modifier, text)
            }
            23 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (captured as CardContent).render(Paddings.padding(modifier, 0.0f, 0.0f, 0.0f, 8, 7), composer, 6)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 24 lands here. The overlay is emitted only while the captured state is
                // visible, so a hidden state emits nothing.
                if ((captured as OverlayState).visible) {
                    ComposeCalls.overlay(composer, 0)
                }
            }
        }
    }

    /** Offset of content of [size] aligned by the captured alignment. */
    fun alignOffset(size: IntSize, layoutDirection: LayoutDirection): IntOffset {
        // Kind 0 aligns only vertically and keeps x at 0; kind 2 aligns only horizontally and
        // keeps y at 0. Kind 1 aligns in both axes, treating the content as zero-sized, so size is
        // the space being aligned within. Example: a vertical centre alignment with size height 40
        // gives (0, 20).
        return when (kind) {
            0 -> IntOffset(0, (captured as Alignment.Vertical).align(0, size.height))
            1 -> (captured as Alignment).align(IntSize.Zero, size, layoutDirection)
            else -> IntOffset((captured as Alignment.Horizontal).align(0, size.width, layoutDirection), 0)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Kinds 0, 1 and 2 all route to alignOffset, where kind picks the axis.
            0 -> alignOffset(first as IntSize, second as LayoutDirection)
            1 -> alignOffset(first as IntSize, second as LayoutDirection)
            2 -> alignOffset(first as IntSize, second as LayoutDirection)
            3 -> {
                // Transform origin of a menu: centre of the overlap between parent and menu bounds.
                val parentBounds = first as IntRect
                val menuBounds = second as IntRect
                val transformOrigin = captured as MutableState<TransformOrigin>
                val menuSpacing = MenuMetrics.spacing
                val menuLeft = menuBounds.left
                // pivotY starts at 1 and keeps that value when the menu lies wholly above the
                // parent, with its bottom at or above the parent's top. pivotX likewise gets 1
                // when the menu lies wholly left of the parent.
                var pivotY = 1.0f
                val parentRight = parentBounds.right
                val pivotX: Float
                // A menu starting at or right of the parent's right edge gives pivotX 0. Otherwise
                // the pivot is the centre of the overlap, measured from the menu's left edge as a
                // fraction of menu width, with integer division for the centre. Example: parent
                // 0..100 and menu 50..150 overlap at 50..100. The centre is (100 + 50) / 2 = 75;
                // minus 50 gives 25, and 25 divided by width 100 gives 0.25.
                if (menuLeft < parentRight) {
                    val menuRight = menuBounds.right
                    val parentLeft = parentBounds.left
                    pivotX = if (menuRight <= parentLeft) {
                        1.0f
                    } else if (menuRight - menuLeft != 0) {
                        val overlapStart = max(parentLeft, menuLeft)
                        ((min(parentRight, menuRight) + overlapStart) / 2 - menuLeft).toFloat() / (menuRight - menuLeft)
                    } else {
                        0.0f
                    }
                } else {
                    pivotX = 0.0f
                }
                val menuTop = menuBounds.top
                val parentBottom = parentBounds.bottom
                if (menuTop < parentBottom) {
                    val menuBottom = menuBounds.bottom
                    val parentTop = parentBounds.top
                    if (menuBottom > parentTop) {
                        // A zero-height menu yields 0 instead of dividing by zero, just as a
                        // zero-width menu does for pivotX.
                        pivotY = if (menuBottom - menuTop != 0) {
                            val overlapStart = max(parentTop, menuTop)
                            ((min(parentBottom, menuBottom) + overlapStart) / 2 - menuTop).toFloat() / (menuBottom - menuTop)
                        } else {
                            0.0f
                        }
                    }
                } else {
                    pivotY = 0.0f
                }
                // The result is written into the captured state rather than returned; invoke
                // returns Unit here.
                transformOrigin.value = TransformOrigin(pivotX, pivotY)
                Unit
            }
            4 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            5 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            6 -> {
                // Queues applied state changes and notifies the observer when they were drained.
                val applied = first as Set<Any?>
                // The snapshot is only type-checked; the applied set is what gets queued.
                second as Snapshot
                val observer = captured as SnapshotStateObserver
                // Lock-free append: read the pending value, build its successor, and publish with
                // compareAndSet. If another thread changed the value in between, the outer loop
                // rebuilds from the new value.
                while (true) {
                    val pendingChanges = observer.pendingChanges
                    val old = pendingChanges.get()
                    // The queue grows from nothing to a single set, then to a list of two sets,
                    // then to longer lists. Example: null becomes applied, a set S becomes [S,
                    // applied], and a list [S, T] becomes [S, T, applied].
                    val updated: Collection<Any?> = if (old == null) {
                        applied
                    } else if (old is Set<*>) {
                        listOf(old, applied)
                    } else {
                        if (old !is List<*>) {
                            // Any other stored value is reported through runtimeError, and the
                            // throw after it ends this path even if that call returns.
                            EffectsSupport.runtimeError("Unexpected notification")
                            throw NullPointerException()
                        }
                        // The newest set is placed last, after the older entries.
                        (old as Collection<Any?>) + listOf(applied)
                    }
                    do {
                        if (pendingChanges.compareAndSet(old, updated)) {
                            // drainChanges is called only after a successful publish. When it
                            // returns true, an observer lambda is handed to onChangedExecutor.
                            if (observer.drainChanges()) {
                                observer.onChangedExecutor.invoke(ObserverLambda(observer, 11))
                            }
                            return Unit
                        }
                    } while (pendingChanges.get() === old)
                }
                Unit
            }
            7 -> {
                // Folds modifiers, materializing composed ones.
                val acc = first as Modifier
                var element: Modifier = second as Modifier.Element
                // A composed modifier is built by calling its factory with the captured composer,
                // and the result is materialized, so composed modifiers nested in it are expanded
                // too. Plain elements are appended unchanged.
                if (element is ComposedModifier) {
                    val factory = element.factory as Function3<Modifier, Composer, Int, Modifier>
                    val composer = captured as Composer
                    element = composer.materialize(factory.invoke(Modifier, composer, 0))
                }
                acc.then(element)
            }
            8 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            9 -> {
                // The plugin argument is only type-checked; the adapter is built from the captured
                // view and the platform text input.
                first as PlatformTextInputPlugin<*>
                val platformTextInput = second as PlatformTextInput
                val view = captured as AndroidComposeView
                // One TextInputServiceAndroid instance backs the TextInputService and is also
                // handed to the adapter directly.
                val androidService = TextInputServiceAndroid(view, platformTextInput)
                AndroidTextInputServicePlugin.Adapter(TextInputService(androidService), androidService)
            }
            10 -> {
                // The Boolean second argument is the new checked state. The toggle is forwarded to
                // the captured handler as an ItemToggled event.
                val item = first as ListItem
                val checked = second as Boolean
                (captured as EventHandler).handle(ItemToggled(item, checked))
                Unit
            }
            11 -> {
                // Orders the captured option first.
                val left = first as OptionItem
                val right = second as OptionItem
                val selected = captured as OptionItem
                // Comparator by id, not object identity. It returns -1 when left matches the
                // captured option (even if right also matches), 1 when only right matches, and 0
                // when neither matches. Example: selected id a, left id b and right id a give 1.
                var order = 1
                if (left.id == selected.id) {
                    order = -1
                } else if (right.id != selected.id) {
                    order = 0
                }
                order
            }
            12 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            13 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            14 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            15 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            16 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            17 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            18 -> {
                val state = first as AccountsState
                val async = second as AsyncResult
                val id = (captured as ItemReference).id
                // The selected id comes from the captured reference only when the result is a
                // SuccessResult; otherwise null is passed. The async result itself is passed along
                // in both cases.
                AccountsState.copyWith(state, if (async is SuccessResult) id else null, null, null, async, 45)
            }
            19 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            20 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            21 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            22 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            23 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            24 -> {
                content(first as Composer, (second as Number).toInt())
                Unit
            }
            25 -> {
                val checked = first as Boolean
                val fieldValue = second as String
                val identifier = (captured as FormField).identifier
                val input = FieldInput(fieldValue, checked)
                // Returns a one-element list pairing the field's identifier with the value text
                // and the Boolean flag.
                listOf(Pair(identifier, input))
            }
            26 -> {
                val brand = first as CardBrand
                val fieldValue = second as String
                val config = (captured as SecurityCodeController).config
                // The validation state uses the CVC length limit of the brand passed in, not one
                // stored in the controller.
                val maxLength = brand.maxCvcLength
                config.determineState(brand, fieldValue, maxLength)
            }
            27 -> {
                // Kinds 27 and 28 unbox the flags but do not use them; label picks the message
                // source from kind.
                val composer = first as Composer
                (second as Number).toInt()
                label(composer)
            }
            28 -> {
                val composer = first as Composer
                (second as Number).toInt()
                label(composer)
            }
            else -> {
                // Returns false only when the text is shorter than the minimum and the captured
                // rules do not skip the length check. A null minimum counts as 0, which no length
                // is below. Example: "ab" with minimum 3 gives false unless skipLengthCheck is
                // set.
                val value = first as String
                val minLength = second as Int?
                if (value.length < (minLength ?: 0) && !(captured as TextFieldRules).skipLengthCheck) false else true
            }
        }
    }
}
