/*
 * Runs the compose helpers and the indexed lambda classes under Robolectric, building each one
 * directly and invoking it with a ComposerImpl or plain arguments instead of a running
 * composition. Most tests compose into a ComposerImpl, read back its root node tree as kind:text
 * strings or node props, then call the stored onClick props to check the wired callbacks.
 * DispatchLambda, ComposableContent, ContentLambda, ContentLambda2 and ValueSupplier choose their
 * behaviour from an integer index, so each test builds one instance per index and asserts that
 * index's result. Many tests finish by asserting that composer.depth is back to 0.
 */
package app.compose

import android.transition.Fade
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.MeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.HintElement
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import android.graphics.Typeface
import app.theme.StripeTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.compose2.*
import app.compose2.ValueSupplier
import app.compose2.DispatchLambda
import app.payment.ui.FormStateHolder
import app.data.Repository
import app.entry.FieldValue
import app.focus.FocusPropertiesScope
import app.focus.FocusStateRef
import app.forms.*
import app.cards.*
import app.interaction.RequesterAdd
import app.interaction.RequesterRemove
import app.lazy.PinHandle
import app.measure.PlacementScopeRef
import app.node.DrawScopeRef
import app.node.LayoutNodeRef
import app.payment.PaymentOption
import app.payment.ui.*
import app.platform.OwnerView
import app.util.StringUtils
import app.ui2.TextKt
import core.CoreModule
import di.AddressComponent
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.e2esp.gemtour.MainActivity
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.Modifier
import paymentsheet.ContactDetails
import settings.SettingsModule

/** app/compose and app/compose2, each class run from its entry point. */
@RunWith(RobolectricTestRunner::class)
class ComposeAreaTest {
    /**
     * Reads the Robolectric application on every access and uses it as the Context for views,
     * locals and started-activity checks.
     */
    private val context: android.content.Context get() = RuntimeEnvironment.getApplication()
    /**
     * Emits a Text node whose text is value.toString(), so a Boolean shows as "true"; later
     * assertions match it as Text:<value>.
     */
    private fun text(composer: Any?, value: Any?) = (composer as ComposerImpl).emit("Text", value.toString(), Modifier)
    /**
     * Changed flags are always 0 here. The index picks the restart body: libraryRestartLambdas
     * uses 0 to 14, and appSectionRestarts uses 15 upward.
     */
    private fun restart(target: Any?, content: Any?, index: Int) = ComposableContent(target, content, 0, index)
    private fun state(v: Any?) = mutableStateOf(v)
    private fun pack(x: Float, y: Float) = e1.c_2.pack(x, y)
    /**
     * One zero padding shared by the button-group tests, so the contentPadding prop can be
     * compared against it later.
     */
    private val noPadding = androidx.compose.foundation.layout.a_2.PaddingValues(0f, 0f, 0f, 0f, 0)

    /** A draw scope that logs what is drawn. */
    private class Canvas : DrawScopeRef {
        val log = ArrayList<String>()
        override fun drawContent() { log.add("content") }
        override fun drawRect(brush: Brush, topLeft: Long, size: Long, alpha: Float, style: app.drawing.DrawStyleRef?) { log.add("rect ${brush.kind} $alpha") }
    }

    @Test
    fun missingThemeGuardThrows() {
        // Each guard is called directly and must throw IllegalStateException whose message matches
        // exactly.
        assertEquals("no Colors provided", assertThrows(IllegalStateException::class.java) { MissingProviderError.NO_COLORS() }.message)
        assertEquals("no Typography provided", assertThrows(IllegalStateException::class.java) { MissingProviderError.NO_TYPOGRAPHY() }.message)
    }

    @Test
    fun scrollStateIsRestoredSavedAndMeasured() {
        // The factory's argument becomes the starting value, 5, that the saver and index 0 report
        // below.
        val state = SingletonLambda.scrollFactory(5) as ScrollSnapshot
        // The saver is given a canSave check that always says yes, and it returns the current
        // value 5.
        assertEquals(5, StateSaver.INSTANCE.invoke({ true }, state))
        // Two calls must return distinct objects, so the factory builds a fresh instance each
        // time.
        assertNotSame(FactoryLambda(2)(), FactoryLambda(2)())
        state.limit.setValue(9)
        // With the start value 5 and the limit set to 9, indexes 0 to 3 give 5f, 9f, true and
        // true.
        assertEquals(listOf(5f, 9f, true, true), (0..3).map { ScrollValueSupplier(state, it)() })
        // Index 4 gives Dp(8f) while the scroll position is unchanged.
        assertEquals(androidx.compose.ui.unit.Dp(8f), ScrollValueSupplier(state, 4)())
        state.scrollBy(100f)
        // After scrollBy(100f), index 3 flips to false.
        assertEquals(false, ScrollValueSupplier(state, 3)())
        state.scrollBy(-100f)
        // Scrolling back by 100 turns index 2 false and drops index 4 from Dp(8f) to Dp(0f).
        assertEquals(listOf(false, androidx.compose.ui.unit.Dp(0f)), listOf(ScrollValueSupplier(state, 2)(), ScrollValueSupplier(state, 4)()))
    }

    @Test
    fun smallDrawLayoutAndSemanticsLambdas() {
        val canvas = Canvas()
        SingletonLambda.drawContentOnly(canvas)
        DrawLambda(Brush("linear", emptyList()), 0L, 0L, app.drawing.DrawStyleRef.Fill)(canvas)
        // drawContentOnly logs only "content". DrawLambda logs "content" and then its rect at
        // alpha 1.0, which gives three entries in this order.
        assertEquals(listOf("content", "content", "rect linear 1.0"), canvas.log)
        val focus = FocusPropertiesScope().also { SingletonLambda.nonFocusable(it) }
        assertFalse(focus.canFocus)
        assertEquals(e1.c_2(e1.c_2.Unspecified), SingletonLambda.defaultOffset(androidx.compose.ui.unit.Density(1f)))
        val semantics = androidx.compose.ui.semantics.SemanticsPropertyReceiver().also { SingletonLambda.semanticsRole(it) }
        assertEquals(z1.g_2.Button, semantics.properties["Role"])
        // A value of 1.5 with range 0..1 is stored as 1f, clamped into the range, while the steps
        // count 4 is kept.
        SemanticsBlock(1.5f, 0f..1f, 4)(semantics)
        assertEquals(z1.f_2(1f, 0f..1f, 4), semantics.properties["ProgressBarRangeInfo"])
        // The measurable always returns a 100 by 50 placeable, whatever constraints it gets.
        val measurable = s1.j0_2 { s1.Placeable(100, 50) }
        val shrunk = PaddingMeasurePolicy.shrinkInstance.measure(s1.n0(1f), measurable, 0L)
        val grown = PaddingMeasurePolicy.growInstance(s1.n0(1f), measurable, n2.a_2(0L)) as s1.l0_2
        // At density 1 the shrink policy takes 60 from each side, giving 100-60=40 and 50-60=-10,
        // and the grow policy adds 60, giving 160 and 110. A negative height is not clamped.
        assertEquals(listOf(40, -10, 160, 110), listOf(shrunk.width, shrunk.height, grown.width, grown.height))
        val placed = s1.Placeable(1, 1)
        z.k_2(placed, 60, 0)(PlacementScopeRef())
        assertEquals(-30, placed.x)
    }

    @Test
    fun uiEventHandlers() {
        val got = ArrayList<Any?>()
        val record: (Any?) -> Any? = { got.add(it) }
        // Index 5 hands "haptic" to the callback, which is the first entry expected in got.
        DispatchLambda(View(context), record, "haptic", 5)()
        val manager = d1.f_2()
        d1.m_2(manager).requestFocus()
        // Index 6 clears focus from the manager, which was just focused, and records "cleared".
        DispatchLambda(manager, record, "cleared", 6)()
        assertNull(manager.focused)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val list = d0.f0_2(12)
        val requester = d1.m_2()
        // The unconfined dispatcher runs index 7's coroutine at once. It moves the list from item
        // 12 to first visible index 0 and gives the requester focus.
        DispatchLambda(scope, requester, list, 7)()
        assertEquals(0, list.firstVisibleItemIndex)
        assertTrue(requester.focused)
        val repository = Repository()
        // Index 8 submits the request to the repository, and index 9 only runs the refresh
        // callback, so submitted holds just the one request.
        DispatchLambda(scope, repository, d.SubmitRequest("order"), 8)()
        DispatchLambda(scope, repository, { got.add("refreshed") }, 9)()
        assertEquals(listOf(d.SubmitRequest("order")), repository.submitted)
        val expanded = state(true)
        // This form closes the expanded state, which becomes false, and hands the option to the
        // callback.
        DispatchLambda(expanded, { option: PaymentOption -> got.add(option) }, PaymentOption("card"))()
        assertEquals(false, expanded.value)
        assertEquals(listOf("haptic", "cleared", "refreshed", PaymentOption("card")), got)
        // Index 12 applies the function to the two flows' current values 1 and 2 and concatenates
        // them into "12".
        val joined = DispatchLambda({ a: Any?, b: Any? -> "$a$b" }, MutableStateFlow(1), MutableStateFlow(2), 12)()
        assertEquals("12", joined)
    }

    @Test
    fun profileSubmitReachesStateAndResultCallback() {
        val start = ProfileState("Ann", ContactDetails("Ann", "a@x.io", "555", "Main St 1", "Oslo", "0150"), "Lee", false)
        val component = AddressComponent(CoreModule(7), SettingsModule(6), null, context as android.app.Application, AddressArgs(AddressConfig(start)), 0)
        // The view model comes from the factory with a component whose start state is the
        // ProfileState built above.
        val vm = InputAddressViewModelFactory(component.inputAddressBuilderProvider).create(ProfileViewModel::class.java) as ProfileViewModel
        val results = ArrayList<Any?>()
        vm.navigator.resultCallback = { result: Any? -> results.add(result) }
        // Every field is marked valid. NAME, FIRST_NAME and ADDRESS differ from the start state,
        // which makes the submitted changes visible in the result.
        val fields = mapOf(FieldType.NAME to "Ann Lee", FieldType.FIRST_NAME to "Anne", FieldType.EMAIL to "a@x.io", FieldType.PHONE to "555",
            FieldType.ADDRESS to "Main St 2", FieldType.CITY to "Oslo", FieldType.POSTAL_CODE to "0150", FieldType.LAST_NAME to "Lee")
            .mapValues { FieldValue(it.value, true) }
        val reporter = vm.eventReporter as analytics.AddressEventReporter
        // Index 10 submits the field map with the second state true.
        DispatchLambda(vm, state(fields), state(true), 10)()
        // The result takes its name from NAME and its contact first name from FIRST_NAME, has
        // address Main St 2, keeps last name Lee, and takes its trailing flag from the submitted
        // true.
        val expected = ProfileState("Ann Lee", ContactDetails("Anne", "a@x.io", "555", "Main St 2", "Oslo", "0150"), "Lee", true)
        assertEquals(listOf(ProfileEvent(expected)), results)
        assertEquals(false, vm.autocompleteState.value)
        // Exactly one update is reported, carrying the email, true and 2.
        assertEquals(listOf(app.profile.ProfileUpdate("a@x.io", true, 2)), reporter.sent)
        // Submitting again without EMAIL and with false still yields a second result, but the
        // reporter stays at one entry.
        DispatchLambda(vm, state(fields - FieldType.EMAIL), state(false), 10)()
        assertEquals(2, results.size)
        assertEquals(1, reporter.sent.size)
        // kitten to sitting needs two substitutions and one insertion, so the edit distance is 3.
        assertEquals(3, StringUtils.distance("kitten", "sitting"))
    }

    @Test
    fun libraryLambdas() {
        // The function's offset (2,3) is added to the state's (10,10), which gives (12,13). The
        // leading (1,1) does not show up in the sum.
        val plus = DispatchLambda(pack(1f, 1f), state({ _: Any? -> e1.c_2(pack(2f, 3f)) }), state(e1.c_2(pack(10f, 10f))), 0)()
        assertEquals(e1.c_2(pack(12f, 13f)), plus)
        // When the state's offset is unspecified, the result is unspecified too, not a sum.
        val unspecified = DispatchLambda(0L, state({ _: Any? -> e1.c_2(pack(2f, 3f)) }), state(e1.c_2(e1.c_2.Unspecified)), 0)()
        assertEquals(e1.c_2(e1.c_2.Unspecified), unspecified)
        val list = d0.f0_2(0)
        val provider = DispatchLambda(state(d0.j_2(listOf("a", "b"))), list, d0.d_2())() as d0.p_2
        // In the key list a, b the key "b" maps to index 1.
        assertEquals(1, provider.keyIndexMap.getIndex("b"))
        val responder = f0.n_2(a0.f_2((100L shl 32) or 100L))
        // From the input rect spanning 0..10 and a position at y 150, index 2 returns the rect
        // spanning y 90..100.
        val rect = DispatchLambda(responder, s1.v_2(pack(0f, 150f)), { e1.d_2(0f, 0f, 10f, 10f) }, 2)()
        assertEquals(e1.d_2(0f, 90f, 10f, 100f), rect)
        responder.responder.viewportSize = 0L
        // After the responder's viewport size is set to 0, the same call throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { DispatchLambda(responder, s1.v_2(0L), { e1.d_2(0f, 0f, 1f, 1f) }, 2)() }
        val view = v1.a_2(context)
        val attach = o.f_2(view)
        val pool = v1.l2_2 {}
        view.addOnAttachStateChangeListener(attach)
        xc.b_2.getPoolingContainerListenerHolder(view).listeners.add(pool)
        // Index 3 empties the view's pooling-container listener list, which held the one pool
        // listener.
        DispatchLambda(view, attach, pool, 3)()
        assertTrue(xc.b_2.getPoolingContainerListenerHolder(view).listeners.isEmpty())
        val child = View(context)
        val container = FrameLayout(context).apply { addView(child); layout(0, 0, 10, 10) }
        val captured = ArrayList<View>()
        // Index 4 runs the fade on the container, so captureStartValues sees exactly its one child
        // view.
        DispatchLambda(androidx.fragment.app.FragmentManager(), container, object : Fade() { override fun captureStartValues(v: android.transition.TransitionValues) { captured.add(v.view) } }, 4)()
        assertEquals(listOf(child), captured)
    }

    @Test
    fun focusableNodeReactsOncePerChange() {
        val owner = OwnerView()
        val source = b0.m_2()
        val node = FocusModifierNode(source)
        val bounds = ArrayList<Any?>()
        val pin = PinHandle()
        node.layoutNode = LayoutNodeRef(owner).apply {
            locals[androidx.compose.foundation.c_2.LocalFocusedBoundsObserver] = { focusedBounds: Any? -> bounds.add(focusedBounds) }
            locals[PinHandle.local] = pin
        }
        val coordinates = s1.v_2(0L)
        node.onAttach(coordinates)
        node.onFocusChanged(FocusStateRef.Active)
        // The second identical Active change must have no further effect: one focus request, one
        // semantics change, one bounds report and one pin in total.
        node.onFocusChanged(FocusStateRef.Active)
        assertEquals(1, node.requesterNode.requests.size)
        assertEquals(1, owner.semanticsChanges)
        assertEquals(listOf<Any?>(coordinates), bounds)
        assertEquals(1, pin.pinCount)
        val config = androidx.compose.ui.semantics.SemanticsPropertyReceiver().also { node.onPointerEvent(it) }
        // While focused, the node writes Focused = true into the semantics receiver.
        assertEquals(true, config.properties["Focused"])
        // Going inactive emits a RequesterRemove that wraps the earlier RequesterAdd, reports null
        // bounds, brings the pin count back to 0 and clears the pin handle.
        node.onFocusChanged(FocusStateRef.Inactive)
        val focus = source.emitted[0] as RequesterAdd
        assertEquals(listOf(focus, RequesterRemove(focus)), source.emitted)
        assertEquals(listOf<Any?>(coordinates, null), bounds)
        assertEquals(0, pin.pinCount)
        assertNull(node.pinnableNode.pinHandle)
    }

    /**
     * Folds over the modifier chain in foldIn order and keeps the last element that is an instance
     * of type, so the last match wins.
     */
    private fun <T> elementOf(modifier: Any?, type: Class<T>): T =
        type.cast((modifier as androidx.compose.ui.Modifier).foldIn<Any?>(null) { found, element -> if (type.isInstance(element)) element else found })

    @Test
    fun clickableModifiersAndTheDebouncedOne() {
        val clicks = ArrayList<String>()
        val composer = ComposerImpl()
        // Index 0 builds the plain clickable with a label and a role, and index 1 builds the
        // guarded clickable without them.
        val plainLambda = ClickableModifierLambda(true, "Pay", z1.g_2(0), { clicks.add("plain"); Unit }, 0)
        val guarded = ClickableModifierLambda(true, null, null, { clicks.add("guarded"); Unit }, 1)
        val plain = elementOf(plainLambda(Modifier, composer, 0), ClickableElement::class.java)
        plain.click(); plain.click()
        assertEquals(listOf("Pay", z1.g_2(0)), listOf(plain.label, plain.role))
        // The guarded clickable is clicked twice but records only once, while the plain one
        // records both clicks.
        elementOf(guarded(Modifier, composer, 0), ClickableElement::class.java).run { click(); click() }
        assertEquals(listOf("plain", "plain", "guarded"), clicks)
        assertEquals(0, composer.depth)
        composer.recompose { }
        // After recomposition, the rebuilt plain element keeps the same interaction source object.
        assertSame(plain.source, elementOf(plainLambda(Modifier, composer, 0), ClickableElement::class.java).source)
        // A fresh guarded element after recomposition still ignores the click, so clicks stays at
        // 3 and the guard survives the rebuild.
        elementOf(guarded(Modifier, composer, 0), ClickableElement::class.java).click()
        assertEquals(3, clicks.size)
    }

    @Test
    fun pathProviderChannelsAnswerWithThisMachinesDirectories() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Encodes args with the message codec, sends them on the channel named after method and
        // decodes the reply. The value stays "none" if no reply arrives.
        fun ask(method: String, args: Any?): Any? {
            var reply: Any? = "none"
            activity.engine.dartMessage("dev.flutter.pigeon.path_provider_android.PathProviderApi.$method", zn.b_2.INSTANCE.encodeMessage(args)) { reply = zn.b_2.INSTANCE.decodeMessage(it) }
            return reply
        }
        // Each successful reply is a one-element list that wraps the path.
        assertEquals(listOf(activity.cacheDir.path), ask("getTemporaryPath", null))
        assertEquals(listOf(activity.filesDir.path), ask("getApplicationSupportPath", null))
        assertEquals(listOf(activity.getDir("flutter", android.content.Context.MODE_PRIVATE).path), ask("getApplicationDocumentsPath", null))
        // With the argument 1 the reply holds the absolute paths of the activity's music
        // external-files directories.
        assertEquals(listOf(activity.getExternalFilesDirs(android.os.Environment.DIRECTORY_MUSIC).map { it.absolutePath }), ask("getExternalStoragePaths", listOf(1)))
        // An index of 99 yields an error reply whose second element is the exception's simple
        // class name.
        assertEquals("ArrayIndexOutOfBoundsException", (ask("getExternalStoragePaths", listOf(99)) as List<*>)[1])
        val engine = io.flutter.embedding.engine.FlutterEngine()
        PathProviderHelpers.setUpPathProviderChannels(engine, null)
        var reply: Any? = "none"
        // An engine set up through setUpPathProviderChannels with null answers this message with a
        // null reply.
        engine.dartMessage("dev.flutter.pigeon.path_provider_android.PathProviderApi.getTemporaryPath", null) { reply = it }
        assertNull(reply)
    }

    @Test
    fun helpers() {
        // Codes 1 to 4 have names, and 0 and 5 both map to the string "null".
        assertEquals(listOf("null", "OK", "TRANSIENT_ERROR", "FATAL_ERROR", "INVALID_PAYLOAD", "null"), (0..5).map { PathProviderHelpers.resultCodeName(it) })
        // States 1 to 4 have names, and 5 maps to "null".
        assertEquals(listOf("IDLE", "QUEUING", "QUEUED", "RUNNING", "null"), (1..5).map { PathProviderHelpers.workStateName(it) })
        // A null last argument throws NullPointerException, while any value builds a reference
        // that keeps the given name.
        assertThrows(NullPointerException::class.java) { PathProviderHelpers.createReference(String::class.java, "length", "getLength()I", 0, null) }
        assertEquals("length", PathProviderHelpers.createReference(String::class.java, "length", "getLength()I", 0, kotlin.jvm.internal.y_2()).name)
        val composer = ComposerImpl()
        composer.rememberedValue()
        val source = PathProviderHelpers.rememberNewInteractionSource(composer)
        composer.recompose { }
        // The source created before recompose is what rememberedValue returns afterwards, so it is
        // stored in the composer rather than rebuilt.
        assertSame(source, composer.rememberedValue())
        composer.startReplaceableGroup(1)
        // Right after a replaceable group starts, nextGroupValue returns Composer.Empty.
        assertSame(Composer.Empty, PathProviderHelpers.nextGroupValue(composer, false, 2))
        var ran = 0
        PathProviderHelpers.invokeUpdaterAndStartGroup(composer, w0.b_2 { _, c, _ -> ran++; assertSame(composer, c) }, composer, 0, 3)
        // The updater runs once with the same composer, and a group is started, which raises depth
        // from 1 to 2.
        assertEquals(listOf(1, 2), listOf(ran, composer.depth))
    }

    /**
     * Puts the given view into LocalView, and the theme tests then expect that view's window or
     * dialog window to be styled.
     */
    private fun themed(view: View) = ComposerImpl().apply { locals[v1.q0_2.LocalView] = view }

    @Test
    fun themeRootColoursTheNavigationBarAndProvidesTheTheme() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val composer = themed(View(activity))
        val seen = ArrayList<Any?>()
        // Reads four locals from inside the theme's content so each one can be checked below.
        composer.run { AppPaletteTheme.provide({ c, _ -> listOf(TextKt.LocalTextStyle, k0.h0_2.LocalTextSelectionColors, o0.x_2.LocalRippleTheme, l0.r0_2.LocalColors).forEach { local -> seen.add((c as ComposerImpl).consume(local)) } }, it) }
        // Providing the theme paints the activity's navigation bar white and sets the
        // light-navigation-bar flag.
        assertEquals(android.graphics.Color.WHITE, activity.window.navigationBarColor)
        assertTrue((activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0)
        // Expects the body text colour for true, selection colours built from the palette's
        // selection, the app ripple theme, and a material Colors instance.
        assertEquals(listOf(AppPaletteTheme.bodyTextStyle(TextStyle(), true).color, k0.TextSelectionColors(AppPaletteTheme.defaultPalette.selection, 0x660074D4L shl 32), AppRipple.theme, true),
            listOf((seen[0] as TextStyle).color, seen[1], seen[2], seen[3] is androidx.compose.material.Colors))
        assertEquals(0, composer.depth)
        val dialog = android.app.Dialog(activity).apply { window!!.decorView }
        // A view attached to the dialog's window gets that dialog's navigation bar painted white.
        val inDialog = View(activity).also { p2.n_2(activity, dialog.window!!).addView(it) }
        themed(inDialog).run { AppPaletteTheme.provide({ _, _ -> }, it) }
        assertEquals(android.graphics.Color.WHITE, dialog.window!!.navigationBarColor)
        // A view built on the application context still runs its content, as the recorded "no
        // window" shows.
        themed(View(context)).run { AppPaletteTheme.provide({ _, _ -> seen.add("no window") }, it) }
        assertEquals("no window", seen.last())
    }

    @Test
    fun textStyleScopeAppliesTheSheetTypography() {
        val saved = StripeTheme.typography
        // Typography is global, so the test swaps in one with a second argument of 2f and a font
        // family of 7, and the finally block restores it for other tests.
        StripeTheme.typography = app.theme.StripeTypography(saved.largeFontSize, 2f, 7)
        try {
            val composer = ComposerImpl().apply { locals[TextKt.LocalTextStyle] = TextStyle(fontSize = 10f) }
            var style: TextStyle? = null
            // Inside ContentWrapper(8) the local style's size of 10 becomes 10 * 2 = 20, with font
            // family 7.
            composer.run { ContentWrapper(8) { c, _ -> style = (c as ComposerImpl).consume(TextKt.LocalTextStyle) as TextStyle }(it, 0) }
            assertEquals(listOf(20f, 7), listOf(style!!.fontSize, style!!.fontFamily))
            // Outside the wrapper the style is untouched and still 10.
            assertEquals(10f, (composer.consume(TextKt.LocalTextStyle) as TextStyle).fontSize)
        } finally {
            StripeTheme.typography = saved
        }
    }

    @Test
    fun themeAndTypographyKeepTheStylesLetterSpacingAndFontStyle() {
        val italic = androidx.compose.ui.text.font.FontStyle(1)
        val seen = ArrayList<TextStyle>()
        val style = TextStyle(fontStyle = italic, letterSpacing = 2f)
        val composer = themed(View(context)).apply { locals[TextKt.LocalTextStyle] = style; locals[androidx.compose.material.LocalTypography] = androidx.compose.material.Typography(body1 = style) }
        composer.run { c -> AppPaletteTheme.provide({ inner, _ -> seen.add((inner as ComposerImpl).consume(TextKt.LocalTextStyle) as TextStyle) }, c); ContentWrapper(8) { inner, _ -> seen.add((inner as ComposerImpl).consume(TextKt.LocalTextStyle) as TextStyle) }(c, 0) }
        // Both the theme and ContentWrapper(8) keep the incoming italic style and a letter spacing
        // of 2.
        assertEquals(listOf(italic, 2f, italic, 2f), seen.flatMap { listOf(it.fontStyle, it.letterSpacing) })
    }

    @Test
    fun plainWrappersAndTheColumn() {
        val composer = ComposerImpl()
        val hi: (androidx.compose.runtime.Composer, Int) -> Unit = { c, _ -> text(c, "hi") }
        // Seven wrapper indexes each wrap the same "hi" content.
        composer.run { c -> listOf(0, 1, 4, 5, 6, 7, 9).forEach { ContentWrapper(it, hi)(c, 0) } }
        val nodes = composer.root.children
        // Six indexes emit the Text directly, and index 9 adds a layout node with the Text as its
        // only child.
        assertEquals(List(6) { "Text" } + "layout", nodes.map { it.kind })
        assertEquals("Column", (nodes[6].props["measurePolicy"] as MeasurePolicy).kind)
        assertEquals("hi", nodes[6].children.single().text)
        assertEquals(0, composer.depth)
    }

    @Test
    fun screenScaffoldAndButtonGroupBodies() {
        val composer = ComposerImpl()
        val label: (String) -> (androidx.compose.runtime.Composer, Int) -> Unit = { value -> { c, _ -> text(c, value) } }
        ScreenContent(true, false, true, false, true, false, Modifier, label("head"), label("foot"), 4, 0)(composer, 0)
        val pane = composer.root.children.single()
        // All six flags are stored in argument order on the single Pane node, with head and foot
        // as its children.
        assertEquals(listOf(true, false, true, false, true, false), pane.props["flags"])
        assertEquals(listOf("head", "foot"), pane.children.map { it.text })
        val scroll = z.u2_2(0)
        val body: (Any?, Any?, Any?) -> Any? = { _, c, _ -> text(c, "row") }
        // The last argument is the mode, and the test swaps only the state, the dismiss callback
        // and the mode between calls.
        val group = { state: Any, dismiss: Function<*>, mode: Int -> ButtonGroupContent(Modifier, noPadding, true, false, false, Arrangement.Top, true, state, { _, _ -> null }, dismiss, 6, 0, mode)(composer, 0) }
        group(scroll, body, 0)
        val list = d0.f0_2()
        group(list, { _: Any? -> null }, 1)
        // Mode 0 with a scroll state adds ScrollColumn, which keeps that exact state, and mode 1
        // with a list adds SheetBody.
        assertEquals(listOf("Pane", "ScrollColumn", "SheetBody"), composer.root.children.map { it.kind })
        assertSame(scroll, composer.root.children[1].props["state"])
        // Mode 0 casts its state for scrolling, so passing a list throws ClassCastException.
        assertThrows(ClassCastException::class.java) { group(list, body, 0) }
    }

    @Test
    fun scrollingBodyKeepsItsPaddingAndArrangement() {
        val composer = ComposerImpl()
        ButtonGroupContent(Modifier, noPadding, true, false, false, Arrangement.Top, true, z.u2_2(0), { _, _ -> null }, { _: Any?, _: Any?, _: Any? -> null }, 6, 0, 0)(composer, 0)
        // The scrolling body stores the given padding as contentPadding and the arrangement as
        // spacing, both unchanged.
        assertEquals(listOf<Any?>(noPadding, Arrangement.Top), composer.root.children.single().props.let { listOf(it["contentPadding"], it["spacing"]) })
    }

    /**
     * drop(1) skips the root itself, and nodes without text show as "kind:".
     */
    private fun texts(composer: ComposerImpl) = composer.root.all().drop(1).map { "${it.kind}:${it.text ?: ""}" }

    @Test
    fun boxWithConstraintsSubcomposesAndMeasures() {
        var scope: Any? = null
        val content: (Any?, Any?, Any?) -> Any? = { boxScope, c, _ -> scope = boxScope; listOf("a", "b").forEach { text(c, it) } }
        val constraints = (100L shl 32) or 50L
        // Index 2 measures the content with the given constraints and returns a 100 by 100 result.
        val result = ComposableContent(MeasurePolicy("Column", null, null), content, 0, 2)(s1.g1_2(1f), n2.a_2(constraints)) as s1.l0_2
        assertEquals(listOf(100, 100), listOf(result.width, result.height))
        // The content's scope receives exactly the constraints that were passed in.
        assertEquals(constraints, (scope as c0.w_2).constraints)
    }

    @Test
    fun libraryRestartLambdas() {
        val composer = ComposerImpl()
        val label: (String) -> Function2<Any?, Any?, Any?> = { value -> { c, _ -> text(c, value) } }
        val list = d0.f0_2(1).apply { firstItemKey = "b" }
        val holder = e0.m0()
        var received: Any? = "none"
        composer.run { c ->
            restart(Modifier, { _: Any? -> }, 0)(c, 0)
            // Index 3 scrolls to the position of the list's first item key "b" in x, a, b, so
            // firstVisibleItemIndex becomes 2.
            restart({ d0.p_2(list, d0.j_2(listOf("x", "a", "b")), d0.d_2(), e0.p0_2(0..2, d0.j_2(listOf("x", "a", "b")))) }, list, 3)(c, 0)
            // Index 4 passes the holder through to the content and fills its wrappedHolder.
            restart(holder, { passedHolder: Any?, _: Any?, _: Any? -> received = passedHolder }, 4)(c, 0)
            // Together, the null content and the label content at index 5 add one SelectionHandle
            // node and Text:handle.
            restart(Modifier, null, 5)(c, 0)
            restart(Modifier, label("handle"), 5)(c, 0)
            // Index 6 emits an Inline node for "t", and the inline content receives "t" as its
            // alternate text.
            restart(b2.e_2("t"), listOf({ alt: Any?, cc: Any?, _: Any? -> text(cc, "inline $alt") }), 6)(c, 0)
            // Index 7 provides the body typography, so the content reads a style of size 3.
            restart(app.ui2.BodyTypography(TextStyle(fontSize = 3f)), { cc: Any?, _: Any? -> received = (cc as ComposerImpl).consume(TextKt.LocalTextStyle) }, 7)(c, 0)
            restart({ receiver: Any?, _: Any?, _: Any? -> c.emit("Text", receiver.toString(), Modifier) }, app.ui2.SlotReceiver("slot"), 8)(c, 0)
            val given: (Any?, Any?) -> Any? = { cc, _ -> text(cc, (cc as ComposerImpl).consume(app.ui2.j4_2.a)) }
            // Index 9 provides "given" to the local that the content then reads and emits.
            restart("given", given, 9)(c, 0)
            restart({ argument: Any?, _: Any?, _: Any? -> c.emit("Text", "fn($argument)", Modifier) }, "ok", 10)(c, 0)
            restart(TextStyle(fontSize = 5f), label("styled"), 11)(c, 0)
            // Index 12 provides the value "copied" from the array to that same local.
            restart(arrayOf(app.ui2.j4_2.a.provides("copied")), given, 12)(c, 0)
            restart(w0.b_2 { value, cc, _ -> text(cc, "restart $value") }, "p", 13)(c, 0)
            // Index 14 installs the view's Android locals, and LocalContext resolves to the same
            // context, so the emitted text is "true".
            restart(v1.w_2(View(context)), { cc: Any?, _: Any? -> text(cc, (cc as ComposerImpl).consume(v1.q0_2.LocalContext) === context) }, 14)(c, 0)
        }
        assertEquals(listOf("Canvas:", "SelectionHandle:", "Text:handle", "Inline:t", "Text:inline t", "Text:slot", "Text:given", "Text:fn(null)", "Text:styled", "Text:copied", "Text:restart p", "Text:true"), texts(composer))
        assertEquals(listOf(2, 3f), listOf(list.firstVisibleItemIndex, (received as TextStyle).fontSize))
        // The wrapped holder has the same class that rememberSaveableStateHolder returns.
        assertSame(pf.f_2.rememberSaveableStateHolder(ComposerImpl())!!.javaClass, holder.wrappedHolder.value!!.javaClass)
        assertEquals(0, composer.depth)
    }

    @Test
    fun androidLocalsGiveTheOwnersDensityAndFonts() {
        var minSize = 0L
        restart(v1.w_2(View(context)), { c: Any?, _: Any? ->
            val layout = (app.payment.ComposeLambda(TextStyle(), 3).invoke(Modifier, c, 0) as HintElement).values[0] as app.payment.ComposeLambda
            minSize = (layout.captured as i0.i2_2).minSize }, 14)(ComposerImpl(), 0)
        // Inside index 14's Android locals the computed minimum size has a positive upper 32 bits.
        assertTrue(minSize shr 32 > 0)
    }

    @Test
    fun provideTextStyleMergesIntoTheCurrentStyle() {
        var received: Any? = null
        ComposerImpl().apply { locals[TextKt.LocalTextStyle] = TextStyle(fontSize = 3f, fontWeight = FontWeight(700)) }.run { c ->
            restart(TextStyle(fontSize = 5f), { cc: Any?, _: Any? -> received = (cc as ComposerImpl).consume(TextKt.LocalTextStyle) }, 11)(c, 0)
        }
        // The provided size 5 replaces 3, and weight 700 from the outer style survives the merge.
        assertEquals(listOf(5f, FontWeight(700)), (received as TextStyle).let { listOf(it.fontSize, it.fontWeight) })
    }

    @Test // heightInLines, MandateText's link
    fun androidLocalsGiveTheLayoutDirectionAndUriHandler() {
        val composer = ComposerImpl()
        composer.run { restart(v1.w_2(View(context)), { c: Any?, _: Any? -> app.platform.services.SpanSizeModifier(3, 4, TextStyle()).invoke(Modifier)
            app.util.ComposeHelpers.MandateText(zl.q_2("Acme"), c as ComposerImpl, 0) }, 14)(it, 0) }
        // Calls the Html node's link handler with a URL, and the next started activity must carry
        // that URL as its data.
        @Suppress("UNCHECKED_CAST") (composer.root.all().single { it.kind == "Html" }.props["onClick"] as (String) -> Unit)("https://x.co")
        assertEquals("https://x.co", org.robolectric.Shadows.shadowOf(context as android.app.Application).nextStartedActivity.dataString)
    }

    @Test
    fun appSectionRestarts() {
        val composer = ComposerImpl()
        val clicked = ArrayList<Any?>()
        val onClick: (Any?) -> Unit = { clicked.add(it) }
        val entry = entries.Entry("e1")
        // The pairs are target and content for indexes 15 to 29 in order.
        composer.run { c ->
            listOf<Pair<Any?, Any?>>(
                listOf("a", "b") to listOf("b"), "terms" to onClick, headers.HeaderModel("Head") to { clicked.add("head") },
                accounts.AccountModel("Checking", "6789") to onClick, listOf("i1") to onClick, entries.EntryGroup("G", listOf(entry)) to onClick, entry to onClick,
                selection.SelectionModel(listOf("x", "y"), "x") to onClick, { clicked.add("opts") } to options.OptionsModel(listOf("o1", "o2")),
                "Name" to "Ann", forms.FormModel(listOf("f1")) to d1.m_2(), details.DetailsModel("D", listOf("l1")) to onClick,
                ui.UiState(false, null, "failed") to onClick, pages.PageContent("P") to e7.l_2("home"), themes.ThemeModel(true) to { cc: Any?, _: Any? -> text(cc, "inside") },
            ).forEachIndexed { i, (target, content) -> restart(target, content, 15 + i)(c, 0) }
        }
        // The account number appears after four bullets, and the entry e1 appears twice: once
        // inside its group and once alone.
        assertEquals(listOf("Chip:a", "Chip:b", "Link:terms", "Header:Head", "Account:Checking \u2022\u2022\u2022\u2022 6789", "List:", "Item:i1", "EntryGroup:G", "Entry:e1", "Entry:e1",
            "Choice:x", "Choice:y", "Options:o1, o2", "LabeledText:Name: Ann", "Field:f1", "Details:D", "Text:l1", "Error:failed", "Page:P home", "Theme:dark", "Text:inside"), texts(composer))
        // Calls every stored onClick in tree order, and nodes without one are skipped.
        composer.root.all().mapNotNull { it.props["onClick"] as Function0<*>? }.forEach { it() }
        // The expected list shows which sections wire clicks. The two choices hand over x and y,
        // and the chips, form, page and theme record nothing.
        assertEquals(listOf("terms", "head", accounts.AccountModel("Checking", "6789"), "i1", entry, entry, "x", "y", "opts", details.DetailsModel("D", listOf("l1")), ui.UiState(false, null, "failed")), clicked)
    }

    @Test
    fun composedModifiers() {
        val composer = ComposerImpl()
        val source = b0.m_2()
        // Index 0 builds an indication instance that keeps the given interaction source.
        val indication = ContentLambda(0, null, source)(Modifier, composer, 0) as z.n1_2
        assertSame(source, (indication.instance as z.DefaultIndicationInstance).source)
        val taps = ArrayList<Any?>()
        val tap = ContentLambda(1, { _: Any? -> taps.add("tap") }, source)(Modifier, composer, 0)
        val block = elementOf(tap, p1.PointerInputElement::class.java).block as i0.c2_2
        // A press followed by a release counts as one tap.
        block(listOf("press", "release"), null)
        assertEquals(listOf<Any?>("tap"), taps)
        // A press with no release followed by dispose makes the source emit Cancel, so the
        // interactions run press, Release, press, Cancel.
        block(listOf("press"), null)
        composer.dispose()
        assertEquals(listOf(i0.PressInteraction::class.java, String::class.java, i0.PressInteraction::class.java, String::class.java), source.emitted.map { it!!.javaClass })
        assertEquals(listOf("Release", "Cancel"), source.emitted.filterIsInstance<String>())
        val target = e1.c_2(pack(5f, 6f))
        val magnifier = ContentLambda(2, { target }, { center: Any? -> HintElement("magnifier", center) })(Modifier, composer, 0)
        // Index 2's magnifier centre lambda returns the offset that the first function supplies.
        assertEquals(target, (elementOf(magnifier, HintElement::class.java).values[0] as () -> Any?)())
        assertEquals(0, composer.depth)
    }

    @Test
    fun fontSpanForRichText() {
        val text = android.text.SpannableString("hello")
        val asked = ArrayList<Any?>()
        val resolve = { family: Any?, weight: Any?, style: Any?, synthesis: Any? -> asked.addAll(listOf(family, weight, style, synthesis)); Typeface.DEFAULT_BOLD }
        // Index 3 puts a typeface span over characters 1 to 4.
        ContentLambda(3, text, resolve)(b2.x_2(0L, 0L, null, null, null, "serif", null, 0L, null, null, null, 0L, null, null, 0), 1, 4)
        val span = text.getSpans(0, 5, e2.b_2::class.java).single()
        // The span covers 1..4 with exclusive-exclusive flags.
        assertEquals(listOf(1, 4, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), listOf(text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span)))
        assertSame(Typeface.DEFAULT_BOLD, span.typeface)
        // resolve is called once with family "serif" and the default weight, style and synthesis
        // values shown.
        assertEquals(listOf("serif", androidx.compose.ui.text.font.FontWeight.Normal, androidx.compose.ui.text.font.FontStyle(0), androidx.compose.ui.text.font.FontSynthesis(1)), asked)
    }

    @Test
    fun appContentSlots() {
        // These locals supply the context for string resolution and a colour set for the slots.
        val composer = ComposerImpl().apply { locals[LocalContext] = context }
        composer.locals[l0.r0_2.LocalColors] = androidx.compose.material.Colors(0, 0, 0, 0, 0xFF112233L shl 32, 0, 0, 0, 0, 0, 0, 0, true)
        val got = ArrayList<Any?>()
        val focus = d1.m_2()
        val nav = e7.d0_2()
        val tabs = lk.q_2(object : app.resolvable.ResolvableString { override fun resolve(context: android.content.Context) = "Card" }, vj.y3_2("pm", null), true)
        composer.run { c ->
            ContentLambda(4, xi.v_2(android.text.SpannedString("Hi")), { event: Any? -> got.add(event) })(d0.d_2(), c, 0)
            // Index 5 adds a Spacer and a layout, then one Section node for each of s1 and s2.
            ContentLambda(5, zh.SectionsState(zh.Sections("s1", "s2")), { event: Any? -> got.add(event) })(ColumnScopeInstance, c, 0)
            // Index 6 emits the Field and asks the requester for focus.
            ContentLambda(6, gi.FieldModel("Code"), focus)(object : x.g0_2 {}, c, 0)
            ContentLambda(7, nav, qi.a0_2("home"))(noPadding, c, 0)
            // The unchecked checkbox reports true when clicked.
            ContentLambda(8, mk.CheckboxModel("Agree", false, true), mk.CheckboxViewModel { checked -> got.add(checked) })(ColumnScopeInstance, c, 0)
            ContentLambda(9, lk.p6_2("Pay"), z.u2_2(0))(object : x.g0_2 {}, c, 0)
            ContentLambda(10, state(Dp(40f)), state(el.OverlayMessage("Saved")))(object : x.g0_2 {}, c, 0)
            ContentLambda(11, tabs, hl.v_2 { tab -> got.add(tab) })(RowScopeInstance, c, 0)
            // The image's label resolves android.R.string.ok through the context.
            ContentLambda(12, mm.FallbackImage(android.R.string.ok, 7L), i1.b_2("logo"))("label", c, 0)
        }
        assertEquals(listOf("Text:Hi", "Spacer:", "layout:", "Section:s1", "Section:s2", "Field:Code", "NavHost:home", "Checkbox:Agree", "SheetContent:Pay Complete",
            "layout:", "Overlay:Saved", "Tab:Card", "Image:OK"), texts(composer))
        assertTrue(focus.focused)
        // One-argument callbacks get "clicked", and no-argument ones are called plain.
        composer.root.all().mapNotNull { it.props["onClick"] }.forEach { if (it is Function1<*, *>) (it as (Any?) -> Any?)("clicked") else (it as () -> Any?)() }
        // The text slot records "clicked", each section records itself, the checkbox reports true
        // and the tab reports its model.
        assertEquals(listOf("clicked", "s1", "s2", true, tabs), got)
        assertEquals(0, composer.depth)
    }

    @Test
    fun verificationCodeBody() {
        val code = CodeField()
        val focus = d1.m_2()
        val composer = ComposerImpl().apply { locals[LocalContext] = context; locals[app.locals.StateLocals.flag] = true }
        // With the flag true, index 2 emits the test-code button, a spacer and the code input.
        composer.run { ContentLambda2(code, true, focus, 2)(it, 0) }
        assertEquals(listOf("TextButton:Use test code", "Spacer:", "CodeInput:"), texts(composer))
        (composer.root.children[0].props["onClick"] as () -> Any?)()
        // Clicking the button fills the code with "000000".
        assertEquals("000000", code.code.value)
        val style = composer.root.children[2].props["style"] as TextStyle
        // The input uses the light theme's onComponent colour and the given focus requester.
        assertEquals(listOf<Any?>(StripeTheme.colorsLight.onComponent.value, m2.l_2(3), focus), listOf(style.color, style.textAlign, composer.root.children[2].props["focus"]))
        // With false only the code input is emitted, showing the filled code, and it is disabled.
        val live = ComposerImpl().also { c -> c.run { ContentLambda2(code, false, focus, 2)(it, 0) } }
        assertEquals(listOf("CodeInput:000000"), texts(live))
        assertFalse(live.root.children[0].enabled)
    }

    @Test
    fun codeInputKeepsTheThemeBodyStyle() {
        val composer = ComposerImpl().apply { locals[app.theme.ThemeLocals.typography] = app.theme.ThemeTypography(TextStyle(fontSize = 16f, letterSpacing = 2f)) }
        composer.run { ContentLambda2(CodeField(), true, d1.m_2(), 2)(it, 0) }
        // The code input keeps the theme body style's letter spacing of 2.
        assertEquals(2f, (composer.root.children[0].props["style"] as TextStyle).letterSpacing)
    }

    @Test
    fun formRowsAndFields() {
        val composer = ComposerImpl()
        val form = FormStateHolder(app.cardform.mapping.FormSpec(listOf("name")), forms.FormElementsFactory())
        val picked = ArrayList<Any?>()
        val onSelect: (Any?) -> Any? = { picked.add(it) }
        composer.run { c ->
            ContentLambda2(form, false, FieldType.EMAIL, 3)(c, 0)
            ContentLambda2(CardMapping("controller"), true, d1.m_2(), 4)(c, 0)
            // Index 5 emits a TextRow with the display text, and its imeAction depends on whether
            // the row's field equals the given field.
            ContentLambda2(CardMapping2(Display("4242"), FieldType.NAME), true, FieldType.NAME, 5)(c, 0)
            ContentLambda2(CardMapping2(Display("12/30"), FieldType.CITY), true, FieldType.NAME, 5)(c, 0)
            // Index 7 lays out single, grouped, choice and empty rows, each with the same
            // onSelect.
            listOf(SingleRowItem("one"), GroupRowItem(listOf(SingleRowItem("a"), SingleRowItem("b")), "T"),
                ChoiceRowItem(listOf("x")), RowItem()).forEach { ContentLambda2(it, true, onSelect, 7)(c, 0) }
        }
        assertEquals(listOf("FieldGroup:EMAIL", "CardField:", "TextRow:4242", "TextRow:12/30", "layout:", "Field:one", "layout:", "layout:", "Field:a", "Field:b", "Trailing:T", "layout:", "Choice:x", "layout:"), texts(composer))
        val nodes = composer.root.children
        // The boolean is inverted into enabled, so false gives enabled and true does not. The NAME
        // row matching NAME gets imeAction 7, and the CITY row gets 6.
        assertEquals(listOf(true, false, 7, 6), listOf(nodes[0].enabled, nodes[1].enabled, nodes[2].props["imeAction"], nodes[3].props["imeAction"]))
        (nodes[6].children[0].props["onClick"] as () -> Any?)()
        assertEquals(listOf<Any?>("x"), picked)
        assertEquals(0, composer.depth)
        // Index 5 casts its third argument to a field type, so the string "NAME" throws
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { ContentLambda2(CardMapping2(Display("x"), FieldType.NAME), true, "NAME", 5)(composer, 0) }
    }

    @Test
    fun dialogConfirmButton() {
        var confirmed = 0
        val composer = ComposerImpl()
        val confirm = ContentLambda2({ confirmed++ }, "Remove", true)
        composer.run { confirm(it, 0) }
        // The confirm button is found by its tag and holds one Text marked destructive.
        val button = composer.root.find("simple_dialog_confirm_button")!!
        assertEquals(listOf("Text:Remove"), button.children.map { "${it.kind}:${it.text}" })
        assertEquals(true, button.children[0].props["destructive"])
        (button.props["onClick"] as () -> Any?)()
        // One click runs the confirm callback exactly once.
        assertEquals(1, confirmed)
    }

    @Test
    fun accessibilityScrollActions() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val state = ScrollSnapshot(0).apply { limit.setValue(50) }
        // Both scroll-action calls on the snapshot report true, and together they leave the value
        // at 40 within the limit of 50.
        assertEquals(true, ContentLambda2(scope, true, state, 0)(3, 10))
        assertEquals(true, ContentLambda2(scope, false, state, 0)(30, 10))
        assertEquals(40, state.current.intValue())
        val values = app.textfield.ScrollValues(5)
        // Index 1 acts on the text field's scroll values, and after both calls the value is 18.
        assertEquals(true, ContentLambda2(scope, false, values, 1)(3, 10))
        assertEquals(true, ContentLambda2(scope, true, values, 1)(3, 10))
        assertEquals(18, values.value)
    }

    @Test
    fun derivedStateSuppliers() {
        val offset = e1.c_2(pack(1f, 2f))
        fun value(v: Any?) = State<Any?> { v }
        // Indexes 0, 6 and 7 return the stored offset unchanged.
        assertEquals(listOf(offset, offset, offset), listOf(0, 6, 7).map { ValueSupplier(value(offset), it)() })
        // Index 1 is true for a specified offset and false for the unspecified one.
        assertEquals(listOf(true, false), listOf(offset, e1.c_2(e1.c_2.Unspecified)).map { ValueSupplier(value(it), 1)() })
        val off = app.compose.ActiveTracker { false }
        val on = app.compose.ActiveTracker { true }
        val flag = { b: Boolean -> State { b } }
        val states = listOf(ColorState(off, flag(false), null), ColorState(off, flag(false), on), ColorState(off, flag(true), null), ColorState(on, flag(false), off))
        // Index 2 is true when any of its parts is active or its flag is true. Only the all-off
        // case with flag false gives false.
        assertEquals(listOf(false, true, true, true), states.map { ValueSupplier(value(it), 2)() })
        // Index 3 wraps the function as a data source, so dispatchRawDelta(2f) returns 2 * 2 = 4f.
        assertEquals(4f, (ValueSupplier(value({ delta: Any? -> (delta as Float) * 2 }), 3)() as app.scroll.DataSource).dispatchRawDelta(2f))
        val holder = app.scroll.StateHolder()
        assertSame(holder, ValueSupplier(value({ holder }), 4)())
        assertEquals(true, ValueSupplier(value(true), 5)())
        val entries = listOf(e7.l_2("a"), e7.l_2("b", "dialog"), e7.l_2("c"))
        // Index 8 drops the entry marked "dialog" and keeps a and c in order.
        assertEquals(listOf(entries[0], entries[2]), ValueSupplier(value(entries), 8)())
        // Index 5 casts the value to Boolean, so "x" throws ClassCastException.
        assertThrows(ClassCastException::class.java) { ValueSupplier(value("x"), 5)() }
    }
}
