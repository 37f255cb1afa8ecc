/*
 * Renders the app's screen building blocks on a test composer and checks the node tree each one
 * emits: kinds, text, enabled flags and props such as click handlers, colours and tags. Most tests
 * build a tree with compose, sometimes providing composition locals, then search it with all, find
 * or children, and invoke stored onClick props to prove callbacks are wired through. Lambdas that
 * pick a layout by an integer kind are driven once per kind, so each kind number in a test selects
 * a different body. A few tests call non-composable lambdas directly, such as animation spec
 * factories, focus callbacks and form syncing.
 */
package app.ui

import android.graphics.Color
import android.webkit.WebView
import androidx.compose.animation.core.*
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Node
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.*
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.ResourcePainter
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.activity.ResultLauncher
import app.async.*
import app.bottomsheet.SheetLayoutState
import app.cardform.mapping.*
import app.elements.*
import app.entries.FieldEntry
import app.errors.ErrorHandler
import app.forms.*
import app.hints.*
import app.host.HostScope
import app.image.ImageLoader
import app.lists.ScrollPosition
import app.media.MediaItem
import app.networking.WarmupState
import app.pay.*
import app.payments.ui.TermsTextContent
import app.payments.ui.ContentLambda as PaymentsContent
import app.payments.ui.LinkButtonContent
import app.screens.*
import app.sections.SectionController
import app.sheet.SheetState
import app.state.ScreenState
import app.ui.compose.*
import app.ui.compose.ContentLambda
import app.ui.field.FieldState
import app.ui.theme.CompositionLocals
import app.ui2.*
import app.util.compose
import com.e2esp.gemtour.R
import com.google.android.gms.common.internal.x_2
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import designkit.ContentColorLocal
import kotlinx.coroutines.runBlocking
import models.ItemModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.paymentsheet.*

/** The Compose UI lambdas, run on the Compose runtime in stubs/; each test reads the nodes a screen emitted. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    // Flattens the whole subtree through all and keeps only node kinds, which is enough for
    // presence checks such as whether a spinner was emitted.
    private fun Node.kinds() = all().map { it.kind }

    @Test
    fun primaryButtonShowsSpinnerWhileProcessingAndLockWhenAsked() {
        val clicks = ArrayList<String>()
        // The fifth and sixth arguments act as processing and lock flags; with both false neither
        // a spinner nor a lock icon appears and the button stays enabled.
        val idle = compose { x_2.PrimaryButton("Pay", true, { clicks.add("pay") }, null, false, false, it, 0, 8) }
        val button = idle.all().first { it.kind == "Button" }
        assertTrue(button.enabled)
        val label = button.all().first { it.kind == "Text" }
        assertEquals(listOf<Any?>("Pay", 16f), listOf(label.text, (label.props["style"] as androidx.compose.ui.text.TextStyle).fontSize))
        assertFalse(idle.kinds().contains("Spinner") || idle.kinds().contains("Icon"))
        (button.props["onClick"] as () -> Any?).invoke()
        assertEquals(listOf("pay"), clicks)

        // With both flags set the spinner is shown and the lock icon is suppressed; the button is
        // disabled, with the second argument also false here.
        val processing = compose { x_2.PrimaryButton("Pay", false, {}, null, true, true, it, 0, 8) }
        assertTrue(processing.kinds().contains("Spinner"))
        assertFalse(processing.kinds().contains("Icon"))
        assertFalse(processing.all().first { it.kind == "Button" }.enabled)

        // The lock flag alone shows an Icon whose text is lock, and no spinner.
        val locked = compose { x_2.PrimaryButton("Pay", true, {}, null, false, true, it, 0, 8) }
        assertEquals("lock", locked.all().first { it.kind == "Icon" }.text)
        assertNull(locked.all().firstOrNull { it.kind == "Spinner" })
    }

    @Test
    fun primaryButtonTakesMaterialDefaultContentColours() {
        val colors = compose { x_2.PrimaryButton("Pay", true, {}, null, false, false, it, 0, 8) }.all().first { it.kind == "Button" }.props["colors"] as l0.ButtonColors
        // Colours are compared as the raw packed Long values the button colours carry, with the
        // 32-bit word shifted into the upper half, so the expected constants are written the same
        // way.
        assertEquals(listOf(0xFFFFFFFFL shl 32, 0x61000000L shl 32), listOf(colors.contentColor, colors.disabledContentColor))
    }

    @Test
    fun linkButtonIsTaggedFilledWithLinkGreenAndThemedInOtherVariants() {
        var clicked = 0
        // With enabled false the node reports disabled, yet calling its stored onClick still
        // counts a click, so enabled only marks the node and leaves the handler in place.
        val plain = compose { LinkButtonContent({ clicked++ }, Modifier, false, "Pay", 0).invoke(it, 0) }
        val button = plain.find("LinkButtonTestTag")!!
        assertEquals("Button", button.kind)
        assertFalse(button.enabled)
        assertEquals("Pay", button.children.single().text)
        // Variant 0 fills with the Link palette's primary colour; variant 1 is the themed, enabled
        // form checked below.
        assertEquals(ColorPalette.Link.primaryColor(), (button.props["colors"] as l0.ButtonColors).backgroundColor)
        (button.props["onClick"] as () -> Any?).invoke()
        assertEquals(1, clicked)
        val themed = compose { LinkButtonContent({}, Modifier, true, "Pay", 1).invoke(it, 0) }
        assertTrue(themed.find("LinkButtonTestTag")!!.enabled)
    }

    @Test
    fun termsTextAndTheSheetsFixedContent() {
        // The terms text reads a URI handler from LocalUriHandler, so a do-nothing handler is
        // provided; the result is one Html node carrying both links in order.
        val terms = compose(v1.h1_2.LocalUriHandler to object : v1.k2_2 { override fun openUri(uri: String) {} }) { TermsTextContent(false, true, Modifier, 2, 0, 0).invoke(it, 0) }.children.single()
        assertEquals(listOf("Html", listOf("https://link.co/terms", "https://link.co/privacy")), listOf(terms.kind, terms.props["links"]))
        assertTrue(terms.text!!.startsWith("By providing your phone number"))
        // The two fixed variants take no arguments: one shows a single text, the other wraps the
        // tagged link button with its pay label.
        assertEquals("Link", compose { PaymentsContent.Variant1.invoke(it, 0) }.children.single().text)
        assertEquals("Pay with Link", compose { PaymentsContent.Variant2.invoke(it, 0) }.find("LinkButtonTestTag")!!.children.single().text)
    }

    @Test
    fun animationSpecsFollowTheStateChange() {
        val composer = ComposerImpl()
        // Builds the spec for one transition segment from the factory chosen by kind; the same
        // composer is reused for every call so the depth check at the end covers all of them.
        fun spec(kind: Int, from: Any?, to: Any?) = AnimationSpecFactory(kind).animationSpec(Transition.Segment(from, to), composer)
        val on = ToggleableState.On; val off = ToggleableState.Off
        // Kind 0 snaps with no delay when turning on but delays 100 ms when turning off, and
        // tweens for 100 ms towards Indeterminate.
        assertEquals(0, (spec(0, off, on) as SnapSpec).delay)
        assertEquals(100, (spec(0, on, off) as SnapSpec).delay)
        assertEquals(100, (spec(0, on, ToggleableState.Indeterminate) as TweenSpec).durationMillis)
        // Kind 1 tweens 100 ms when turning on but springs towards Indeterminate.
        assertEquals(100, (spec(1, off, on) as TweenSpec).durationMillis)
        assertTrue(spec(1, on, ToggleableState.Indeterminate) is SpringSpec)
        // Kind 6 is asymmetric, 30 ms to show and 75 ms to hide; kind 7 opens over 120 ms but
        // closes in 1 ms after a 74 ms delay.
        assertEquals(listOf(30, 75), listOf(spec(6, false, true), spec(6, true, false)).map { (it as TweenSpec).durationMillis })
        val close = spec(7, true, false) as TweenSpec
        assertEquals(listOf(120, 1, 74), listOf((spec(7, false, true) as TweenSpec).durationMillis, close.durationMillis, close.delay))
        assertEquals(67, (spec(11, FieldPhase.Focused, FieldPhase.UnfocusedEmpty) as TweenSpec).durationMillis)
        // Kind 11 times focus changes: losing focus to an empty field takes 67 ms, and gaining it
        // takes 83 ms after a 67 ms delay, so the gain starts once a loss would have finished;
        // leaving focus with text springs.
        val gain = spec(11, FieldPhase.UnfocusedEmpty, FieldPhase.Focused) as TweenSpec
        assertEquals(listOf(83, 67), listOf(gain.durationMillis, gain.delay))
        assertTrue(spec(11, FieldPhase.Focused, FieldPhase.UnfocusedNotEmpty) is SpringSpec)
        // Depth 0 shows the factory left no group open.
        assertEquals(0, composer.depth)
    }

    @Test
    fun materialSlotsSnackbarAndMinimumSize() {
        // FACTORY_3 turns message data into a Snackbar whose text and action come from it, while
        // FACTORY_2 given null emits nothing.
        val bar = compose { AnimationSpecFactory.FACTORY_3.invoke(MessageData("Saved", "Undo"), it, 0) }.children.single()
        assertEquals(listOf("Snackbar", "Saved", "Undo"), listOf(bar.kind, bar.text, bar.props["action"]))
        assertTrue(compose { AnimationSpecFactory.FACTORY_2.invoke(null, it, 0) }.children.isEmpty())
        var size: Any? = null
        // FACTORY_5 returns a modifier instead of emitting, so it is captured from inside the
        // composition; by default it enforces a 48 dp minimum.
        compose { size = AnimationSpecFactory.FACTORY_5.invoke(null, it, 0) }
        assertEquals(Dp(48f), (size as MinimumSizeModifier).size)
        // Turning enforcement off through the composition local yields the bare Modifier companion
        // itself, checked by identity.
        compose(InteractiveSizeDefaults.localEnforcement to false) { size = AnimationSpecFactory.FACTORY_5.invoke(null, it, 0) }
        assertSame(Modifier, size)
        // FACTORY_4 rejects null with a NullPointerException.
        assertThrows(NullPointerException::class.java) { compose { AnimationSpecFactory.FACTORY_4.invoke(null, it, 0) } }
    }

    @Test
    fun contentAndTextColoursReachTheContentAndIconsAreTinted() {
        // A plain text emitter used as wrapped content, so the colour it receives shows up as the
        // emitted node's color prop.
        val text: (Any?, Any?) -> Any? = { comp, _ -> TextLabel("t", 6).invoke(null, comp, 0) }
        assertEquals(0xFF000007L shl 32, compose { ContentWrapperLambda(1, 0xFF000007L shl 32, text).invoke(it, 0) }.children.single().props["color"])
        // Nested wrappers: the inner 9 overrides the outer 7, so text sees the innermost colour
        // provided.
        val nested = ContentWrapperLambda(3, 9L, text)
        assertEquals(9L, compose { ContentWrapperLambda(0, 7L, nested).invoke(it, 0) }.children.single().props["color"])
        // The icon form resolves its content description from the string resource and tints with
        // the given 5.
        val icon = compose { ContentWrapperLambda(IconSpec(R.drawable.stripe_ic_lock, R.string.app_name), 5L).invoke(it, 0) }.children.single()
        assertEquals(listOf("Icon", "GemTour", 5L), listOf(icon.kind, icon.text, icon.props["tint"]))
    }

    @Test
    fun drawerClosesByAnimationAndReportsItsOpenFraction(): Unit = runBlocking {
        // Starting Open, a width of -300 gives a fraction of 1.
        val drawer = SessionDrawerState(SessionState.Open)
        assertEquals(1f, FractionProgressLambda(-300f, drawer).invoke() as Float, 0f)
        @Suppress("UNCHECKED_CAST")
        val close = CloseSessionLambda(drawer, null) as suspend (Any?) -> Any?
        assertEquals(Unit, close(this))
        // Running the close lambda to completion settles the anchors on Closed, and the fraction
        // read afterwards drops to 0.
        assertEquals(SessionState.Closed, drawer.anchors.currentValue)
        assertEquals(0f, FractionProgressLambda(-300f, drawer).invoke() as Float, 0f)
        // The fraction depends on the width argument: the same closed drawer reads 0 against -300
        // and 0.5 against -600.
        assertEquals(0.5f, FractionProgressLambda(-600f, drawer).invoke() as Float, 0f)
        // A label of 2 is not a state this lambda resumes from, so invokeSuspend throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { CloseSessionLambda(drawer, null).apply { label = 2 }.invokeSuspend(Result.success(Unit)) }
    }

    @Test
    fun stateHolderIsReadByKeyOrCurrentValue() {
        // Both supplier variants, 0 and 1, reach the value stored under DEFAULT, one by key and
        // one by current value.
        val holder = StateHolder().apply { set(HolderKey.DEFAULT, "v") }
        assertEquals(listOf("v", "v"), listOf(ValueSupplierLambda(holder, 0).invoke(), ValueSupplierLambda(holder, 1).invoke()))
    }

    // Renders ContentLambda for one kind, providing any composition locals passed as pairs; the
    // three leading arguments mean different things for each kind.
    private fun renderContent(first: Any?, second: Any?, third: Any?, kind: Int, vararg locals: Pair<Any, Any?>) =
        compose(*locals) { ContentLambda(first, second, third, kind).invoke(it, 0) }

    @Test
    fun iconsTakeTheNarrowSizeAndContentColour() {
        // Kind 0 with sizes 24 and 16 emits one Icon tinted with the colour provided through
        // ContentColorLocal, here 3.
        val icon = renderContent(IconSizes(24f, 16f), ResourcePainter(1, null), "Bank", 0, ContentColorLocal.key to 3L).children.single()
        assertEquals(listOf("Icon", "Bank", 3L), listOf(icon.kind, icon.text, icon.props["tint"]))
    }

    @Test
    fun warmupFooterIsBusyUntilThePayloadArrives() {
        // Kind 1 footer: with the first state Uninitialized and the payload a Success, both
        // buttons are enabled, and the final true picks Cancel as the second label.
        val idle = renderContent(WarmupState(Uninitialized, Success("p"), true), {}, {}, 1).all()
        assertEquals(listOf("Continue", "Cancel"), idle.filter { it.kind == "Button" }.map { it.text })
        assertTrue(idle.filter { it.kind == "Button" }.all { it.enabled })
        // While the first state is Loading the primary button is disabled, and false picks Not now
        // as the second label.
        val busy = renderContent(WarmupState(Loading(), Success("p"), false), {}, {}, 1).all().filter { it.kind == "Button" }
        assertEquals("Not now", busy[1].text)
        assertFalse(busy[0].enabled)
        // With no payload yet the primary button stays disabled even though nothing is loading.
        assertFalse(renderContent(WarmupState(Uninitialized, Uninitialized, false), {}, {}, 1).all().first { it.kind == "Button" }.enabled)
    }

    @Test
    fun inputFieldWritesItsFocusIntoTheState() {
        val focused = mutableStateOf(false)
        val requester = FocusRequester()
        // Kind 2 emits an InputField showing the value, with its label as the single child; the
        // requester passed in is attached, so requestFocus reaches it and the field writes true
        // into the focused state.
        val field = renderContent(FieldState("abc", "Name"), requester, focused, 2).children.single()
        assertEquals(listOf("InputField", "abc", "Name", false), listOf(field.kind, field.text, field.children.single().text, field.props["focused"]))
        requester.requestFocus()
        assertTrue(focused.value)
        // Here WebViewLambda is a focus callback writing to the index: after a focus and a blur
        // with false the index ends at the given 4, while a blur with true resets it to -1.
        val index = MutableIntState(0)
        val blur = object : FocusState { override val isFocused = false }
        WebViewLambda(index, false, 4, 1).invoke(object : FocusState { override val isFocused = true })
        WebViewLambda(index, false, 4, 1).invoke(blur)
        assertEquals(4, index.intValue)
        WebViewLambda(index, true, 4, 1).invoke(blur)
        assertEquals(-1, index.intValue)
    }

    @Test
    fun webViewShowsTheHtmlFittedWithoutScrollbars() {
        // Kind 0 is a view factory: it builds a WebView at 0.99 alpha, without vertical scrollbars
        // and with a wide viewport, and loads the HTML through loadDataWithBaseURL; passing true
        // instead enables the vertical scrollbar.
        val web = WebViewLambda("<p>Hi</p>", false, Color.RED, 0).invoke(RuntimeEnvironment.getApplication()) as WebView
        assertEquals(0.99f, web.alpha, 0f)
        assertFalse(web.isVerticalScrollBarEnabled)
        assertTrue(web.settings.useWideViewPort)
        assertEquals("<p>Hi</p>", shadowOf(web).lastLoadDataWithBaseURL.data)
        assertTrue((WebViewLambda("x", true, 0, 0).invoke(RuntimeEnvironment.getApplication()) as WebView).isVerticalScrollBarEnabled)
    }

    @Test
    fun sheetHostsShowTheirContentAndDismissOnHide() {
        // Kind 3 hosts the payment sheet from a scope, a sheet state and a result launcher.
        assertEquals("PaymentSheet", renderContent(HostScope(), SheetState(false), ResultLauncher(), 3).children.single().kind)
        // Kind 4 needs a real activity view model, so the activity is built through Robolectric
        // and its navigator's onDismiss counts calls.
        val host = Robolectric.buildActivity(AddressElementActivity::class.java).get()
        var dismissed = 0
        host.viewModel.navigator.onDismiss = { dismissed++ }
        val sheet = SheetLayoutState()
        val tree = renderContent(sheet, host, host.viewModel.navigator, 4)
        // drop(1) skips the root, so only the emitted nodes are compared.
        assertEquals(listOf("BottomSheet", "AddressNav"), tree.all().drop(1).map { it.kind })
        // Hiding the sheet state must call the navigator's dismissal exactly once.
        sheet.hide()
        assertEquals(1, dismissed)
        var clicked = 0
        // The last argument picks the slot shape: 0 wraps the content in a node whose onClick runs
        // the callback, and 1 emits a Clickable.
        val slot = compose { ButtonSlotContent(RowScopeInstance, Modifier, { clicked++ }, { c, _ -> (c as ComposerImpl).emit("Text", "in", null) }, 0, 0, 0).invoke(it, 0) }
        (slot.children.single().props["onClick"] as () -> Any?).invoke()
        assertEquals(listOf(1, "in"), listOf(clicked, slot.children.single().children.single().text))
        assertEquals("Clickable", compose { ButtonSlotContent(RowScopeInstance, Modifier, {}, { _, _ -> }, 0, 0, 1).invoke(it, 0) }.children.single().kind)
    }

    @Test
    fun savedCardShowsOnlyTheLastFourAndEditsThroughTheCallback() {
        var edited: Any? = null
        val card = CardDetails("4242")
        // Kind 5 masks every group but the last: three groups of four bullets, then the stored
        // 4242.
        val field = renderContent(card, Modifier, { editedCard: Any? -> edited = editedCard }, 5).children.single()
        assertEquals("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 4242", field.text)
        assertEquals(listOf("Card number", "Edit"), field.children.map { it.text })
        (field.children[1].props["onClick"] as () -> Any?).invoke()
        // The Edit child's onClick passes back the same card instance.
        assertSame(card, edited)
    }

    @Test
    fun googlePayButtonIsTaggedAndRunsThePayAction() {
        var paid = 0
        // Kind 6 puts the Google Pay test tag on a container with the button inside it;
        // ButtonState decides enabled, and onClick runs the handler once.
        val tree = renderContent(Modifier, ButtonState(true), PayHandler { paid++ }, 6)
        val button = tree.find("google-pay-primary-button")!!.children.single()
        assertEquals(listOf("Button", "googlePay", true), listOf(button.kind, button.text, button.enabled))
        (button.props["onClick"] as () -> Any?).invoke()
        assertEquals(1, paid)
        assertFalse(renderContent(Modifier, ButtonState(false), PayHandler(), 6).find("google-pay-primary-button")!!.children.single().enabled)
    }

    @Test
    fun animatedSectionShowsWhileVisible() {
        // Kind 7 wraps the section in AnimatedVisibility driven by the boolean state; false keeps
        // the wrapper but leaves it empty.
        val shown = renderContent(mutableStateOf(true), SectionController("Billing"), ScrollPosition(2), 7).children.single()
        assertEquals(listOf("AnimatedVisibility", "Billing"), listOf(shown.kind, shown.children.single().text))
        assertTrue(renderContent(mutableStateOf(false), SectionController("Billing"), ScrollPosition(), 7).children.single().children.isEmpty())
    }

    @Test
    fun formValuesSyncAndReportSameAsInitial() {
        // Kind 8 is a sync callback rather than composable content: given the primary value and
        // entries, it updates the form and reports a same flag to the controller as a string.
        val form = FormValues()
        val controller = SyncController("same")
        val sync = ContentLambda(form, controller, mapOf("primary" to "a", "k" to "v"), 8)
        // Matching the initial map, primary a and k v, sends a single update with same set to
        // true.
        assertEquals(Unit, sync.invoke("a", listOf("k" to FieldEntry("v"))))
        assertEquals(listOf(mapOf<Any?, String>("same" to "true")), controller.updates)
        // Passing b with the entry primary a still leaves the form equal to its initial values.
        sync.invoke("b", listOf("primary" to FieldEntry("a")))
        assertTrue(form.sameAsInitial)
        // A key the initial map lacks flips both the form and the reported flag to false.
        sync.invoke(null, listOf("new" to FieldEntry("x")))
        assertEquals(listOf(false, "false"), listOf(form.sameAsInitial, controller.updates.last()["same"]))
        // Kind 9 with no controller and no initial map returns null.
        assertNull(ContentLambda(FormValues(), null, null, 9).invoke(null, emptyList<Any>()))
    }

    @Test
    fun sheetPartsLabelsAndSpinnerReplay() {
        // Kinds 0 to 6 each emit one sheet part in this order; only kind 6 needs an ItemModel and
        // shows its text, so any other value fails with ClassCastException.
        val parts = (0..6).map { kind -> compose { ComposeSwitchContent(if (kind == 6) ItemModel("Card") else Modifier, 0, 0, kind).invoke(it, 0) }.children.single() }
        assertEquals(listOf("Placeholder", "DragHandle", "Header", "Spacer", "Decoration", "Footer", "Item"), parts.map { it.kind })
        assertEquals("Card", parts[6].text)
        assertThrows(ClassCastException::class.java) { compose { ComposeSwitchContent("not a model", 0, 0, 6).invoke(it, 0) } }
        assertEquals("Pay", compose { LabelContent(7, false, "Pay", 0L, false, false, 0).invoke(it, 0) }.children.single().text)
        assertEquals("Spinner", compose { SpinnerContent(Modifier, 1L, 0, 0).invoke(it, 0) }.children.single().kind)
        // With the lock flag set, the label becomes a Text followed by a layout holding the lock
        // Icon.
        val locked = compose { LabelContent("Pay", 0L, TextStyle(), true, false, true, 0).invoke(it, 0) }
        assertEquals(listOf("Text", "layout"), locked.children.single().children.map { it.kind })
        assertEquals("Icon", locked.children.single().children[1].children.single().kind)
        // Passing true as the fifth argument makes the primary button content emit a spinner.
        val button = compose { PrimaryButtonContent("Buy", true, {}, Modifier, true, false, 0, 0).invoke(it, 0) }
        assertTrue(button.kinds().contains("Spinner"))
    }

    @Test
    fun screenShowsTheViewOfItsContentState() {
        val clicks = ArrayList<Any?>(); val viewed = ArrayList<Any?>()
        // Renders one ContentState and returns the single node under the root; clicks and views
        // are recorded separately.
        fun show(state: ah.ContentState) = compose { app.ui.ContentStateView(true, state, { e -> clicks.add(e) }, { v -> viewed.add(v) }) }.children.single()
        assertEquals("Spinner", show(ah.Loading).children.single().kind)
        val items = show(ah.Success(listOf("a", "b"))).children
        assertEquals(listOf("a", "b"), items.map { it.text })
        (items[1].props["onClick"] as () -> Any?).invoke()
        // Clicking b reports just that item, while the view callback had already received the
        // whole list once on display.
        assertEquals(listOf(listOf("b"), listOf("a", "b")), listOf(clicks, viewed))
        val empty = show(ah.Empty("None")).children.single()
        // Empty shows its message and marks the node with observe set to true; Failure shows the
        // exception message.
        assertEquals(listOf("None", true), listOf(empty.text, empty.props["observe"]))
        assertEquals("boom", show(ah.Failure(Exception("boom"))).children.single().text)
        // A ContentState of an unknown kind emits nothing.
        assertTrue(show(object : ah.ContentState {}).children.isEmpty())
    }

    @Test
    fun formForwardsToggleTextAndSubmitAndIgnoresEvents() {
        val events = ArrayList<Any?>()
        // FormView emits four children in order; an InputState carrying an error disables the
        // submit Button, and each handler maps to one FormEvent.
        val form = compose { app.ui.FormView(true, { e -> events.add(e) }, "hi", al.InputState("bad")) }.children.single()
        assertEquals(listOf("Checkbox", "Divider", "InputField", "Button"), form.children.map { it.kind })
        assertFalse(form.children[3].enabled)
        // u1.z0_2 is a Function0 and a Function1: a cast to a function type would check arity 0.
        form.children[0].props["onCheckedChange"]!!.let { it.javaClass.getMethod("invoke", Any::class.java).invoke(it, false) }
        (form.children[2].props["onValueChange"] as (String) -> Unit).invoke("new")
        (form.children[3].props["onClick"] as () -> Unit).invoke()
        assertEquals(listOf(lr.FormEvent.Toggle(false), lr.FormEvent.TextChanged("new"), lr.FormEvent.Submit), events)
        // With no error and the first flag false, the submit button is enabled.
        assertTrue(compose { app.ui.FormView(false, {}, "", al.InputState(null)) }.children.single().children[3].enabled)
        // IgnoreEvents must accept an event source without throwing.
        app.ui.IgnoreEvents(object : ah.EventSource {})
    }

    @Test
    fun remoteImageShowsPlaceholderThenImageOrFallbackIcon() {
        val sizes = IconSizes(40f, 20f)
        // Shared content whose image comes from the loader in CompositionLocals.imageLoader; load
        // composes once, waits for the queued requests, then recomposes to read the settled
        // result.
        val content = PersonLabelContent(true, sizes, "https://x/p.png", "Person", ResourcePainter(2, null))
        fun load(loader: ImageLoader): List<Node> {
            val composer = ComposerImpl()
            composer.locals[LocalContext] = RuntimeEnvironment.getApplication()
            composer.locals[CompositionLocals.imageLoader] = loader
            composer.run { content.invoke(it, 0) }
            val first = composer.root.children.single()
            // runCatching lets a failed request settle without failing the test, which the
            // fallback case relies on.
            loader.requests.forEach { runCatching { it.join() } }
            composer.recompose { content.invoke(it, 0) }
            return listOf(first, composer.root.children.single())
        }
        // A loader that returns data gives the person placeholder first, then an image node
        // carrying the loaded value.
        val (placeholder, image) = load(ImageLoader { url -> "bytes of $url" })
        assertEquals(R.drawable.stripe_ic_person, (placeholder.props["painter"] as ResourcePainter).id)
        assertEquals(listOf("Person", "bytes of https://x/p.png"), listOf(image.text, image.props["image"]))
        // A loader with no function falls back to an Icon carrying the description.
        val fallback = load(ImageLoader())[1]
        assertEquals(listOf("Icon", "Person"), listOf(fallback.kind, fallback.text))
        // Without an image loader local, the content throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { compose { content.invoke(it, 0) } }
    }

    @Test
    fun semanticsMarkersMarkTheNode() {
        val receiver = SemanticsPropertyReceiver()
        // NO_OP returns null and the text consumer leaves the receiver untouched; SEMANTICS_B and
        // SemanticsSetter each set only the marker property, to Unit.
        assertNull(SemanticsLambdas.NO_OP.invoke(receiver))
        SemanticsLambdas.TEXT_CONSUMER_A.invoke("ignored")
        assertTrue(receiver.properties.isEmpty())
        assertEquals(Unit, SemanticsLambdas.SEMANTICS_B.invoke(receiver))
        assertEquals(Unit, receiver.properties["marker"])
        val config = SemanticsPropertyReceiver()
        app.payments.ui.SemanticsSetter.Instance.invoke(config)
        assertEquals(mapOf("marker" to Unit), config.properties)
    }

    @Test
    fun savedMethodRowMasksTheNumberAndOpensTheEditFlow() {
        val state = mutableStateOf<Any?>(false)
        // The row joins the brand and the last four digits with four bullets; its button opens the
        // edit flow by setting the state to true, and passing true first disables it.
        val row = compose { ScreenContentLambda(false, state, R.drawable.stripe_ic_lock, "Visa", "4242").invoke(it, 0) }.children.single()
        val (label, button) = row.children
        assertEquals("Visa \u2022\u2022\u2022\u2022 4242", label.all().first { it.kind == "Text" }.text)
        assertTrue(button.enabled)
        (button.props["onClick"] as () -> Any?).invoke()
        assertEquals(true, state.value)
        val busy = compose { ScreenContentLambda(true, state, R.drawable.stripe_ic_lock, "Visa", "4242").invoke(it, 0) }.children.single()
        assertFalse(busy.children[1].enabled)
    }

    @Test
    fun settingsAndFormSectionsShowTheirEntries() {
        val picked = ArrayList<String>()
        val actions = FormActions { picked.add(it) }
        val entry = FormEntry("e1", "Entry")
        // Each ScreenContentLambda kind emits one section node; the argument lists differ by kind,
        // so a value of the wrong type fails with ClassCastException, as the last check shows.
        fun section(content: ScreenContentLambda) = compose { content.invoke(it, 0) }.children.single()
        // Kind 0 is a TriStateCheckbox showing its state name; kinds 1, 3, 4 and 5 expose their
        // data as text, outlined, seconds and pin.
        assertEquals(listOf("TriStateCheckbox", "Indeterminate"), section(ScreenContentLambda(true, ToggleableState.Indeterminate, Modifier, StateColors(1L, 2L), 0, 0)).let { listOf(it.kind, it.text) })
        assertEquals("Song", section(ScreenContentLambda(MediaItem("Song"), true, {}, {}, 0, 1)).text)
        assertEquals(true, section(ScreenContentLambda(true, entry, actions, FormStyle(true), 0, 3)).props["outlined"])
        assertEquals(5, section(ScreenContentLambda("Hint", HintDuration(5), true, {}, 0, 4)).props["seconds"])
        assertEquals("1234", section(ScreenContentLambda("PIN", "1234", true, "desc", 0, 5)).props["pin"])
        val kinds = listOf(6 to AccountEntry("e1", "A"), 7 to FramePack("e1", "F"), 8 to StreamConfig("e1", "S"), 9 to entry, 10 to DisplayEntry("e1", "D"))
        for ((kind, value) in kinds) {
            // For kinds 6 to 10 the leading false disables the node, the id set marks it selected,
            // and onClick still reports the entry id, five times in all.
            val node = section(ScreenContentLambda(false, value, setOf("e1"), actions, 0, kind))
            assertEquals(listOf(value.label, false, true), listOf(node.text, node.enabled, node.props["selected"]))
            (node.props["onClick"] as () -> Any?).invoke()
        }
        // The feedback form exposes its rating and passes the entry id to the callback, which
        // prefixes it with fb here.
        val feedback = section(ScreenContentLambda(FeedbackEntry("f", "Rate"), true, 4, Modifier, { id: Any? -> picked.add("fb $id") }))
        assertEquals(4, feedback.props["rating"])
        (feedback.props["onClick"] as () -> Any?).invoke()
        assertEquals(listOf("e1", "e1", "e1", "e1", "e1", "fb f"), picked)
        assertThrows(ClassCastException::class.java) { section(ScreenContentLambda(true, "not a pack", setOf<Any>(), actions, 0, 7)) }
    }

    @Test
    fun paneBodiesAndErrorItem() {
        // Screen data with a title and a button carrying a remote icon, reused by the data pane
        // and the item content below.
        val data = ScreenData("Link", PaneButton("Go", RemoteIcon("u")))
        val noOp: () -> Unit = {}
        fun body(content: Function2<Any?, Any?, Any?>) = compose(CompositionLocals.imageLoader to ImageLoader()) { content.invoke(it, 0) }.children.single()
        // With a Success, the pane shows the state's title with its first button disabled and its
        // second enabled; a Loading replaces the pane with a Spinner.
        val pane = body(DelegatingContentLambda(false, Success(1), ScreenState("Accounts", false), noOp, noOp, { _: Any? -> }, 0))
        assertEquals(listOf("Accounts", false, true), listOf(pane.text, pane.children[0].enabled, pane.children[1].enabled))
        assertEquals("Spinner", body(DelegatingContentLambda(false, Loading(), ScreenState("A", true), noOp, noOp, { _: Any? -> }, 0)).kind)
        val back: () -> Unit = {}
        // Given screen data, the second button is the secondary action wired to the same back
        // lambda passed in.
        val dataPane = body(DelegatingContentLambda(false, data, Success(1), noOp, back, { _: Any? -> }, 0))
        assertEquals(listOf("Go", "secondary", back), listOf(dataPane.children[0].text, dataPane.children[1].text, dataPane.children[1].props["onClick"]))
        val list = lazylist.ListContent(); val handled = ArrayList<Any?>()
        // With a list scope and an exception, the lambda adds an error item to the list instead of
        // emitting; the list is then composed on its own.
        compose { DelegatingContentLambda(list, Exception("down"), true, { e: Any? -> handled.add(e) }, ErrorHandler { handled.add(it.message) }, { _: Any? -> }, 0).invoke(it, 0) }
        val item = compose { list.compose(it) }.children.single()
        (item.props["onClick"] as () -> Any?).invoke()
        // The item shows the exception message, and the first thing recorded on click is the
        // message string, which only the ErrorHandler adds.
        assertEquals(listOf("ErrorItem", "down", "down"), listOf(item.kind, item.text, handled[0]))
        assertEquals("Link", compose { ItemContentLambda(data, 0).invoke(null, it, 0) }.children.single().text)
        val row = compose(CompositionLocals.imageLoader to ImageLoader()) { ItemContentLambda(data, 1).invoke(null, it, 0) }.children.single()
        // Item kind 1 lays out title, spacer and remote image; ModifiedCallLambda emits Title or
        // Text depending on which argument holds the Modifier.
        assertEquals(listOf("Text", "Spacer", "Image"), row.children.map { it.kind })
        assertEquals(listOf("Title", "Text"), listOf(ModifiedCallLambda(Modifier, "t", 0), ModifiedCallLambda("t", Modifier, 0)).map { content -> compose { content.invoke(it, 0) }.children.single().kind })
    }
}
