/*
 * Exercises ActionDispatcher under Robolectric. Each dispatcher gets up to three untyped arguments
 * plus an integer kind, and the kind alone picks what the returned callable does when invoked.
 * Every test builds small real or fake collaborators, invokes the callable once or a few times,
 * then asserts on the side effects it left behind. Some kinds return a DisposableEffectResult
 * whose dispose undoes registration. Some fill a ListContent or LayerScope. Others run editing,
 * navigation, drawing or payment logic. The Keys helper shares one handler, clipboard and history
 * across several key presses, so the order of presses matters within a test.
 */
package app.dispatch

import activityresult.ResultRegistry
import activityresult.ResultRegistryOwner
import actor.MessageActor
import address.AddressResult
import addressflow.AddressFlowHost
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.inputleak.Filter
import app.textfield.ScrollValues
import bankaccount.ApiRegistry
import bankaccount.StorageAdapter
import bankresult.BankAccountDetails
import banklink.BankLinkViewModel
import banklink.LinkStep
import booking.BookingViewModel
import calendar.CalendarViewModel
import com.e2esp.gemtour.R
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import configs.ConfigHolder
import details.*
import drawing.DrawingScope
import flowconfig.FlowConfig
import flowconfig.FlowMode
import geometry.GeoOffset
import graphics.Colors
import graphics.DrawCanvas
import graphics.LayerScope
import graphics.TransformOriginValue
import history.UndoHistory
import icons.IconModel
import input.*
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import lazylist.ListContent
import lazylist.ListItemProvider
import lazylist.ListState
import material.*
import navhost.EntryNavigator
import navigation.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paymentconfig.PaymentConfig
import paymentsession.PaymentEnvironment
import paymentsession.PaymentSession
import placement.MeasureContext
import placement.PlacedItem
import placement.PlacementContext
import platform.UriOpener
import reservations.DateSelectedEvent
import reservations.ReservationsViewModel
import results.SessionResult
import scopes.ScopeHolder
import scrolling.ScrollAnimation
import scrolling.ScrollRequestNode
import selection.PreparedSelection
import selection.SelectionState
import semantics.SemanticReceiver
import sessionstate.SessionHolder
import sessionstate.SessionState
import sessionviewmodel.SessionViewModel
import snapshots.StateList
import textfield.*
import textlayout.*
import textstyle.ColorForeground
import textstyle.SpanStyle
import textstyle.TextStyle
import usbankaccount.FormState
import usbankaccount.SessionConfig
import usbankaccount.SessionFactory
import viewbinding.BindingHolder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Robolectric supplies the Application, clipboard service and activity shadows that several kinds
 * need, so these tests cannot run as plain JVM tests.
 */
@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    /**
     * Read on every access rather than cached, so each test sees the application Robolectric set
     * up for it.
     */
    private val ctx: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Arguments go to the constructor in the order a, b, c, kind; unused slots default to null.
     */
    private fun dispatcher(kind: Int, a: Any? = null, b: Any? = null, c: Any? = null) = ActionDispatcher(a, b, c, kind)
    /**
     * Runs the dispatcher against a fresh DisposableEffectScope and casts the result, so a kind
     * that does not produce a disposable effect fails here with a ClassCastException.
     */
    private fun effect(kind: Int, a: Any?, b: Any?, c: Any?) = dispatcher(kind, a, b, c)(DisposableEffectScope()) as DisposableEffectResult
    /**
     * Packs a selection range into one value; start and end are read back with TextRanges.start
     * and TextRanges.end.
     */
    private fun sel(start: Int, end: Int) = TextRanges.pack(start, end)
    /**
     * Builds a field value whose selection defaults to a collapsed caret, e.g. value("ab", 2) is
     * "ab" with start and end both 2.
     */
    private fun value(text: String, start: Int, end: Int = start) = FieldValue(AnnotatedText(text), sel(start, end))
    /**
     * Invokes a composable-shaped lambda with the composer as its second argument and 0 as its
     * third, so assertions can inspect the emitted root children.
     */
    private fun compose(content: Any): ComposerImpl = ComposerImpl().apply {
        run { @Suppress("UNCHECKED_CAST") (content as (Any?, Any?, Any?) -> Any?).invoke(null, it, 0) }
    }
    /**
     * The default size packs 200 into the upper 32 bits and 100 into the lower 32 bits of one
     * Long; the paragraph layout is built at width 200 in every case.
     */
    private fun layout(text: String, ranges: List<AnnotationRange> = emptyList(), size: Long = (200L shl 32) or 100L): LayoutResult {
        // The same annotation ranges go into both the layout input and the multi-paragraph layout,
        // so offsets found in the layout map onto the annotations.
        val t = AnnotatedText(text, ranges)
        return LayoutResult(LayoutInput(t, TextStyle(SpanStyle(ColorForeground(Colors.of(0xff112233.toInt())))), 1),
            MultiLayout.build(t, TextPaint(), 200), size)
    }
    /**
     * Dispatchers.Unconfined runs launched work immediately in the caller, so effects started
     * through this scope are visible before the next assertion.
     */
    private val unconfined = CoroutineScope(Dispatchers.Unconfined)

    /**
     * Returns an owner together with its registry, already moved to ON_START, for kinds that need
     * a started lifecycle.
     */
    private fun owner(): Pair<LifecycleOwner, androidx.lifecycle.w_2> {
        // lateinit breaks the cycle: the owner's lifecycle getter reads reg, while reg is
        // constructed with the owner.
        lateinit var reg: androidx.lifecycle.w_2
        val o = object : androidx.lifecycle.g0_2 { override val lifecycle: Lifecycle get() = reg }
        reg = androidx.lifecycle.w_2(o)
        reg.handleLifecycleEvent(Lifecycle.Event.ON_START)
        return o to reg
    }

    /**
     * Kind 0 registers the prediction handler with the filter only for as long as the effect
     * lives.
     */
    @Test fun backCallbackLivesWithTheEffect() {
        val filter = Filter()
        var backs = 0
        val result = effect(0, filter, owner().first, PredictionHandler { backs++ })
        // A true result means the back press was consumed by the handler, which also bumped the
        // counter to 1.
        assertTrue(filter.onBackPressed())
        assertEquals(1, backs)
        // After dispose the filter no longer consumes back presses and the counter is not touched
        // again.
        result.dispose()
        assertFalse(filter.onBackPressed())
    }

    @Test fun visibleEntriesFollowTheEffect() {
        val list = StateList().apply { add("k") }
        // Disposing a kind 1 effect removes the key it was created for from the list.
        effect(1, list, "k", ScrollValues()).dispose()
        assertTrue(list.isEmpty())
        val navigator = EntryNavigator()
        val entry = BackStackEntry(null, null)
        // Kind 16 adds the entry to the list while the effect is active.
        val result = effect(16, list, entry, navigator)
        assertEquals(listOf(entry), list)
        result.dispose()
        // Dispose both reports the entry as completed to the navigator and takes it back out of
        // the list.
        assertEquals(listOf(entry), navigator.completed)
        assertTrue(list.isEmpty())
    }

    /**
     * Runs once with instant debits and once without, since the flag selects both the registry key
     * and the launcher type.
     */
    @Test fun bankAccountLauncherRegisteredAndReleased() {
        for (instant in listOf(true, false)) {
            val registry = ResultRegistry()
            val owner = object : ResultRegistryOwner { override val activityResultRegistry = registry }
            val factory = SessionFactory(SessionConfig(instant, "surface"))
            // Creating the effect registers exactly one launcher under the flag-specific key.
            val result = effect(27, factory, owner, FormState())
            val key = if (instant) "CollectBankAccountForInstantDebitsLauncher" else "CollectBankAccountLauncher"
            assertEquals(setOf(key), registry.entries.keys)
            // The instant flag yields an ApiRegistry launcher; otherwise a StorageAdapter.
            assertTrue(if (instant) factory.bankAccountLauncher is ApiRegistry else factory.bankAccountLauncher is StorageAdapter)
            assertEquals("surface", factory.bankAccountLauncher!!.hostedSurface)
            // A result dispatched through the registry key must reach the factory, which proves
            // the registration is wired to it.
            registry.dispatchResult(key, "collected")
            assertEquals("collected", factory.lastResult)
            result.dispose()
            // Dispose clears the factory's launcher and unregisters the key, leaving the registry
            // empty.
            assertNull(factory.bankAccountLauncher)
            assertTrue(registry.entries.isEmpty())
        }
        // A null registry owner is not tolerated; the effect fails with NullPointerException while
        // it is being set up.
        assertThrows(NullPointerException::class.java) { effect(27, SessionFactory(SessionConfig(false, null)), null, FormState()) }
    }

    /**
     * Kind 18 fills a lazy list with three intervals: an icon item, a second interval, and one row
     * per payment method.
     */
    @Test fun detailsListItems() {
        val holder = Holder(IconState(IconModel("visa")), null)
        val options = OptionsData(listOf(PaymentMethodKind("card", "c"), PaymentMethodKind("bank", "b")))
        val scope = ListContent()
        dispatcher(18, holder, options, null)(scope)
        // Three intervals exist whatever the options contain; only the last varies.
        assertEquals(3, scope.intervals.size)
        assertEquals("icon", scope.intervals[0].key!!(0))
        assertEquals("Icon(visa)[]", compose(scope.intervals[0].content).root.children[0].toString())
        val rows = scope.intervals[2]
        // Rows are keyed by the method's first field and typed by its second, e.g. row 1 has key
        // "bank" and row 0 has content type "c".
        assertEquals(listOf(2, "bank", "c"), listOf(rows.count, rows.key!!(1), rows.contentType(0)))
        // An empty option list still yields the rows interval, only with a count of 0.
        val empty = ListContent().also { dispatcher(18, holder, OptionsData(emptyList<Any>()), null)(it) }
        assertEquals(0, empty.intervals[2].count)
        // Null options swap the rows interval for the shared placeholder content.
        val none = ListContent().also { dispatcher(18, holder, null, null)(it) }
        assertSame(PlaceholderSlot.content, none.intervals[2].content)
    }

    /**
     * The selected state holds the bank entry, so only the bank row is marked selected, and the c
     * argument receives clicks.
     */
    @Test fun detailsRowShowsCodeMarksSelectedAndPicks() {
        val bank = PaymentMethodKind("bank", "b")
        val picked = ArrayList<Any?>()
        val scope = ListContent().also { dispatcher(18, Holder(IconState(IconModel("visa")), mutableStateOf(bank)), OptionsData(listOf(PaymentMethodKind("card", "c"), bank)), { it: Any? -> picked.add(it) })(it) }
        // Composing the whole scope and keeping only the Row nodes leaves one node per payment
        // method, in list order.
        val rows = ComposerImpl().apply { scope.compose(this) }.root.children.filter { it.kind == "Row" }
        assertEquals(listOf("card" to false, "bank" to true), rows.map { it.text to it.props["selected"] })
        (rows[1].props["onClick"] as () -> Any?)()
        assertEquals(listOf(bank), picked)
    }

    /**
     * Kind 20 builds an error block from an optional retry slot, a heading and a message.
     */
    @Test fun errorBlockWithOptionalRetry() {
        val withRetry = ListContent().also { dispatcher(20, { _: Any?, _: Any? -> Unit }, "Oops", "Failed")(it) }
        // With a retry slot the intervals are retry, heading, error, so the heading sits at index
        // 1.
        assertEquals(3, withRetry.intervals.size)
        assertEquals("Heading(Oops)[]", compose(withRetry.intervals[1].content).root.children[0].toString())
        assertEquals("Error(Failed)[]", compose(withRetry.intervals[2].content).root.children[0].toString())
        // A null retry slot drops that interval, leaving heading and error only.
        val noRetry = ListContent().also { dispatcher(20, null, "Oops", "Failed")(it) }
        assertEquals(2, noRetry.intervals.size)
    }

    /**
     * The retry interval composes whatever the slot lambda emits, here one Button node.
     */
    @Test fun retrySlotShowsItsContent() {
        val block = ListContent().also { dispatcher(20, { c: Any?, _: Any? -> (c as ComposerImpl).emit("Button", "Try again", null) }, "Oops", "Failed")(it) }
        assertEquals("Button(Try again)[]", compose(block.intervals[0].content).root.children[0].toString())
    }

    /**
     * Kinds 2 and 11 both write alpha, a uniform scale and a transform origin to the layer, taking
     * their three states in different argument orders.
     */
    @Test fun layerFadeAndScale() {
        val origin = TransformOriginValue(0f, 1f)
        // Kind 2 reads its arguments as alpha, scale, origin; scale 2 goes to both scaleX and
        // scaleY.
        val layer = LayerScope().also { dispatcher(2, mutableStateOf(0.5f), mutableStateOf(2f), mutableStateOf(origin))(it) }
        assertEquals(listOf(0.5f, 2f, 2f, origin.packedValue), listOf(layer.alpha, layer.scaleX, layer.scaleY, layer.transformOrigin))
        // Kind 11 reads the same three values as origin, scale, alpha.
        val other = LayerScope().also { dispatcher(11, mutableStateOf(origin), mutableStateOf(3f), mutableStateOf(0.25f))(it) }
        assertEquals(listOf(0.25f, 3f, 3f, origin.packedValue), listOf(other.alpha, other.scaleX, other.scaleY, other.transformOrigin))
    }

    /**
     * Kinds 19, 21, 22 and 23 each post the label and date to one view model type; the invoke
     * argument is not read.
     */
    @Test fun pickedDateReachesEachViewModel() {
        val date = Date(86_400_000L)
        val details = DetailsViewModel().also { dispatcher(19, it, "Mon", date)("ignored") }
        val calendar = CalendarViewModel().also { dispatcher(21, it, "Tue", date)("ignored") }
        val booking = BookingViewModel().also { dispatcher(22, it, "Wed", date)("ignored") }
        val reservations = ReservationsViewModel().also { dispatcher(23, it, "Thu", date)("ignored") }
        // The third field of the event is fixed per kind: 0, 1 and 2 for the first three view
        // models.
        assertEquals(DateEvent("Mon", date, 0), details.picked.value)
        assertEquals(DateEvent("Tue", date, 1), calendar.picked.value)
        assertEquals(DateEvent("Wed", date, 2), booking.picked.value)
        // The reservations kind posts its own event type, with 1 in the third field.
        assertEquals(DateSelectedEvent("Thu", date, 1), reservations.picked.value)
        // Pairing a kind with the wrong view model type fails on the cast instead of being
        // ignored.
        assertThrows(ClassCastException::class.java) { dispatcher(19, BookingViewModel(), "Mon", date)("x") }
    }

    /**
     * Repeats with a real cause and with null, so both exceptional and normal shutdown drain the
     * queue.
     */
    @Test fun actorShutdownDrainsQueue() {
        for (cause in listOf(IllegalStateException("boom"), null)) {
            val actor = MessageActor().apply { messageQueue.trySend("a"); messageQueue.trySend("b") }
            val reported = ArrayList<Any?>()
            val undelivered = ArrayList<Any?>()
            // Kind 13 is invoked with the shutdown cause; a is the completion reporter, b the
            // actor, c the per-message undelivered handler.
            dispatcher(13, { e: Throwable? -> reported.add(e) }, actor, { m: Any?, e: Throwable? -> undelivered.add(m to e) })(cause)
            assertEquals(listOf(cause), reported)
            // Every queued message, in send order, is handed to the undelivered handler together
            // with the same cause.
            assertEquals(listOf("a" to cause, "b" to cause), undelivered)
            assertTrue(actor.messageQueue.isClosedForSend)
        }
    }

    /**
     * Kind 14 removes the observer from the lifecycle, directly or through the given dispatcher.
     */
    @Test fun observerRemovedOnCancellation() {
        val events = ArrayList<Any>()
        val observer = object : androidx.lifecycle.e2_2 {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) { events.add(event) }
        }
        val (_, lifecycle) = owner()
        lifecycle.addObserver(observer)
        // With Unconfined and a null cause the removal happens inline during the call.
        dispatcher(14, Dispatchers.Unconfined, lifecycle, observer)(null)
        val posted = ArrayList<Runnable>()
        val posting = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) { posted.add(block) }
        }
        lifecycle.addObserver(observer)
        // A dispatcher that only records blocks shows that removal goes through dispatch rather
        // than running on the calling thread.
        dispatcher(14, posting, lifecycle, observer)(java.util.concurrent.CancellationException())
        // Exactly one block is posted, and nothing is removed until it runs.
        assertEquals(1, posted.size)
        posted[0].run()
        // Once the posted removal has run, ON_RESUME reaches no observer, so the event list stays
        // empty.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertTrue(events.isEmpty())
    }

    /**
     * Both annotations cover offsets 0 to 5, so a tap at the zero offset lands inside both of
     * them.
     */
    @Test fun tapOnAnnotatedText() {
        val ranges = listOf(AnnotationRange("tag-item", 0, 5, "clickable"), AnnotationRange("https://example.com", 0, 5, "URL"))
        val result = layout("hello world", ranges)
        val tapped = ArrayList<Any?>()
        val text = AnnotatedText("hello world", ranges)
        // Kind 24 resolves the tap against the layout held in the state and passes on the item of
        // the "clickable" annotation only.
        dispatcher(24, text, mutableStateOf<Any?>(result), { item: Any? -> tapped.add(item) })(GeoOffset(GeoOffset.zero))
        assertEquals(listOf("tag-item"), tapped)
        // With no layout in the state the tap cannot be resolved, so the callback is not called
        // again and the count stays 1.
        dispatcher(24, text, mutableStateOf<Any?>(null), { item: Any? -> tapped.add(item) })(GeoOffset(GeoOffset.zero))
        assertEquals(1, tapped.size)
        // The reversed list puts the URL annotation first, so kind 30 must pick it out by its tag
        // rather than by position.
        val urlText = AnnotatedText("hello world", ranges.reversed())
        // Kind 30 takes the layout state first and the text second, the reverse of kind 24, and
        // hands the URL to UriOpener.
        dispatcher(30, mutableStateOf<Any?>(result), urlText, UriOpener(ctx))(GeoOffset(GeoOffset.zero))
        val opened = shadowOf(ctx).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.com"), opened.data)
    }

    /**
     * Kind 3 cancels the job when the scroll delta cannot be fully consumed within the 0 to 100
     * bounds of the animation.
     */
    @Test fun scrollNotConsumedCancelsJob() {
        fun run(reversed: Boolean, v: Float, position: Float): Job =
            Job().also { dispatcher(3, ScrollRequestNode(reversed), ScrollAnimation(position, 0f, 100f), it)(v) }
        assertFalse(run(true, 10f, 50f).isCancelled)
        // From 95 only 5 of the 10 fit below the upper bound of 100, so the job is cancelled.
        assertTrue(run(true, 10f, 95f).isCancelled)
        assertFalse(run(false, 10f, 50f).isCancelled)
        // Scrolling back: only 3 of 10 can be consumed, so the job is cancelled.
        assertTrue(run(true, -10f, 3f).isCancelled)
        // From 50 the full -10 fits within the bounds, so the job is not cancelled.
        assertFalse(run(true, -10f, 50f).isCancelled)
    }

    /**
     * Kind 4 returns a scroll function over a five-item provider, so valid indices are 0 to 4.
     */
    @Test fun scrollToIndex() {
        val state = ListState()
        // The provider is supplied as a lambda, and the unconfined scope lets the scroll finish
        // before the function returns true.
        val f = dispatcher(4, { ListItemProvider(5) }, unconfined, state)
        assertEquals(true, f(3))
        assertEquals(3, state.firstVisibleItemIndex)
        // Index 5 equals the item count and is rejected with a message naming the half-open range.
        val e = assertThrows(IllegalArgumentException::class.java) { f(5) }
        assertEquals("Can't scroll to index 5, it is out of bounds [0, 5)", e.message)
        // Negative indices fail the same bounds check.
        assertThrows(IllegalArgumentException::class.java) { f(-1) }
    }

    /**
     * Kind 5 forwards the text to the callback only when it differs from the stored value, but
     * always stores the latest value.
     */
    @Test fun stringFieldAdapter() {
        val calls = ArrayList<Any?>()
        val stored = mutableStateOf<Any?>(null)
        val f = dispatcher(5, { s: Any? -> calls.add(s) }, stored, mutableStateOf<Any?>(null))
        // With nothing stored yet, the empty text counts as a change and is forwarded once.
        f(value("", 0))
        // The same value again is not forwarded.
        f(value("", 0))
        f(value("ab", 2))
        // Only the selection changes from caret 2 to range 0 to 2, so nothing is forwarded, yet
        // this value becomes the stored one.
        f(value("ab", 0, 2))
        assertEquals(listOf("", "ab"), calls)
        assertEquals(value("ab", 0, 2), stored.value)
    }

    /**
     * Kind 6 draws the selection as a path and then the text under a clip, using the field's
     * layout proxy.
     */
    @Test fun drawSelectionAndText() {
        var paths = 0
        var clips = 0
        val canvas = object : Canvas() {
            override fun drawPath(path: Path, paint: Paint) { paths++ }
            override fun clipRect(rect: RectF): Boolean { clips++; return true }
        }
        // The packed size of 10 and 5 is small enough that drawing the text needs a clip.
        val result = layout("hello\nworld", size = (10L shl 32) or 5L)
        val state = FieldState(LayoutProxy(result, 100f), Paint())
        val draw = { v: FieldValue -> dispatcher(6, state, v, PositionMapping { it })(DrawingScope(DrawCanvas(canvas))) }
        // A range from 1 to 8 crosses the newline, yet the whole selection goes into a single
        // path.
        draw(value("hello\nworld", 1, 8))
        assertEquals(listOf(1, 1), listOf(paths, clips))
        // Drawing copies the style's foreground color into the first paragraph's paint.
        assertEquals(0xff112233.toInt(), result.multiParagraph.paragraphs[0].layout.paint.color)
        // A collapsed caret draws no selection, so the path count stays at 1.
        draw(value("hello\nworld", 3))
        assertEquals(1, paths)
        // A selection end beyond the 11 characters of the text is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { draw(value("hello\nworld", 2, 50)) }
    }

    /**
     * Kind 7 applies IME commands through the processor, reports the new value, and updates the
     * session held in the reference if there is one.
     */
    @Test fun imeEditCommands() {
        val processor = CommandProcessor(value("ab", 2))
        val session = EditSession()
        val changes = ArrayList<Any?>()
        val ref = Ref.ObjectRef<Any?>().apply { element = session }
        // Committing "c" at the end of "ab" gives "abc" with the caret at 3, and the session state
        // gets the same value.
        dispatcher(7, processor, { v: Any? -> changes.add(v) }, ref)(listOf(CommitText("c", 1)))
        assertEquals(listOf(value("abc", 3)), changes)
        assertEquals(value("abc", 3), session.state)
        // Clearing the reference simulates a finished session; the processor itself still holds
        // "abc".
        ref.element = null
        // Deleting 2 before the caret at 3 leaves "a" with the caret at 1, which shows the
        // processor kept its state from the previous call.
        dispatcher(7, processor, { v: Any? -> changes.add(v) }, ref)(listOf(DeleteSurrounding(2, 0)))
        assertEquals(value("a", 1), changes[1])
    }

    /**
     * Bundles one key handler with its selection manager, processor, clipboard and undo history,
     * so a test can press several keys against shared state.
     */
    private class Keys(text: String, start: Int, end: Int = start, singleLine: Boolean = false, val layout: LayoutResult? = null) {
        val changes = ArrayList<Any?>()
        val ime = ArrayList<Any?>()
        var current = FieldValue(AnnotatedText(text), TextRanges.pack(start, end))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        val history = UndoHistory()
        /**
         * IME actions raised by the handler are recorded by their action value.
         */
        val state = FieldState(null, Paint()).apply { onImeActionPerformed = { ime.add((it as ImeActionBox).action) } }
        /**
         * Value changes from the selection manager and from the handler both land in the same
         * changes list.
         */
        val handler = KeyInputHandler(state, SelectionManager(clipboard, current) { changes.add(it) }, CommandProcessor(current), null,
            singleLine, 6, history, { changes.add(it) })
        /**
         * Starts true so a test can see whether a command cleared it to mark the key as not
         * consumed.
         */
        val consumed = Ref.BooleanRef().apply { element = true }

        /**
         * Each press builds a new PreparedSelection from the initial value, not from earlier
         * changes; the layout proxy is added only when a layout is given.
         */
        fun press(command: EditKeyCommand): PreparedSelection {
            val prepared = PreparedSelection(current, layout, layout?.let { LayoutProxy(it, 1000f) }, SelectionState())
            // Kind 8 applies one edit command to the prepared selection, using the handler and the
            // consumed flag.
            ActionDispatcher(command, handler, consumed, 8)(prepared)
            return prepared
        }
        /**
         * Returns the resulting start and end, which for a backward selection puts the anchor
         * first.
         */
        fun sel(command: EditKeyCommand) = press(command).selection.let { TextRanges.start(it) to TextRanges.end(it) }
    }

    /**
     * Covers caret motion and selection growth; most cases need no layout, and only the line and
     * vertical moves are given one.
     */
    @Test fun keyCommandsMoveAndSelect() {
        assertEquals(47, EditKeyCommand.values().size)
        // With a range selected, LEFT_CHAR collapses to the start (3) instead of moving, and
        // RIGHT_CHAR collapses to the end (7).
        assertEquals(3 to 3, Keys("ab cd efg", 3, 7).sel(EditKeyCommand.LEFT_CHAR))
        assertEquals(7 to 7, Keys("ab cd efg", 3, 7).sel(EditKeyCommand.RIGHT_CHAR))
        assertEquals(1 to 1, Keys("ab cd", 2).sel(EditKeyCommand.LEFT_CHAR))
        assertEquals(5 to 5, Keys("ab cd", 2).sel(EditKeyCommand.RIGHT_WORD))
        assertEquals(3 to 3, Keys("ab cd", 5).sel(EditKeyCommand.LEFT_WORD))
        // From offset 1 in "ab\ncd\nef" NEXT_PARAGRAPH stops at 2, the end of the current
        // paragraph.
        assertEquals(2 to 2, Keys("ab\ncd\nef", 1).sel(EditKeyCommand.NEXT_PARAGRAPH))
        // From offset 7 PREV_PARAGRAPH stops at 6, the start of the current paragraph.
        assertEquals(6 to 6, Keys("ab\ncd\nef", 7).sel(EditKeyCommand.PREV_PARAGRAPH))
        assertEquals(3 to 3, Keys("ab\ncd", 4).sel(EditKeyCommand.LINE_START))
        assertEquals(5 to 5, Keys("ab\ncd", 4, layout = layout("ab\ncd")).sel(EditKeyCommand.LINE_END))
        assertEquals(0 to 0, Keys("ab cd", 4).sel(EditKeyCommand.HOME))
        assertEquals(5 to 5, Keys("ab cd", 1).sel(EditKeyCommand.END))
        assertEquals(4 to 5, Keys("ab\ncd", 4, layout = layout("ab\ncd")).sel(EditKeyCommand.SELECT_LINE_END))
        // Extending left from a caret at 2 keeps the anchor at 2 and moves the end to 1.
        assertEquals(2 to 1, Keys("ab cd", 2).sel(EditKeyCommand.SELECT_LEFT_CHAR))
        assertEquals(2 to 5, Keys("ab cd", 2).sel(EditKeyCommand.SELECT_END))
        assertEquals(0 to 5, Keys("ab cd", 2).sel(EditKeyCommand.SELECT_ALL))
        assertEquals(4 to 4, Keys("ab cd", 1, 4).sel(EditKeyCommand.DESELECT))
        assertEquals(3 to 3, Keys("ab\ncd", 0, layout = layout("ab\ncd")).sel(EditKeyCommand.DOWN))
        assertEquals(5 to 5, Keys("ab\ncd", 0, layout = layout("ab\ncd")).sel(EditKeyCommand.PAGE_DOWN))
        // END on empty text stays at 0.
        assertEquals(0 to 0, Keys("", 0).sel(EditKeyCommand.END))
    }

    /**
     * Starting from "ab cd" with the caret at 4, between "c" and "d", each delete command produces
     * one change with the expected text.
     */
    @Test fun keyCommandsEdit() {
        // DELETE_PREV_WORD removes only "c", back to the word start at 3, matching
        // DELETE_PREV_CHAR here.
        val deletions = listOf(EditKeyCommand.DELETE_PREV_CHAR to "ab d", EditKeyCommand.DELETE_NEXT_CHAR to "ab c",
            EditKeyCommand.DELETE_PREV_WORD to "ab d", EditKeyCommand.DELETE_FROM_LINE_START to "d")
        for ((command, expected) in deletions) {
            val keys = Keys("ab cd", 4).apply { press(command) }
            assertEquals(expected, (keys.changes.single() as FieldValue).text.text)
        }
        assertEquals("ab\n", (Keys("ab", 2).apply { press(EditKeyCommand.NEW_LINE) }.changes[0] as FieldValue).text.text)
        // In a single-line field NEW_LINE raises an IME action instead of inserting text.
        assertEquals(listOf(6), Keys("ab", 2, singleLine = true).apply { press(EditKeyCommand.NEW_LINE) }.ime)
        assertEquals("ab\t", (Keys("ab", 2).apply { press(EditKeyCommand.TAB) }.changes[0] as FieldValue).text.text)
        // In a single-line field TAB is left unconsumed so focus handling can take it.
        assertFalse(Keys("ab", 2, singleLine = true).apply { press(EditKeyCommand.TAB) }.consumed.element)
        // DELETE_NEXT_CHAR at the end of the text reports no change.
        assertTrue(Keys("ab", 2).apply { press(EditKeyCommand.DELETE_NEXT_CHAR) }.changes.isEmpty())
    }

    /**
     * Cut, then paste, on one Keys instance shares the clipboard, while undo and redo share one
     * history.
     */
    @Test fun clipboardAndHistory() {
        val keys = Keys("ab cd", 0, 2)
        // Cutting the range 0 to 2 removes "ab" and places it on the system clipboard.
        keys.press(EditKeyCommand.CUT)
        assertEquals(" cd", (keys.changes[0] as FieldValue).text.text)
        assertEquals("ab", keys.clipboard.primaryClip!!.getItemAt(0).text)
        keys.clipboard.setPrimaryClip(ClipData.newPlainText("t", "XY"))
        // The paste replaces the same range 0 to 2 with "XY", since each press starts from the
        // initial value, not from the cut result.
        keys.press(EditKeyCommand.PASTE)
        assertEquals("XY cd", (keys.changes[1] as FieldValue).text.text)
        val undo = Keys("abc", 3)
        // The snapshot makes "a" the undo target while "abc" is the current value.
        undo.history.snapshot(value("a", 1))
        // Undo reports the snapshot; afterwards the history counts 1 stored character.
        undo.press(EditKeyCommand.UNDO)
        assertEquals(value("a", 1), undo.changes.single())
        assertEquals(1, undo.history.storedCharacters)
        undo.press(EditKeyCommand.REDO)
        assertEquals(value("abc", 3), undo.changes[1])
        // Only one redo step exists, so the second REDO reports nothing.
        undo.press(EditKeyCommand.REDO)
        assertEquals(2, undo.changes.size)
    }

    /**
     * Kind 9 places the icon at the origin and the badge relative to it, scaled by the measure
     * context.
     */
    @Test fun badgePlacement() {
        val icon = PlacedItem(20, 20)
        val wide = PlacedItem(60, 15)
        dispatcher(9, wide, MeasureContext(2f), icon)(PlacementContext())
        // Here the badge sits at x 36 and y -7; the expected y values are minus half the badge
        // height under integer division, 15 giving -7.
        assertEquals(listOf(0, 0, 36, -7), listOf(icon.x, icon.y, wide.x, wide.y))
        val narrow = PlacedItem(40, 10)
        dispatcher(9, narrow, MeasureContext(2f), icon)(PlacementContext())
        // The narrower badge lands at x 28, and its height of 10 gives y -5.
        assertEquals(listOf(28, -5), listOf(narrow.x, narrow.y))
    }

    /**
     * Kind 10 sets the state description and, only while the menu is open, adds an action that
     * closes it.
     */
    @Test fun menuSemantics() {
        val menu = MenuHolder(AnchorState(MenuValue.Open))
        val open = SemanticReceiver().also { dispatcher(10, "Expanded", menu, unconfined)(it) }
        assertEquals("Expanded", open.properties["StateDescription"])
        // The single action returns true and moves the anchor state to Closed through the
        // unconfined scope.
        assertTrue((open.actions.single() as () -> Boolean)())
        assertEquals(MenuValue.Closed, menu.anchorState.currentValue.value)
        // The menu is now closed, so no actions are added.
        val closed = SemanticReceiver().also { dispatcher(10, "Collapsed", menu, unconfined)(it) }
        assertTrue(closed.actions.isEmpty())
    }

    /**
     * Kind 12 reads the binding from the group's tag, passes it to the callback, and tags the
     * first child with a fragment manager.
     */
    @Test fun viewBindingUpdate() {
        val bound = ArrayList<Any?>()
        val group = FrameLayout(ctx).apply { addView(View(ctx)) }
        group.setTag(R.id.binding_reference, BindingHolder(group))
        val fragment = androidx.fragment.app.Fragment().apply { attach() }
        // An attached fragment supplies its child fragment manager.
        dispatcher(12, { b: Any? -> bound.add(b) }, fragment, null)(group)
        assertSame(group, (bound[0] as BindingHolder).root)
        assertSame(fragment.getChildFragmentManager(), group.getChildAt(0).getTag(R.id.fragment_manager_reference))
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).get()
        // With no fragment, a FragmentActivity in the c argument supplies its support fragment
        // manager.
        dispatcher(12, { b: Any? -> bound.add(b) }, null, activity)(group)
        assertSame(activity.supportFragmentManager, group.getChildAt(0).getTag(R.id.fragment_manager_reference))
        // With an unattached fragment and a plain Application context, no manager is tagged.
        dispatcher(12, { b: Any? -> bound.add(b) }, androidx.fragment.app.Fragment(), ctx)(group)
        assertNull(group.getChildAt(0).getTag(R.id.fragment_manager_reference))
    }

    /**
     * Kind 15 maps a back stack entry onto the navigator's destinations.
     */
    @Test fun navigatorEntries() {
        val dest = NavDestinationRef("a")
        val entry = BackStackEntry(dest, Bundle().apply { putInt("x", 1) })
        val state = NavState(BackStackSource(ctx, "host", null))
        // With a null c the entry is returned unchanged.
        assertSame(entry, dispatcher(15, NavigatorRef(mapOf("a" to dest), state), null, null)(entry))
        val other = NavDestinationRef("a", Bundle().apply { putInt("y", 2) })
        // With c set and a match by id, a new entry is built on the navigator's destination, with
        // the entry's and the destination's arguments merged.
        val next = dispatcher(15, NavigatorRef(mapOf("a" to other), state), null, "checked")(entry) as BackStackEntry
        assertSame(other, next.destination)
        assertEquals(listOf(1, 2), listOf(next.arguments()!!.getInt("x"), next.arguments()!!.getInt("y")))
        // An id missing from the map yields null.
        assertNull(dispatcher(15, NavigatorRef(emptyMap(), state), null, "checked")(entry))
        // An entry whose destination is not a NavDestinationRef yields null.
        assertNull(dispatcher(15, NavigatorRef(mapOf("a" to dest), state), null, "checked")(BackStackEntry("plain", null)))
    }

    /**
     * Kind 17 builds the bank account details from the account id and the return URI's query, then
     * marks the step finished.
     */
    @Test fun instantDebitsCompletion() {
        val vm = BankLinkViewModel()
        val step = LinkStep("return")
        // The last4 and bank_name query parameters become the second and third detail fields.
        dispatcher(17, vm, "acct_1", Uri.parse("https://x.test/return?last4=6789&bank_name=Chase"))(step)
        assertEquals(BankAccountDetails("acct_1", "6789", "Chase"), vm.result!!.details)
        assertSame(step, vm.finishedStep)
        // Without query parameters both fields are null, while the account id still comes from b.
        dispatcher(17, vm, "acct_2", Uri.parse("https://x.test/return"))(step)
        assertEquals(BankAccountDetails("acct_2", null, null), vm.result!!.details)
    }

    /**
     * Kind 25 creates a PaymentSession for the given environment with a default flow config.
     */
    @Test fun paymentSessionPerCall() {
        val f = dispatcher(25, ctx, ScopeHolder(), ConfigHolder())
        val session = f(PaymentEnvironment.Test) as PaymentSession
        assertEquals(PaymentEnvironment.Test, session.environment)
        assertEquals(FlowConfig(false, FlowMode.Min, false), session.flowConfig)
        // Every call creates a new session rather than reusing the first one.
        assertNotSame(session, f(PaymentEnvironment.Test))
    }

    /**
     * Kind 26 delivers the address result to the host and then finishes the activity.
     */
    @Test fun addressResultDelivered() {
        val activity = Robolectric.buildActivity(AddressElementActivity::class.java).create().get()
        val host = AddressFlowHost()
        val result = AddressResult("Ann", "1 Main St", false)
        // The unconfined scope makes delivery and finishing complete before the assertions run.
        dispatcher(26, unconfined, host, activity)(result)
        assertEquals(listOf(result), host.delivered)
        assertTrue(activity.isFinishing)
    }

    /**
     * Kind 28 wraps the party name, view model, config and holder in a SessionState inside a
     * SessionResult whose flag is false.
     */
    @Test fun sessionStateForParty() {
        val vm = SessionViewModel()
        val config = PaymentConfig("pk_test")
        val holder = SessionHolder()
        assertEquals(SessionResult(SessionState("guest", vm, config, holder), false), dispatcher(28, vm, config, holder)("guest"))
    }
}
