/*
 * Runs the Kotlin code of this package against a ComposerImpl preset with density 2, a font
 * resolver and left-to-right layout. The composed results are inspected through modifier hints and
 * emitted nodes. Classes such as ContentLambda and LayoutLambda take a trailing int or an argument
 * shape that selects what they compose or handle, and each test calls invoke directly and reads
 * the modifier, node tree, state or focus moves afterwards. Effects.clock is advanced by hand to
 * drive animations such as the cursor blink and the popup fade. The shared moves list records
 * focus moves across calls within one test.
 */
package app.platform.services

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.view.KeyEvent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Node
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawWithContentElement
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Constraints
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamilyResolver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import banner.BannerInfo
import codeinput.CodeInputState
import com.google.android.gms.wallet.button.PayButton
import com.google.pay.button.ButtonTheme
import com.google.pay.button.ButtonType
import entry.EntryScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.TextContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import overlay.PopupState
import states.RequestFailed
import states.RequestPending
import support.Effects
import textlayout.AnnotatedText
import textlayout.LayoutInput
import textlayout.MultiLayout
import verify.VerifyScreenState

/** The Kotlin code of app/platform/services, run through the Compose stubs. */
@RunWith(RobolectricTestRunner::class)
class ServicesComposeTest {
    /**
     * The same application context serves the font loader and the pay button factory.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val resolver = FontFamilyResolver(AndroidFontLoader(context), AndroidFontResolveInterceptor(0))
    /**
     * These locals are read during composition, so density 2 is why 48 px later converts to 24 dp.
     */
    private val composer = ComposerImpl().apply {
        locals[LocalDensity] = Density(2f)
        locals[LocalFontFamilyResolver] = resolver
        locals[LocalLayoutDirection] = LayoutDirection.Ltr
    }
    /**
     * Records every focus move, so the OTP tests can count moves across several handler calls.
     */
    private val moves = ArrayList<FocusDirection>()
    private val focus = object : FocusManager {
        override fun clearFocus(force: Boolean) {}
        // Returns the list's add result, which satisfies the Boolean return of moveFocus.
        override fun moveFocus(focusDirection: FocusDirection) = moves.add(focusDirection)
    }

    /**
     * Lays out the text at size 20 on a 2000 px width, which keeps 60 W characters to a layout the
     * scroll test can measure.
     */
    private fun layoutOf(text: String): TextLayoutResult {
        val annotated = AnnotatedText(text)
        return TextLayoutResult(LayoutInput(annotated, textstyle.TextStyle(), 1), MultiLayout.build(annotated, TextPaint().apply { textSize = 20f }, 2000), 0L)
    }

    /**
     * Flattens the modifier chain from outermost to innermost, so later lookups see every element.
     */
    private fun elements(modifier: Modifier) = modifier.foldIn(listOf<Modifier.Element>()) { acc, element -> acc + element }
    /**
     * Returns the recorded values of the first hint with that name; it throws if the modifier has
     * none.
     */
    private fun hint(modifier: Modifier, name: String) = elements(modifier).filterIsInstance<HintElement>().first { it.name == name }.values
    /**
     * Searches the whole emitted tree and takes the first node of the given kind.
     */
    private fun node(kind: String): Node = composer.root.all().first { it.kind == kind }
    /**
     * Calls the onGloballyPositioned callback with a packed size: width 10 in the upper 32 bits
     * and px in the lower 32.
     */
    private fun sized(modifier: Modifier, px: Long) = (hint(modifier, "onGloballyPositioned")[0] as (Any?) -> Any?).invoke((10L shl 32) or px)

    @Test
    fun pointerChangesReachOwner() = runBlocking {
        // Unlimited capacity, so send never suspends and both events are queued for the collector.
        val events = Channel<PointerEvent>(Channel.UNLIMITED)
        // Each awaitPointerEvent call takes the next queued event, which ties the collector loop
        // to the channel.
        val scope = object : PointerInputScope {
            override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
                object : AwaitPointerEventScope { override suspend fun awaitPointerEvent() = events.receive() }.block()
        }
        val got = ArrayList<List<PointerInputChange>>()
        // Unconfined runs the collector right away on this thread, so each send is handled before
        // the next line.
        val job = launch(Dispatchers.Unconfined) { ChangeCollectorCoroutine { got.add(it) }.invoke(scope) }
        val change = PointerInputChange(1, 0L, true)
        events.send(PointerEvent(listOf(change)))
        events.send(PointerEvent(emptyList()))
        // The collector loops forever, so cancelling the job is the only way it ends.
        job.cancel()
        // An event with no changes is still passed on, as an empty list.
        assertEquals(listOf(listOf(change), emptyList()), got)
    }

    @Test
    fun ignoreResultDoesNothing() {
        // The callback accepts a layout result and returns Unit, with no other effect.
        assertSame(Unit, IgnoreResultLambda.IGNORE_RESULT.invoke(layoutOf("a")))
    }

    @Test
    fun heightInLinesBoundsByLineHeights() {
        val style = TextStyle(fontSize = 10f)
        // One line minimum with no maximum leaves the modifier exactly as it was.
        composer.run { assertSame(Modifier, SpanSizeModifier(1, Int.MAX_VALUE, style).invoke(Modifier)) }
        var bounded: Modifier = Modifier
        // Three to four lines adds a heightIn hint whose bounds are computed from line heights.
        composer.run { bounded = SpanSizeModifier(3, 4, style).invoke(Modifier) }
        val resolved = com.bumptech.glide.e_2.resolveDefaults(style, LayoutDirection.Ltr)
        val first = computeTextSize(resolved, Density(2f), resolver, SampleText, 1).toInt()
        // One line's height is the difference between the two-line and one-line measurements.
        val line = computeTextSize(resolved, Density(2f), resolver, "$SampleText\n$SampleText", 2).toInt() - first
        assertTrue(line > 0)
        // Bounds are first line plus two or three further lines, in pixels, divided by density 2
        // to give dp.
        assertEquals(listOf(Dp((first + 2 * line) / 2f), Dp((first + 3 * line) / 2f)), hint(bounded, "heightIn").toList())
        // The lower 32 bits of the packed size are the height of one line of the default text.
        assertEquals(first.toLong(), TextFieldSizes.computeSizeForDefaultText(resolved, Density(2f), resolver) and 0xffffffffL)
        // A minimum of 0 lines is rejected, and so is a minimum above the maximum.
        assertThrows(IllegalArgumentException::class.java) { composer.run { SpanSizeModifier(0, 2, style).invoke(Modifier) } }
        assertThrows(IllegalArgumentException::class.java) { composer.run { SpanSizeModifier(3, 2, style).invoke(Modifier) } }
    }

    @Test
    fun scrollLayoutsKeepCursorVisible() {
        // Sixty wide characters make the cursor at the end lie far past a 30 px window.
        val text = "W".repeat(60)
        val holder = LayoutResultHolder(layoutOf(text))
        val transformed = TransformedText(AnnotatedText(text)) { it }
        val scope = object : MeasureScope { override val layoutDirection = LayoutDirection.Ltr; override val density = 1f }
        val content = Placeable(1000, 40)
        val measurable = object : Measurable { override fun measure(constraints: Constraints) = content }
        // Horizontal: a 30 px window over 1000 px, cursor at the end of the text.
        val horizontal = HorizontalScrollLayout(ScrollerPosition(), text.length, transformed) { holder }
        // The content is measured at 1000 px wide, so the scroll range is 0 to 1000 - 30 = 970.
        val horizontalResult = horizontal.measure(scope, measurable, Constraints(maxWidth = 30))
        horizontalResult.placement(Placeable.PlacementScope(LayoutDirection.Ltr, horizontalResult.width))
        val cursorRight = holder.value.getCursorRect(text.length).left + 2
        // The cursor's right edge is its left edge plus 2, and the offset just brings that edge
        // into view, clamped to the range.
        val expected = (cursorRight - 30).coerceIn(0f, 970f)
        assertTrue(expected > 0)
        assertEquals(expected, horizontal.scrollerPosition.offsetState.floatValue, 0.01f)
        // Placement shifts the content left by the rounded scroll offset.
        assertEquals(-Math.round(expected), content.x)
        // Vertical: a 10 px window over 40 px; the cursor's line bottom decides.
        val vertical = VerticalScrollLayout(ScrollerPosition(), text.length, transformed) { holder }
        // The content is 40 px tall in a 10 px window, giving a vertical range of 0 to 30.
        val verticalResult = vertical.measure(scope, measurable, Constraints(maxHeight = 10))
        verticalResult.placement(Placeable.PlacementScope(LayoutDirection.Ltr, verticalResult.width))
        val bottom = holder.value.getCursorRect(text.length).bottom
        assertTrue(bottom > 10)
        // The offset is the cursor bottom minus 10, clamped, and vertical scrolling leaves x at 0.
        assertEquals((bottom - 10).coerceIn(0f, 30f), vertical.scrollerPosition.offsetState.floatValue, 0.01f)
        assertEquals(0, content.x)
    }

    @Test
    fun payButtonFactory() {
        // The JSON of allowed payment methods is passed to the button options as the same string.
        val button = LayoutLambda(12, 2, ButtonType.Pay, ButtonTheme.Light, "[{\"type\":\"CARD\"}]").invoke(context) as PayButton
        val options = button.options!!
        // The enum values arrive as the ints asserted here, and the corner radius of 12 passes
        // through unchanged.
        assertEquals(listOf(6, 2, 12, "[{\"type\":\"CARD\"}]"), listOf(options.buttonType, options.buttonTheme, options.cornerRadius, options.allowedPaymentMethods))
    }

    @Test
    fun otpBackspaceOnEmptyCellGoesBack() {
        // Cell 0 starts with two characters while cell 1 is empty, so backspace in cell 1 has a
        // previous cell to act on.
        val state = CodeInputState(4).apply { cells.put(0, "12") }
        val backspace = androidx.compose.ui.input.key.KeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        // Backspace in an empty cell with a cell before it is consumed, changes the cells as shown
        // next, and moves focus back once.
        assertEquals(true, LayoutLambda(1, focus, state, mutableStateOf("")).invoke(backspace))
        assertEquals(listOf("", "2", "", ""), state.cells.values)
        assertEquals(listOf(FocusDirection.Previous), moves)
        // Cell 0 has no cell before it, so the key is not consumed.
        assertEquals(false, LayoutLambda(0, focus, state, mutableStateOf("")).invoke(backspace))
        // Cell 2 still has text, so the key is left to normal deletion and no focus move is
        // recorded.
        assertEquals(false, LayoutLambda(2, focus, state, mutableStateOf("3")).invoke(backspace))
        assertEquals(1, moves.size)
    }

    @Test
    fun otpTypingKeepsNewDigitAndMovesOn() {
        val state = CodeInputState(4)
        // Typing into a cell that held 1 gives 15; only the new digit 5 is kept.
        LayoutLambda(0, 4, "1", state, focus).invoke(TextFieldValue("15"))
        assertEquals("5", state.cells.values[0])
        // Three digits pasted into cell 1 fill cells 1 to 3; together with the first call, four
        // forward moves are recorded.
        LayoutLambda(1, 4, "", state, focus).invoke(TextFieldValue("678"))
        assertEquals(listOf("5", "6", "7", "8"), state.cells.values)
        assertEquals(4, moves.size)
    }

    @Test
    fun cursorModifierDrawsAndBlinksWhileFocused() {
        val value = TextFieldValue(AnnotatedText("ab"), TextRange(1, 1))
        val focused = TextInputState(true, LayoutResultHolder(layoutOf("ab")))
        var modifier: Any? = null
        // Selector 0 builds the cursor modifier from a brush, focus state, value and offset
        // mapping.
        composer.run { modifier = ContentLambda(SolidColor(Color.Black), focused, value, input.PositionMapping { it }, 0).invoke(Modifier, composer, 0) }
        // Depth 0 shows that every group opened during the call was closed again.
        assertEquals(0, composer.depth)
        // The cursor arrives as exactly one draw-with-content element.
        val draw = elements(modifier as Modifier).filterIsInstance<DrawWithContentElement>().single()
        val rect = focused.layoutResult!!.value.getCursorRect(1)
        // The cursor is drawn after the content; half a second later it has blinked off.
        fun drawn(): Boolean {
            var contentDrawn = false
            var line: List<Float>? = null
            val canvas = object : Canvas() {
                override fun drawLine(x0: Float, y0: Float, x1: Float, y1: Float, paint: Paint) { line = listOf(x0, y0, x1, y1, paint.strokeWidth) }
            }
            draw.onDraw(ContentDrawScope(canvas, 100f, 40f, 1f) { contentDrawn = true })
            assertTrue(contentDrawn)
            // The line is centred at rect.left + 1 with a stroke width of 2 and spans the cursor
            // rectangle from top to bottom.
            line?.let { assertEquals(listOf(rect.left + 1, rect.top, rect.left + 1, rect.bottom, 2f), it) }
            return line != null
        }
        assertTrue(drawn())
        // The clock takes one step, then 600,000,000 more, which carries the blink into its off
        // phase.
        Effects.clock.advance(1)
        Effects.clock.advance(600_000_000L)
        assertFalse(drawn())
        composer.run {
            // An unspecified brush or an unfocused state adds nothing, so the same Modifier object
            // is returned.
            assertSame(Modifier, ContentLambda(SolidColor(Color.Unspecified), focused, value, input.PositionMapping { it }, 0).invoke(Modifier, composer, 0))
            assertSame(Modifier, ContentLambda(SolidColor(Color.Black), TextInputState(), value, input.PositionMapping { it }, 0).invoke(Modifier, composer, 0))
        }
    }

    @Test
    fun popupFadesAndScalesIn() {
        val popup = PopupState()
        // Each child emits one Text node, so the popup's content can be found inside its box.
        val children: (Composer, Int) -> Unit = { childComposer, _ -> (childComposer as ComposerImpl).emit("Text", "item", Modifier) }
        // Selector 1 composes the popup box around the children and starts its entrance animation.
        val lambda = ContentLambda(null, null, listOf("a", "b"), popup, 1)
        composer.run { lambda.invoke(children, composer, 0) }
        assertEquals(0, composer.depth)
        val box = node("layout")
        assertEquals("item", box.children.single().text)
        // At the start, both scale values are 0.8 and the last value is 0.
        assertEquals(listOf(0.8f, 0.8f, 0f), hint(box.props["modifier"] as Modifier, "graphicsLayer").toList())
        Effects.clock.advance(1)
        // After 230,000,000 clock units the entrance has finished and the popup state marks it
        // entered.
        Effects.clock.advance(230_000_000L)
        assertTrue(popup.entered)
        // Recomposition picks up the finished values: full scale and 1.
        composer.recompose { lambda.invoke(children, composer, 0) }
        assertEquals(listOf(1f, 1f, 1f), hint(node("layout").props["modifier"] as Modifier, "graphicsLayer").toList())
    }

    @Test
    fun popupFadeStopsWhenDisposed() {
        val popup = PopupState()
        // The children are empty, so only the animation is under test here.
        composer.run { ContentLambda(null, null, listOf("a", "b"), popup, 1).invoke({ _: Composer, _: Int -> }, composer, 0) }
        // Disposing before the clock advances means the animation never finishes, and entered
        // stays false.
        composer.dispose()
        Effects.clock.advance(1)
        Effects.clock.advance(230_000_000L)
        assertFalse(popup.entered)
    }

    @Test
    fun movableContentFailure() {
        val thrown = assertThrows(IllegalStateException::class.java) {
            // Selector 2 applies movable content with a fresh composer that holds no state for it,
            // so it fails with this message.
            ContentLambda(null, ComposerImpl(), null, null, 2).invoke(Applier<Any?>(), SlotWriter(), object : RememberManager {})
        }
        assertEquals("Could not resolve state for movable content", thrown.message)
    }

    @Test
    fun codeFieldRows() {
        // Shared by both rows; only the entry row's size callback is invoked below.
        val height = mutableStateOf<Any?>(0)
        composer.run {
            // A failed request shows its exception message and keeps the field enabled.
            ContentLambda(FocusRequester(), EntryScreenState(CodeInputState(4)), RequestFailed(Exception("Wrong code")), height, 3)
                .invoke(object : LazyItemScope {}, composer, 0)
            // A pending request shows no message and disables the field, which has six cells.
            ContentLambda(FocusRequester(), VerifyScreenState(CodeInputState(6)), RequestPending, height, 4)
                .invoke(object : LazyItemScope {}, composer, 0)
        }
        val (entry, verify) = composer.root.children
        // Both rows are emitted at the root in call order, entry first and then verify.
        assertEquals(listOf("Wrong code", true), listOf(entry.text, entry.enabled))
        assertEquals(listOf(null, false, 6), listOf(verify.text, verify.enabled, (verify.props["cells"] as List<*>).size))
        // Here the 48 px height is stored as is, with no conversion to dp.
        sized(entry.props["modifier"] as Modifier, 48)
        assertEquals(48, height.value)
    }

    @Test
    fun bannerBodyAndStatusBar() {
        // Starts null so the assertion below shows the size callback set it.
        val height = mutableStateOf<Any?>(null)
        var clicked = false
        composer.run {
            // Selector 5 composes the banner message with the title and body as its child texts.
            ContentLambda(TextContent("Title"), TextContent("Body"), Density(2f), height, 5).invoke(object : AnimatedVisibilityScope {}, composer, 0)
            // Selector 6 composes the status bar; with the request pending it comes out disabled.
            ContentLambda(RequestPending, { clicked = true }, mutableStateOf(BannerInfo(TextContent("Hi"))), mutableStateOf(false), 6)
                .invoke(object : AnimatedVisibilityScope {}, composer, 0)
        }
        val body = node("BannerMessage")
        assertEquals(listOf("Title", "Body"), body.children.map { it.text })
        // 48 px at density 2 is stored as 24 dp, unlike the raw pixels in codeFieldRows.
        sized(body.props["modifier"] as Modifier, 48)
        assertEquals(Dp(24f), height.value)
        val bar = node("StatusBar")
        // The bar shows the banner text Hi and reports collapsed as true.
        assertEquals(listOf("Hi", false, true), listOf(bar.text, bar.enabled, bar.props["collapsed"]))
        (bar.props["onClick"] as () -> Unit)()
        // The bar's onClick prop is the given lambda, so calling it sets clicked.
        assertTrue(clicked)
    }
}
