package app.platform.services

import android.content.Context
import android.view.KeyEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import codeinput.CodeInputState
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton
import com.google.pay.button.ButtonTheme
import com.google.pay.button.ButtonType
import support.ComposeCalls
import kotlin.math.roundToInt
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

/**
 * kind selects the behaviour. Depending on kind, number is a cell index, a corner radius or an
 * offset passed to the scroller.
 */
class LayoutLambda(
    val number: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : (Any?) -> Any? {

    constructor(index: Int, focusManager: FocusManager, state: CodeInputState, text: MutableState<String>) :
        this(index, 3, focusManager, state, text)

    /**
     * Used for kinds 0 and 1, with the scroll layout. viewport is stored as number and passed to
     * scrollerPosition.update.
     */
    constructor(scope: MeasureScope, layout: Any, placeable: Placeable, viewport: Int, kind: Int) :
        this(viewport, kind, scope, layout, placeable)

    override fun invoke(context: Any?): Any? {
        when (kind) {
            0 -> {
                applyLayout(context as Placeable.PlacementScope)
                return Unit
            }
            1 -> {
                applyLayout(context as Placeable.PlacementScope)
                return Unit
            }
            2 -> {
                val androidContext = context as Context
                val button = PayButton(androidContext, null)
                val type = first as ButtonType
                val theme = second as ButtonTheme
                val allowedPaymentMethods = third as String
                // number becomes the button's corner radius here.
                val options = ButtonOptions.newBuilder()
                    .setButtonType(type.value)
                    .setButtonTheme(theme.value)
                    .setCornerRadius(number)
                    .setAllowedPaymentMethods(allowedPaymentMethods)
                    .build()
                button.initialize(options)
                return button
            }
            // Kind 3 is a key handler, and returning true consumes the event. Index 0 never acts,
            // because the first cell has no previous one. The previous cell is cleared after focus
            // moves to it.
            3 -> {
                val keyEvent = context as ComposeKeyEvent
                val nativeEvent: KeyEvent = keyEvent.nativeKeyEvent
                // Backspace on an empty cell moves back to the previous cell and clears it.
                return if (number != 0 && keyEvent.type == KeyEventType.KeyDown &&
                    nativeEvent.keyCode == KeyEvent.KEYCODE_DEL &&
                    ((third as State<*>).value as String).length == 0
                ) {
                    (first as FocusManager).moveFocus(FocusDirection.Previous)
                    (second as CodeInputState).cells.put(number - 1, "")
                    true
                } else {
                    false
                }
            }
            else -> {
                // Other kinds handle a text change for the cell at number. When the cell held text
                // and the new text is not blank, the first character is dropped. Example: the cell
                // held "1" and the field now shows "15", so "5" is stored.
                val value = context as TextFieldValue
                val hadText = !(first as String).isBlank()
                val annotatedString = value.annotatedString
                val text = if (hadText && !annotatedString.text.isBlank()) {
                    annotatedString.text.substring(1)
                } else {
                    annotatedString.text
                }
                // Focus moves Next once for each unit of the count that cells.put returns. Zero or
                // less moves nothing.
                val moves = 0 until (second as CodeInputState).cells.put(number, text)
                val focusManager = third as FocusManager
                for (i in moves) {
                    focusManager.moveFocus(FocusDirection.Next)
                }
                return Unit
            }
        }
    }

    /**
     * Places the text content scrolled so that the cursor stays visible;
     * kind 0 scrolls horizontally, any other kind vertically.
     */
    fun applyLayout(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> {
                val measureScope = first as MeasureScope
                val layout = second as HorizontalScrollLayout
                val cursorOffset = layout.cursorOffset
                val transformedText = layout.transformedText
                val holder = layout.textLayoutResultProvider.invoke()
                val textLayoutResult = holder?.value
                // Only horizontal scrolling honours right-to-left. The vertical branch always
                // passes false.
                val rtl = measureScope.layoutDirection == LayoutDirection.Rtl
                val placeable = third as Placeable
                val cursorRect = ComposeCalls.cursorRectInScroller(
                    measureScope, cursorOffset, transformedText, textLayoutResult, rtl, placeable.width
                )
                val scrollerPosition = layout.scrollerPosition
                // The viewport is number; the placeable width is the content size.
                scrollerPosition.update(Orientation.Horizontal, cursorRect, number, placeable.width)
                with(scope) {
                    // Content is shifted by the negated scroll offset, rounded to whole pixels.
                    // Example: an offset of 12.6 places it at x = -13.
                    placeable.placeRelative((-scrollerPosition.offsetState.floatValue).roundToInt(), 0)
                }
            }
            else -> {
                val measureScope = first as MeasureScope
                val layout = second as VerticalScrollLayout
                val cursorOffset = layout.cursorOffset
                val transformedText = layout.transformedText
                val holder = layout.textLayoutResultProvider.invoke()
                val textLayoutResult = holder?.value
                val placeable = third as Placeable
                val cursorRect = ComposeCalls.cursorRectInScroller(
                    measureScope, cursorOffset, transformedText, textLayoutResult, false, placeable.width
                )
                val scrollerPosition = layout.scrollerPosition
                // The vertical viewport is number and the placeable height the content size, while
                // the cursor rectangle still uses its width.
                scrollerPosition.update(Orientation.Vertical, cursorRect, number, placeable.height)
                with(scope) {
                    placeable.placeRelative(0, (-scrollerPosition.offsetState.floatValue).roundToInt())
                }
            }
        }
    }
}
