/*
 * Packs many unrelated one-argument callbacks into a single function object: invoke switches on
 * kind and reads the three captured slots, first, second and third, as whatever types that kind
 * needs. The branches cover disposable-effect setup for back handling, navigation and bank account
 * launchers, lazy list rows, graphics layer values, date events, channel draining, scroll
 * requests, text field drawing and hardware key editing, child placement, semantics, view binding,
 * back stack entry resolution and payment session creation. Several kinds share a helper method
 * that branches on kind again, so a kind number must match both the slot types its creator passes
 * and the helper branch it lands in. An instance holds only its four constructor values, which
 * never change; every effect lands on objects that are passed in or captured.
 */
package app.dispatch

import address.AddressCollector
import address.AddressResult
import addressflow.AddressFlowHost
import activityresult.ResultRegistryOwner
import android.content.Context
import android.graphics.Matrix
import android.graphics.Path
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import app.inputleak.Filter
import bankaccount.ApiRegistry
import bankaccount.ResultHandler
import bankaccount.StorageAdapter
import banklink.BankLinkViewModel
import banklink.LinkStep
import bankresult.BankAccountDetails
import bankresult.BankAccountResult
import bankresult.ResultCallback
import booking.BookingViewModel
import calendar.CalendarViewModel
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.e2esp.gemtour.R
import com.google.android.gms.common.internal.h1_2
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import common.RetryItem
import common.TextBreaks
import configs.ConfigHolder
import density.PixelDensity
import details.DateEvent
import details.DetailsSlot
import details.DetailsViewModel
import details.Holder
import details.ItemsFactory
import details.OptionsData
import details.PaymentMethodKind
import details.PlaceholderSlot
import drawing.DrawingScope
import drawing.FillStyle
import effects.SessionDisposable
import flowconfig.FlowConfig
import flowconfig.FlowMode
import geometry.GeoOffset
import graphics.Colors
import graphics.DrawCanvas
import graphics.LayerScope
import graphics.ShadowStyle
import graphics.TransformOriginValue
import history.StackNode
import icons.IconModel
import input.CommandProcessor
import input.CommitText
import input.EditSession
import input.FieldValue
import input.ImeActionBox
import input.PositionMapping
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import launching.CoroutineLauncher
import lazylist.ItemProvider
import lazylist.ListContent
import lazylist.ListItemProvider
import lazylist.ListScope
import lazylist.ListState
import lazyscroll.ScrollToIndexTask
import material.LayoutAction
import material.MenuHolder
import material.MenuValue
import material.SpacingDefaults
import material.TextItem
import actor.MessageActor
import navhost.EntryNavigator
import navigation.BackStackEntry
import navigation.NavDestinationRef
import navigation.NavigatorRef
import overflow.Overflow
import paragraph.LineLayout
import paymentconfig.PaymentConfig
import paymentsession.PaymentEnvironment
import paymentsession.PaymentSession
import placement.MeasureContext
import placement.PlacedItem
import placement.PlacementContext
import platform.ManagerAttach
import platform.UriOpener
import reservations.DateSelectedEvent
import reservations.ReservationsViewModel
import results.SessionResult
import rows.ItemsContent
import scopes.ScopeHolder
import scrolling.ScrollAnimation
import scrolling.ScrollRequestNode
import selection.PreparedSelection
import semantics.SemanticAccessors
import semantics.SemanticKeys
import semantics.SemanticReceiver
import sessionstate.SessionHolder
import sessionstate.SessionStateFactory
import sessionviewmodel.SessionViewModel
import snapshots.StateList
import textfield.CursorActions
import textfield.EditKeyCommand
import textfield.FieldState
import textfield.KeyInputHandler
import textfield.RectFactory
import textlayout.AnnotatedText
import textlayout.AnnotationRange
import textlayout.LayoutResult
import textlayout.MultiLayout
import textlayout.ParagraphSpan
import textstyle.Decoration
import textstyle.UnspecifiedForeground
import transitions.ObserverRemover
import app.textfield.ScrollValues
import ui.EventSink
import usbankaccount.FormState
import usbankaccount.SessionFactory
import usbankaccount.SurfaceHandler
import viewbinding.BindingHolder

/**
 * Each instance is built with one kind and three untyped slots, and a slot's meaning depends only
 * on kind. If a creator pairs a kind with the wrong slot contents, the failure surfaces at the
 * cast inside the chosen branch, not at construction. The arity of 1 given to Lambda matches
 * invoke's single parameter.
 */
class ActionDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reached from invoke for kinds 0, 1, 16 and 27, with kind 27 landing in the else branch. Each
     * branch does its registration at once and returns a DisposableEffectResult built from the
     * same inputs. The effect runtime disposes that result later.
     */
    fun disposableEffect(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> {
            val backDispatcher = first as Filter
            val lifecycleOwner = second as androidx.lifecycle.g0_2
            val handler = third as PredictionHandler
            // The handler is added against lifecycleOwner, and the same handler instance is
            // captured by the returned SessionCleanup. Disposal can therefore refer to exactly the
            // callback that was added here.
            backDispatcher.addCallback(lifecycleOwner, handler)
            SessionCleanup(handler, 1)
        }
        1 -> {
            val chain = first as StateList
            val key = second
            val scroller = third as ScrollValues
            // Nothing is registered on this path; the remover only captures the list, the key and
            // the scroll values for its later dispose.
            ObserverRemover(chain, key, scroller)
        }
        16 -> {
            val chain = first as StateList
            val entry = second as BackStackEntry
            // The entry is appended to the state list before the remover is built. The remover
            // therefore captures a list that already holds it, along with the navigator and the
            // same entry.
            chain.add(entry)
            val navigator = third as EntryNavigator
            ObserverRemover(navigator, entry, chain)
        }
        else -> {
            // Registers the bank account launcher for the Instant Debits flow or the plain flow.
            val sessionFactory = first as SessionFactory
            // A null owner stops here with a NullPointerException before any launcher is
            // registered or stored on the factory.
            val registryOwner = (second as ResultRegistryOwner?)!!
            val config = sessionFactory.configuration
            val usesLink = config.isInstantDebits
            val hostedSurface = config.hostedSurface
            // The configuration decides both the registry key and the wrapper. Instant Debits
            // registers under its own key and wraps the result in ApiRegistry with a
            // ResultHandler. The plain flow registers under the other key and wraps it in
            // StorageAdapter with a ResultCallback. Both wrappers receive the configuration's
            // hostedSurface.
            val launcher = if (usesLink) {
                val holder = SurfaceHandler(sessionFactory, 4)
                ApiRegistry(
                    registryOwner.activityResultRegistry.register(
                        "CollectBankAccountForInstantDebitsLauncher",
                        CollectBankAccountContract(),
                        ResultHandler(0, holder),
                    ),
                    hostedSurface,
                )
            } else {
                val holder = SurfaceHandler(sessionFactory, 5)
                StorageAdapter(
                    registryOwner.activityResultRegistry.register(
                        "CollectBankAccountLauncher",
                        CollectBankAccountContract(),
                        ResultCallback(1, holder),
                    ),
                    hostedSurface,
                )
            }
            // The launcher is stored on the factory before the disposable is returned. Code that
            // reads sessionFactory.bankAccountLauncher after this effect has run therefore finds
            // it set.
            sessionFactory.bankAccountLauncher = launcher
            val holder = third as FormState
            // The returned result captures the form state from third and the factory; it does not
            // hold the local launcher directly.
            SessionDisposable(12, holder, sessionFactory)
        }
    }

    /**
     * Fills a lazy list for kind 18 and for kind 20, which takes the else branch. Each row is
     * added through the same item helpers, wrapped in a composable lambda built from the data
     * captured in the slots.
     */
    fun layoutLazyItems(scope: ListScope) {
        when (kind) {
            18 -> {
                val holder = first as Holder
                // The icon is read from iconState when the list content is built. The row gets the
                // icon that is current at that moment.
                val icon = holder.iconState.current() as IconModel
                val optionsData = second as OptionsData?
                val pick = third as ((Any?) -> Any?)?
                h1_2.itemWithDefaults(scope, "icon", d_2.composableLambda(-2135426354, DetailsSlot(icon, 1), true), 2)
                h1_2.itemWithDefaults(scope, "header", d_2.composableLambda(-174756233, DetailsSlot(optionsData, 2), true), 2)
                // A null optionsData yields a single placeholder item in place of the option rows.
                // Otherwise one row is emitted per option, after the fixed icon and header rows.
                if (optionsData != null) {
                    val byKey = PaymentMethodKind.keySelector
                    val byType = PaymentMethodKind.typeSelector
                    val options = optionsData.options
                    // The count, the key factory and the content-type factory are all built from
                    // the same options list, so keys and types line up with indexes. For three
                    // options, indexes 0 to 2 each get a key through keySelector and a content
                    // type through typeSelector.
                    val count = options.size
                    val keys = ItemsFactory(0, options, byKey)
                    val contentTypes = ItemsFactory(1, options, byType)
                    // Every row receives the full options list, the holder's itemState and the
                    // pick callback; pick may be null and is passed on unchanged.
                    val itemContent = d_2.composableLambda(-632812321, ItemsContent(options, holder.itemState, pick, 2), true)
                    (scope as ListContent).items(count, keys, contentTypes, itemContent)
                } else {
                    h1_2.item(scope, PlaceholderSlot.content)
                }
            }
            else -> {
                // Kind 20 builds an optional retry row, then a heading row and an error row. A
                // null retry omits only the retry row. The heading and error rows are always
                // added, even when their strings are null.
                val retry = first as ((Any?, Any?) -> Any?)?
                if (retry != null) {
                    h1_2.itemWithDefaults(scope, null, d_2.composableLambda(1491472909, RetryItem(0, retry), true), 3)
                }
                val heading = second as String?
                h1_2.itemWithDefaults(scope, null, d_2.composableLambda(1547456032, TextItem(heading, 3), true), 3)
                val error = third as String?
                h1_2.itemWithDefaults(scope, null, d_2.composableLambda(260799369, TextItem(error, 4), true), 3)
            }
        }
    }

    /**
     * Kind 2 and kind 11, the else branch, both copy three state values into the layer but keep
     * them in different slots. Kind 2 holds alpha, scale and origin in first, second and third.
     * Kind 11 holds origin, scale and alpha. One scale value sets both axes, so the layer always
     * scales uniformly.
     */
    fun applyGraphicsLayer(scope: LayerScope) {
        when (kind) {
            2 -> {
                val alpha = first as State<*>
                scope.alpha = (alpha.value as Number).toFloat()
                val scale = second as State<*>
                scope.scaleX = (scale.value as Number).toFloat()
                scope.scaleY = (scale.value as Number).toFloat()
                val origin = third as State<*>
                // The origin state's value is handed to the layer in its packed form; numbers are
                // read through Number, so any numeric state converts to Float.
                scope.transformOrigin = (origin.value as TransformOriginValue).packedValue
            }
            else -> {
                val scale = second as State<*>
                scope.scaleX = (scale.value as Number).toFloat()
                scope.scaleY = (scale.value as Number).toFloat()
                val alpha = third as State<*>
                scope.alpha = (alpha.value as Number).toFloat()
                // Here the origin comes from a MutableState, unlike the State used by kind 2, but
                // it is only read.
                val origin = first as MutableState<*>
                scope.transformOrigin = (origin.value as TransformOriginValue).packedValue
            }
        }
    }

    /**
     * Kinds 19, 21 and 22 build a DateEvent whose last argument is 0, 1 or 2 respectively. Each is
     * sent to a different view model through EventSink. Any other kind sends a DateSelectedEvent
     * to the reservations view model. The string and date slots are cast nullably, so null values
     * pass straight into the event.
     */
    fun dispatchEvent(value: String) {
        when (kind) {
            19 -> {
                val sink: EventSink = first as DetailsViewModel
                val event = DateEvent(second as String?, third as Date?, 0)
                sink.emit(event)
            }
            21 -> {
                val sink: EventSink = first as CalendarViewModel
                val event = DateEvent(second as String?, third as Date?, 1)
                sink.emit(event)
            }
            22 -> {
                val sink: EventSink = first as BookingViewModel
                val event = DateEvent(second as String?, third as Date?, 2)
                sink.emit(event)
            }
            else -> {
                val sink: EventSink = first as ReservationsViewModel
                val event = DateSelectedEvent(second as String?, third as Date?, 1)
                sink.emit(event)
            }
        }
    }

    /**
     * Receives the throwable from invoke for kinds 13 and 14; e may be null, and it is passed on
     * unchanged to every callback and to close.
     */
    fun handleError(e: Throwable?) {
        when (kind) {
            13 -> {
                // Reports the failure, closes the queue and hands each pending message to the undelivered handler.
                (first as (Throwable?) -> Any?).invoke(e)
                val holder = second as MessageActor
                (holder.messageQueue as Channel<Any?>).close(e)
                // The queue was closed just above, so no new messages can be sent, and the drain
                // ends once the buffered ones are taken. Each pass takes one message without
                // suspending. tryReceive yields no value on an empty queue, which sets delivered
                // to null and ends the loop. With two messages left, the undelivered handler runs
                // twice and the third pass stops.
                do {
                    val pending = (holder.messageQueue as Channel<Any?>).tryReceive().getOrNull()
                    val delivered = if (pending != null) {
                        (third as (Any?, Throwable?) -> Any?).invoke(pending, e)
                        Unit
                    } else {
                        null
                    }
                } while (delivered != null)
            }
            else -> {
                // Removes the observer, going through the dispatcher when it asks for a dispatch.
                val dispatcher = first as CoroutineDispatcher
                val context = EmptyCoroutineContext
                // When the dispatcher needs no dispatch for this context, the removal runs at once
                // on the calling thread. Otherwise it is posted to the dispatcher as a task
                // carrying the same two objects.
                if (dispatcher.isDispatchNeeded(context)) {
                    dispatcher.dispatch(
                        context,
                        androidx.lifecycle.d2_2(second as androidx.lifecycle.w_2, third as androidx.lifecycle.e2_2, 1),
                    )
                } else {
                    (second as androidx.lifecycle.w_2).b(third as androidx.lifecycle.e2_2)
                }
            }
        }
    }

    /**
     * position is the packed offset from invoke's final branch. Kind 24 looks for annotations
     * tagged clickable at the tapped character and passes the first one's item to the callback in
     * third. Other kinds open the first annotation there only when its tag is URL. While the
     * layout state holds null, the tap is ignored.
     */
    fun handlePointerTap(position: Long) {
        when (kind) {
            24 -> {
                val field = second as MutableState<*>
                val layout = field.value as LayoutResult?
                if (layout != null) {
                    val text = first as AnnotatedText
                    // The tap is mapped to one character offset, and annotations are queried with
                    // the collapsed range hit to hit.
                    val hit = layout.offsetAt(position)
                    val link = text.taggedAnnotations(hit, hit, "clickable").firstOrNull() as AnnotationRange?
                    if (link != null) {
                        val handler = third as (Any?) -> Any?
                        handler.invoke(link.item)
                    }
                }
            }
            else -> {
                val field = first as MutableState<*>
                val layout = field.value as LayoutResult?
                if (layout != null) {
                    val text = second as AnnotatedText
                    val uriOpener = third as UriOpener?
                    val hit = layout.offsetAt(position)
                    // Only the first annotation at the offset is examined. A URL annotation listed
                    // after some other annotation at the same place is not opened.
                    val link = text.annotations(hit, hit).firstOrNull() as AnnotationRange?
                    if (link != null && link.tag == "URL") {
                        uriOpener!!.openUri(link.item as String)
                    }
                }
            }
        }
    }

    /**
     * Casts the single argument to the type its kind expects and routes it. The disposable-effect
     * kinds 0, 1, 16 and 27 return a DisposableEffectResult. Kind 4 returns true once the scroll
     * is launched, kind 15 returns a back stack entry or null, kind 25 a new PaymentSession and
     * kind 28 a SessionResult. The remaining kinds return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1 -> disposableEffect(p1 as DisposableEffectScope)
            2 -> {
                applyGraphicsLayer(p1 as LayerScope)
                Unit
            }
            3 -> {
                // Cancels the running animation when the scroll delta is not fully consumed.
                val delta = (p1 as Number).toFloat()
                val scroll = first as ScrollRequestNode
                // The sign turns the delta into the scroller's direction. With reversed false, a
                // delta of 10 becomes a request of -10; with reversed true it stays 10.
                val sign = if (scroll.reversed) 1f else -1f
                val request = sign * delta
                val animation = second as ScrollAnimation
                // Multiplying by sign again converts the consumed amount back into delta's direction,
                // so their magnitudes can be compared.
                val consumed = animation.scrollBy(request) * sign
                // For a delta of 10 with reversed false, a scrollBy result of -6 gives consumed 6.
                // Since 6 is less than 10, the job is cancelled. A result of -10 gives consumed
                // 10, and the animation keeps running.
                if (kotlin.math.abs(consumed) < kotlin.math.abs(delta)) {
                    val parent = third as Job
                    val reason = "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    val cause = CancellationException(reason)
                    // initCause(null) fixes the cause as none. A Throwable's cause can be set only
                    // once, so a later attempt to attach one throws.
                    cause.initCause(null)
                    // Cancelling the parent job with this exception stops the animation and every
                    // other child running under that job.
                    parent.cancel(cause)
                }
                Unit
            }
            4 -> {
                val index = (p1 as Number).toInt()
                val provider = (first as () -> Any?).invoke() as ItemProvider
                // The provider is fetched from the lambda on each call, so the check uses the
                // current item count. Valid indexes run from 0 to itemCount minus 1. With 5 items,
                // index 5 or -1 throws with a message ending in [0, 5).
                if (index < 0 || index >= (provider as ListItemProvider).itemCount()) {
                    val message = "Can't scroll to index $index, it is out of bounds [0, " +
                        (provider as ListItemProvider).itemCount() + ")"
                    throw IllegalArgumentException(message)
                }
                // The scroll runs as a coroutine in second's scope. true is returned as soon as it
                // is launched, before any scrolling happens.
                CoroutineLauncher.launch(second as CoroutineScope, null, 0, ScrollToIndexTask(third as ListState, index, null), 3)
                true
            }
            5 -> {
                // The new value is always stored, but the text callback fires only when the plain
                // text differs from the last reported string. Moving the cursor inside "abc"
                // updates the value state without a call. Typing "d" stores "abcd" and calls first
                // with it.
                val newValue = p1 as FieldValue
                (second as MutableState<Any?>).value = newValue
                val lastText = third as MutableState<Any?>
                val previous = lastText.value as String?
                val text = newValue.text
                // A null previous string, as held before the first report, counts as a change, so
                // the first value is always reported.
                val changed = previous != text.text
                val newText = text.text
                lastText.value = newText
                if (changed) {
                    (first as (Any?) -> Any?).invoke(newText)
                }
                Unit
            }
            6 -> {
                // Draws the selection highlight, then the text clipped to the layout bounds when it overflows.
                val scope = p1 as DrawingScope
                val fieldState = first as FieldState
                // Until the field state has a layout result, nothing is drawn, neither the
                // highlight nor the text.
                val layoutProxy = fieldState.layoutResult()
                if (layoutProxy != null) {
                    val value = second as FieldValue
                    val mapping = third as PositionMapping
                    val canvas: DrawCanvas = scope.drawContext().canvas()
                    val content = layoutProxy.value
                    val paint = fieldState.selectionPaint
                    val selection = value.selection
                    val render = content.multiParagraph
                    // A collapsed selection draws no highlight. Otherwise both ends are mapped
                    // into transformed offsets, and if they meet there, no highlight is drawn
                    // either.
                    if (!TextRanges.isCollapsed(selection)) {
                        val start = mapping.originalToTransformed(TextRanges.min(selection))
                        val end = mapping.originalToTransformed(TextRanges.max(selection))
                        if (start != end) {
                            val intrinsics = render.intrinsics
                            // The bounds check uses the full text length, so end may equal it. For
                            // a 12-character text, the range 0 to 12 passes, while 5 to 13, or
                            // start 7 with end 3, throws.
                            if (start < 0 || start > end || end > intrinsics.text.text.length) {
                                val message = "Start($start) or End($end) is out of range [0.." +
                                    intrinsics.text.text.length + "), or start > end!"
                                throw IllegalArgumentException(message)
                            }
                            val highlight = if (start != end) {
                                val paragraphs = render.paragraphs
                                // The loop starts at the paragraph holding start and walks forward
                                // until a paragraph begins at or after end. Only paragraphs that
                                // overlap the selection add to the path.
                                var index = kotlin.jvm.internal.k_2.findParagraphByIndex(start, paragraphs)
                                val path = androidx.compose.ui.graphics.a_2.Path()
                                val size = paragraphs.size
                                while (index < size) {
                                    val info = paragraphs[index] as ParagraphSpan
                                    val startIndex = info.startIndex
                                    if (startIndex >= end) {
                                        break
                                    }
                                    // Empty paragraphs, whose start and end indexes match, are
                                    // skipped since they have no characters to highlight.
                                    if (startIndex != info.endIndex) {
                                        // Global offsets are converted to paragraph-local ones,
                                        // and the local pair is checked against that paragraph's
                                        // own characters before its layout is asked for a
                                        // selection path.
                                        val localStart = info.toLocalIndex(start)
                                        val localEnd = info.toLocalIndex(end)
                                        val paragraph = info.paragraph
                                        val chars = paragraph.charSequence
                                        if (localStart < 0 || localStart > localEnd || localEnd > chars.length) {
                                            throw AssertionError(
                                                "Start($localStart) or End($localEnd) is out of Range(0.." +
                                                    chars.length + "), or start > end!"
                                            )
                                        }
                                        val segment = Path()
                                        val lineLayout: LineLayout = paragraph.lineLayout
                                        lineLayout.layout.getSelectionPath(localStart, localEnd, segment)
                                        val topPadding = lineLayout.topPadding
                                        // The segment is shifted down by the line layout's top
                                        // padding. The shift is skipped when the padding is zero
                                        // or the path is empty.
                                        if (topPadding != 0 && !segment.isEmpty) {
                                            segment.offset(0f, topPadding.toFloat())
                                        }
                                        // The translation by the paragraph's top places each
                                        // segment at its height within the whole text. A paragraph
                                        // whose top is 48 moves its segment 48 px down.
                                        val matrix = Matrix()
                                        val translation = fp.f0_2.Offset(0f, info.top)
                                        matrix.reset()
                                        matrix.setTranslate(GeoOffset.x(translation), GeoOffset.y(translation))
                                        segment.transform(matrix)
                                        val origin = GeoOffset.zero
                                        // Segments are appended at the zero offset into one
                                        // combined path, so all selected paragraphs are drawn with
                                        // a single drawPath call.
                                        path.internalPath.addPath(segment, GeoOffset.x(origin), GeoOffset.y(origin))
                                    }
                                    index++
                                }
                                path
                            } else {
                                androidx.compose.ui.graphics.a_2.Path()
                            }
                            canvas.drawPath(highlight, paint)
                        }
                    }
                    val size = content.size
                    // content.size packs the width in the upper 32 bits and the height in the
                    // lower 32. For width 300 and height 40, text that needs 320 px of width, more
                    // than 40 px of height, or more lines than allowed counts as overflowing.
                    val overflows = (size shr 32).toInt() < render.width || render.didExceedMaxLines ||
                        (size and 0xffffffffL).toInt() < render.height
                    val input = content.input
                    // Clipping is used only when the text overflows and Overflow.isSame finds no
                    // match between the input's overflow setting and the value it tests.
                    val clip = overflows && !Overflow.isSame(input.overflow, 3)
                    if (clip) {
                        val bounds = RectFactory.fromOffsetSize(
                            GeoOffset.zero,
                            d_2.size((size shr 32).toInt(), (size and 0xffffffffL).toInt()),
                        )
                        // save is paired with restore in the finally block below. The clip is
                        // removed even when painting throws.
                        canvas.save()
                        canvas.clipRect(bounds, 1)
                    }
                    val spans = input.style.spanStyle
                    // Missing span attributes fall back to the none or fill defaults, so painting
                    // always receives a decoration, a shadow and a draw style.
                    val decoration = spans.decoration ?: Decoration.none
                    val foreground = spans.foreground
                    val shadow = spans.shadow ?: ShadowStyle.none
                    val drawStyle = spans.drawStyle ?: FillStyle.instance
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.instance
                        // A foreground with a brush paints through that brush, using alpha 1f when
                        // it is the unspecified instance. Otherwise a solid color is used,
                        // Colors.unspecified for the unspecified instance.
                        if (brush != null) {
                            val alpha = if (foreground !== unspecified) foreground.alpha() else 1f
                            MultiLayout.paintWithBrush(content.multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else Colors.unspecified
                            MultiLayout.paint(content.multiParagraph, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }
            7 -> {
                // The processor applies the edit list and returns the new text value. The optional
                // edit session is updated before the change callback runs; a null session is
                // simply skipped.
                val editList = p1 as List<*>
                val processor = first as CommandProcessor
                val onChange = second as (Any?) -> Any?
                val session = (third as Ref.ObjectRef<*>).element as EditSession?
                val text = processor.apply(editList)
                session?.updateState(null, text)
                onChange.invoke(text)
                Unit
            }
            8 -> {
                // Runs a hardware key command against the prepared selection.
                val prepared = p1 as PreparedSelection
                // The command's ordinal selects the action. Ordinals 0 to 15 move the cursor, 16
                // to 18 use the clipboard and 19 to 24 delete. Ordinal 25 selects all, 26 to 41
                // extend the selection and 42 collapses to the selection end. Ordinals 43 and 44
                // insert a newline or a tab, and 45 and 46 are undo and redo.
                val ordinal = (first as EditKeyCommand).ordinal
                val layoutResult = prepared.layoutResult
                val layoutProxy = prepared.layoutProxy
                val state = prepared.selectionState
                // Only the deletion ordinals 19 to 24 assign this list and fall through to the
                // handler's apply call after the when. They do so only with a non-null list; every
                // other branch returns first.
                val deletions: List<*>
                when (ordinal) {
                    0 -> {
                        // Horizontal, word, line-edge and document-edge moves clear cachedX. The
                        // vertical and page moves, ordinals 10 to 13 and 28 to 31, leave it
                        // untouched.
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            // A collapsed cursor moves one step left. A range instead collapses to
                            // its left edge: the minimum in left-to-right text, the maximum in
                            // right-to-left. A selection 2 to 7 in left-to-right text becomes a
                            // cursor at 2.
                            if (TextRanges.isCollapsed(prepared.selection)) {
                                CursorActions.moveLeft.invoke(prepared)
                                return Unit
                            }
                            val offset = if (prepared.isLtr()) {
                                TextRanges.min(prepared.selection)
                            } else {
                                TextRanges.max(prepared.selection)
                            }
                            prepared.setSelection(offset, offset)
                        }
                        return Unit
                    }
                    1 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            // A range collapses to its right edge instead. A selection 2 to 7
                            // becomes a cursor at 7 in left-to-right text and at 2 in
                            // right-to-left.
                            if (TextRanges.isCollapsed(prepared.selection)) {
                                CursorActions.moveRight.invoke(prepared)
                                return Unit
                            }
                            val offset = if (prepared.isLtr()) {
                                TextRanges.max(prepared.selection)
                            } else {
                                TextRanges.min(prepared.selection)
                            }
                            prepared.setSelection(offset, offset)
                        }
                        return Unit
                    }
                    2 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            // In left-to-right text, ordinal 2 jumps to the next word offset; in
                            // right-to-left text, to the previous one. A null offset leaves the
                            // cursor where it was.
                            if (prepared.isLtr()) {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val number = prepared.nextWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        prepared.setSelection(offset, offset)
                                        return Unit
                                    }
                                }
                                return Unit
                            }
                            state.cachedX = null
                            if (prepared.annotatedText.text.length > 0) {
                                val number = prepared.previousWordOffset()
                                if (number != null) {
                                    val offset = number.toInt()
                                    prepared.setSelection(offset, offset)
                                }
                                return Unit
                            }
                        }
                        return Unit
                    }
                    3 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    // Ordinal 3 mirrors ordinal 2: the previous word in
                                    // left-to-right text, the next word in right-to-left.
                                    val number = prepared.previousWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        prepared.setSelection(offset, offset)
                                        return Unit
                                    }
                                }
                                return Unit
                            }
                            state.cachedX = null
                            if (prepared.annotatedText.text.length > 0) {
                                val number = prepared.nextWordOffset()
                                if (number != null) {
                                    val offset = number.toInt()
                                    prepared.setSelection(offset, offset)
                                }
                                return Unit
                            }
                        }
                        return Unit
                    }
                    // Paragraph and plain line moves are handed straight to the prepared
                    // selection, with no empty-text check here.
                    4 -> {
                        prepared.moveToNextParagraph()
                        return Unit
                    }
                    5 -> {
                        prepared.moveToPreviousParagraph()
                        return Unit
                    }
                    6 -> {
                        prepared.moveToLineStart()
                        return Unit
                    }
                    7 -> {
                        prepared.moveToLineEnd()
                        return Unit
                    }
                    // Ordinals 8 and 9 choose the line edge by direction. In left-to-right text, 8
                    // goes to the line start and 9 to the line end; right-to-left swaps them.
                    8 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                                return Unit
                            }
                            prepared.moveToLineEnd()
                        }
                        return Unit
                    }
                    9 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                                return Unit
                            }
                            prepared.moveToLineStart()
                        }
                        return Unit
                    }
                    // Vertical moves need a layout result and step by -1 or 1; without a layout,
                    // or with empty text, the cursor stays put.
                    10 -> {
                        if (prepared.annotatedText.text.length > 0 && layoutResult != null) {
                            val offset = prepared.verticalLineOffset(layoutResult, -1)
                            prepared.setSelection(offset, offset)
                        }
                        return Unit
                    }
                    11 -> {
                        if (prepared.annotatedText.text.length > 0 && layoutResult != null) {
                            val offset = prepared.verticalLineOffset(layoutResult, 1)
                            prepared.setSelection(offset, offset)
                        }
                        return Unit
                    }
                    // Page moves use the layout proxy instead of the layout result, again with -1
                    // or 1.
                    12 -> {
                        if (prepared.annotatedText.text.length > 0 && layoutProxy != null) {
                            val offset = prepared.pageOffset(layoutProxy, -1)
                            prepared.setSelection(offset, offset)
                        }
                        return Unit
                    }
                    13 -> {
                        if (prepared.annotatedText.text.length > 0 && layoutProxy != null) {
                            val offset = prepared.pageOffset(layoutProxy, 1)
                            prepared.setSelection(offset, offset)
                        }
                        return Unit
                    }
                    // Ordinal 14 puts the cursor at offset 0, and 15 puts it at the text length,
                    // for example 12 in a 12-character text.
                    14 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        return Unit
                    }
                    15 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            val length = prepared.annotatedText.text.length
                            prepared.setSelection(length, length)
                        }
                        return Unit
                    }
                    // Copy, paste and cut go through the handler's selection manager; copy is
                    // passed false.
                    16 -> {
                        (second as KeyInputHandler).selectionManager.copy(false)
                        return Unit
                    }
                    17 -> {
                        (second as KeyInputHandler).selectionManager.paste()
                        return Unit
                    }
                    18 -> {
                        (second as KeyInputHandler).selectionManager.cut()
                        return Unit
                    }
                    // When deletionCommands returns null, the branch returns without calling the
                    // handler, so the field is left unchanged.
                    19 -> deletions = prepared.deletionCommands(CursorActions.deletePreviousChar) ?: return Unit
                    20 -> deletions = prepared.deletionCommands(CursorActions.deleteNextChar) ?: return Unit
                    21 -> deletions = prepared.deletionCommands(CursorActions.deletePreviousWord) ?: return Unit
                    22 -> deletions = prepared.deletionCommands(CursorActions.deleteNextWord) ?: return Unit
                    23 -> deletions = prepared.deletionCommands(CursorActions.deleteToLineStart) ?: return Unit
                    24 -> deletions = prepared.deletionCommands(CursorActions.deleteToLineEnd) ?: return Unit
                    // Select-all spans offset 0 to the text length. Empty text keeps the current
                    // selection.
                    25 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            prepared.setSelection(0, prepared.annotatedText.text.length)
                        }
                        return Unit
                    }
                    26 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val text = prepared.annotatedText.text
                                    val selection = prepared.selection
                                    // The break search starts from the selection's end, the lower
                                    // 32 bits of the packed range. A result of -1 means no break
                                    // was found and leaves the selection unchanged.
                                    val offset = TextBreaks.findPrecedingBreak((selection and 0xffffffffL).toInt(), text)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val text = prepared.annotatedText.text
                                    val selection = prepared.selection
                                    val offset = TextBreaks.findFollowingBreak((selection and 0xffffffffL).toInt(), text)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        // selectMovement runs even when the text is empty or no break was found,
                        // as in every extending ordinal from 26 to 41.
                        prepared.selectMovement()
                        return Unit
                    }
                    27 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val text = prepared.annotatedText.text
                                    val selection = prepared.selection
                                    val offset = TextBreaks.findFollowingBreak((selection and 0xffffffffL).toInt(), text)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val text = prepared.annotatedText.text
                                    val selection = prepared.selection
                                    val offset = TextBreaks.findPrecedingBreak((selection and 0xffffffffL).toInt(), text)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                        return Unit
                    }
                    // Ordinals 28 to 31 repeat the vertical and page moves of 10 to 13, then call
                    // selectMovement.
                    28 -> {
                        if (prepared.annotatedText.text.length > 0 && layoutResult != null) {
                            val offset = prepared.verticalLineOffset(layoutResult, -1)
                            prepared.setSelection(offset, offset)
                        }
                        prepared.selectMovement()
                        return Unit
                    }
                    29 -> {
                        if (prepared.annotatedText.text.length > 0 && layoutResult != null) {
                            val offset = prepared.verticalLineOffset(layoutResult, 1)
                            prepared.setSelection(offset, offset)
                        }
                        prepared.selectMovement()
                        return Unit
                    }
                    30 -> {
                        if (prepared.annotatedText.text.length > 0 && layoutProxy != null) {
                            val offset = prepared.pageOffset(layoutProxy, -1)
                            prepared.setSelection(offset, offset)
                        }
                        prepared.selectMovement()
                        return Unit
                    }
                    31 -> {
                        if (prepared.annotatedText.text.length > 0 && layoutProxy != null) {
                            val offset = prepared.pageOffset(layoutProxy, 1)
                            prepared.setSelection(offset, offset)
                        }
                        prepared.selectMovement()
                        return Unit
                    }
                    // Ordinals 32 and 33 are the extending forms of 14 and 15.
                    32 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        prepared.selectMovement()
                        return Unit
                    }
                    33 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            val length = prepared.annotatedText.text.length
                            prepared.setSelection(length, length)
                        }
                        prepared.selectMovement()
                        return Unit
                    }
                    // Ordinals 34 and 35 are the word moves of 3 and 2 followed by selectMovement.
                    34 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val number = prepared.previousWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val number = prepared.nextWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                        return Unit
                    }
                    35 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val number = prepared.nextWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                state.cachedX = null
                                if (prepared.annotatedText.text.length > 0) {
                                    val number = prepared.previousWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                        return Unit
                    }
                    // Ordinals 36 to 41 are the extending forms of 4 to 9, in the same order.
                    36 -> {
                        prepared.moveToNextParagraph()
                        prepared.selectMovement()
                        return Unit
                    }
                    37 -> {
                        prepared.moveToPreviousParagraph()
                        prepared.selectMovement()
                        return Unit
                    }
                    38 -> {
                        prepared.moveToLineStart()
                        prepared.selectMovement()
                        return Unit
                    }
                    39 -> {
                        prepared.moveToLineEnd()
                        prepared.selectMovement()
                        return Unit
                    }
                    40 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                        prepared.selectMovement()
                        return Unit
                    }
                    41 -> {
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                        prepared.selectMovement()
                        return Unit
                    }
                    42 -> {
                        // Collapses any selection to its end offset. A selection with start 2 and
                        // end 7 becomes a cursor at 7; one with start 7 and end 2 becomes a cursor
                        // at 2.
                        state.cachedX = null
                        if (prepared.annotatedText.text.length > 0) {
                            val selection = prepared.selection
                            val end = (selection and 0xffffffffL).toInt()
                            prepared.setSelection(end, end)
                        }
                        return Unit
                    }
                    43 -> {
                        val handler = second as KeyInputHandler
                        // A multi-line field inserts a newline as committed text. A single-line
                        // field instead calls the IME action callback with the handler's
                        // imeAction.
                        if (!handler.singleLine) {
                            val commit = CommitText("\n", 1)
                            handler.apply(e_2.listOf(commit))
                            return Unit
                        }
                        handler.state.onImeActionPerformed.invoke(ImeActionBox(handler.imeAction))
                        return Unit
                    }
                    44 -> {
                        val handler = second as KeyInputHandler
                        // A multi-line field inserts a tab. A single-line field inserts nothing
                        // and sets the shared flag in third to false, for the code holding that
                        // Ref to read.
                        if (!handler.singleLine) {
                            val commit = CommitText("\t", 1)
                            handler.apply(e_2.listOf(commit))
                            return Unit
                        }
                        (third as Ref.BooleanRef).element = false
                        return Unit
                    }
                    45 -> {
                        // Undo: records the current value, then restores the previous snapshot.
                        val handler = second as KeyInputHandler
                        // The snapshot is built from the prepared text and selection, so the value
                        // being left is recorded before anything is popped.
                        val history = handler.undoHistory
                        if (history != null) {
                            val text = prepared.annotatedText
                            val selection = prepared.selection
                            history.snapshot(FieldValue.copyOf(prepared.fieldValue, text, selection, 4))
                        }
                        val undoHistory = handler.undoHistory
                        if (undoHistory != null) {
                            var restored: FieldValue? = null
                            val top = undoHistory.undoStack
                            if (top != null) {
                                // Undo needs at least two nodes: the top is the value being left,
                                // and its next is the one to restore. With undo stack C, B, A,
                                // node C moves onto the redo stack and storedCharacters drops by
                                // C's length. B is restored and A stays below it. A stack with a
                                // single node changes nothing.
                                val previous = top.next as StackNode?
                                if (previous != null) {
                                    undoHistory.undoStack = previous
                                    undoHistory.storedCharacters -= (top.value as FieldValue).text.text.length
                                    val current = top.value as FieldValue
                                    val redo = undoHistory.redoStack
                                    undoHistory.redoStack = StackNode(redo, current)
                                    restored = previous.value as FieldValue
                                }
                            }
                            if (restored != null) {
                                // The restored value goes out through onValueChange, the same
                                // callback that receives ordinary edits.
                                handler.onValueChange.invoke(restored)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    46 -> {
                        // Redo: moves the latest redo snapshot back onto the undo stack and restores it.
                        val handler = second as KeyInputHandler
                        val history = handler.undoHistory
                        if (history != null) {
                            var restored: FieldValue? = null
                            val top = history.redoStack
                            if (top != null) {
                                // With redo stack C and undo stack B, A, the redo stack loses C,
                                // and the undo stack becomes C, B, A. storedCharacters grows by
                                // C's length and C is restored. An empty redo stack changes
                                // nothing.
                                history.redoStack = top.next as StackNode?
                                val current = top.value as FieldValue
                                val undo = history.undoStack
                                history.undoStack = StackNode(undo, current)
                                val stored = history.storedCharacters
                                history.storedCharacters = (top.value as FieldValue).text.text.length + stored
                                restored = top.value as FieldValue
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    else -> return Unit
                }
                (second as KeyInputHandler).apply(deletions)
                Unit
            }
            9 -> {
                // Places the icon at the origin and the label after it, with a gap that depends on the label width.
                val placementScope = p1 as PlacementContext
                val label = first as PlacedItem
                val width = label.width
                val density: PixelDensity = second as MeasureContext
                // If the label is wider than twice the threshold in pixels, the wide gap is used.
                // With a threshold that rounds to 24 px, a 60 px label gets wideGap and a 40 px
                // label gets narrowGap.
                val margin = if (width > density.roundToPx(SpacingDefaults.threshold) * 2) {
                    SpacingDefaults.wideGap
                } else {
                    SpacingDefaults.narrowGap
                }
                val icon = third as PlacedItem
                PlacementContext.place(placementScope, icon, 0, 0)
                val iconWidth = icon.width
                // The label's x is the icon width plus the gap in pixels. Its y of minus half its
                // height centers it on the icon's top edge, so a 20 px tall label sits at y = -10.
                PlacementContext.place(placementScope, label, density.roundToPx(margin) + iconWidth, -label.height / 2)
                Unit
            }
            10 -> {
                val scope = p1 as SemanticReceiver
                val value = first as String
                // The state description from first is written on every call, whether or not the
                // menu is open.
                SemanticKeys.stateDescription.setValue(scope, SemanticAccessors.properties[2], value)
                val menu = second as MenuHolder
                // The extra semantic action is added only while the menu's current value is Open.
                // It carries the menu and the coroutine scope from third.
                if (menu.anchorState.currentValue.value as MenuValue? == MenuValue.Open) {
                    val action = LayoutAction(1, menu, third as CoroutineScope)
                    SemanticAccessors.addAction(scope, action)
                }
                Unit
            }
            11 -> {
                applyGraphicsLayer(p1 as LayerScope)
                Unit
            }
            12 -> {
                val view = p1 as View
                val callback = first as (Any?) -> Any?
                val holder = view.getTag(R.id.binding_reference)
                // The binding stored under the binding_reference tag is handed to the callback
                // before any child handling.
                callback.invoke(holder as BindingHolder)
                // A view that is not a group stops after the callback. A group passes the chosen
                // manager to each child, null when neither the fragment nor a FragmentActivity
                // context supplies one.
                val group = view as? ViewGroup
                if (group != null) {
                    // Prefers the child fragment manager of the fragment, else the activity's one.
                    val fragment = second as androidx.fragment.app.Fragment?
                    val context = third as Context?
                    var manager: Any? = null
                    // The fragment's child manager wins whenever a fragment is given; the
                    // activity's manager is used only without a fragment.
                    val childManager = fragment?.getChildFragmentManager()
                    if (fragment != null && childManager != null) {
                        manager = childManager
                    } else {
                        val activity = context as? FragmentActivity
                        if (activity != null) {
                            manager = activity.supportFragmentManager
                        }
                    }
                    e_2.forEachChild(group, ManagerAttach(manager, 5))
                }
                Unit
            }
            13, 14 -> {
                // Kinds 13 and 14 share handleError, which branches on kind again.
                handleError(p1 as Throwable?)
                Unit
            }
            15 -> {
                val incoming = p1 as BackStackEntry
                val target = incoming.destination as? NavDestinationRef
                // Stays null when the destination is not a NavDestinationRef or the navigator
                // resolves nothing. When resolution returns the same destination, the incoming
                // entry itself is returned. Otherwise a new entry is created for the resolved
                // destination, with its defaults merged into the incoming arguments.
                var result: Any? = null
                if (target != null) {
                    val navigator = first as NavigatorRef
                    incoming.arguments()
                    NavChecks.verify(third)
                    val found = navigator.resolve(target)
                    if (found != null) {
                        if (found == target) {
                            result = incoming
                        } else {
                            val manager = navigator.navState()
                            val nextArgs = found.withDefaults(incoming.arguments())
                            val state = manager.backStackSource
                            // The new entry reuses the back stack source's context, host state and
                            // view model provider, so only the destination and the arguments
                            // differ from the incoming one.
                            result = androidx.lifecycle.x1_2.create(state.context, found, nextArgs, state.hostState(), state.viewModelProvider)
                        }
                    }
                }
                result
            }
            // Kind 16 goes to disposableEffect, which appends the entry to the list before
            // returning the remover.
            16 -> disposableEffect(p1 as DisposableEffectScope)
            17 -> {
                val step = p1 as LinkStep
                val viewModel = first as BankLinkViewModel
                val accountId = second as String?
                val uri = third as Uri
                // last4 and bank_name come from the URI's query string. Uri.getQueryParameter
                // returns null for a missing parameter, so the details may carry null fields.
                val details = BankAccountDetails(accountId, uri.getQueryParameter("last4"), uri.getQueryParameter("bank_name"))
                // The step completes with a BankAccountResult that holds only these details; its
                // other two fields are null.
                BankLinkViewModel.complete(viewModel, step, BankAccountResult(details, null, null), false, 12)
                Unit
            }
            18, 20 -> {
                // Kinds 18 and 20 share layoutLazyItems, which branches on kind again.
                layoutLazyItems(p1 as ListScope)
                Unit
            }
            19, 21, 22, 23 -> {
                // Kinds 19 and 21 to 23 share dispatchEvent, which picks the view model and the
                // event type by kind.
                dispatchEvent(p1 as String)
                Unit
            }
            25 -> {
                val environment = p1 as PaymentEnvironment
                val context = first as Context
                // A new session is built on every call from the environment argument and the
                // context, scope holder and config holder slots. The FlowConfig is fixed, with
                // mode Min and both flags false.
                PaymentSession(
                    context,
                    environment,
                    FlowConfig(false, FlowMode.Min, false),
                    true,
                    true,
                    second as ScopeHolder,
                    third as ConfigHolder,
                    32,
                )
            }
            26 -> {
                val result = p1 as AddressResult
                val scope = first as CoroutineScope
                val owner = second as AddressFlowHost
                val activity = third as AddressElementActivity
                // The address result is handled in a coroutine launched on first's scope, so
                // invoke returns before that work completes.
                CoroutineLauncher.launch(scope, null, 0, AddressCollector(owner, activity, result, null), 3)
                Unit
            }
            // Kind 27 takes disposableEffect's else branch, which registers and stores the bank
            // account launcher.
            27 -> disposableEffect(p1 as DisposableEffectScope)
            28 -> {
                val party = p1 as String
                val viewModel = first as SessionViewModel
                val config = second as PaymentConfig
                val sessionHolder = third as SessionHolder
                // The session state is built from the party string and the three slots, then
                // wrapped in a SessionResult with false.
                val state = SessionStateFactory.create(party, viewModel, config, sessionHolder)
                SessionResult(state, false)
            }
            else -> {
                // Kind 24 and every kind not listed above arrive here and pass the tap position in
                // its packed form.
                handlePointerTap((p1 as GeoOffset).packedValue)
                Unit
            }
        }
    }
}
