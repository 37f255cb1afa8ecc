/*
 * Drives the app's multi-purpose lambda classes, which pick their behaviour from an integer kind,
 * through their invoke entry points, and checks results, side effects and emitted nodes.
 * DelegatingFunction takes a payload and an extra at construction and one argument at call time;
 * SwitchingLambda takes one captured value and two call arguments and also exposes composable
 * content. Composable kinds run on a fresh composer that provides LocalContext, while view-model
 * and view-tree cases rely on Robolectric and an explicit main-looper idle. Each test groups the
 * kinds that share a domain.
 */
package app.ui.lambda

import android.content.Context
import android.graphics.RectF
import android.os.Looper
import android.view.View
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Node
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.TestTagElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.dordevik.AccountClickState
import app.dordevik.ClickTarget
import app.dordevik.DordeVikViewModel
import app.dordevik.SelectionMode
import app.ui.actions.DelegatingFunction
import com.e2esp.gemtour.R
import com.stripe.android.model.CardBrand
import com.stripe.android.networking.PaymentAnalyticsEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import oi.ItemEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.ErrorState
import ui.Loaded
import ui.Pending
import vj.StoredPaymentMethod
import wg.DefaultAnalyticsSender
import yj.RemoteApi

/** DelegatingFunction, SwitchingLambda and the other app.ui.lambda blocks, from their invoke entry points. */
@RunWith(RobolectricTestRunner::class)
class LambdasTest {
    /**
     * Resolved on each access, so every test sees the Robolectric application of its own run.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** Runs [block] on a fresh composer with LocalContext provided; returns the emitted nodes below the root. */
    private fun compose(block: (ComposerImpl) -> Unit): List<Node> = ComposerImpl().apply {
        // Content in these kinds may read LocalContext, so the application is provided before the
        // block runs.
        locals[LocalContext] = context
        run(block)
        // Depth 0 after the block means every group opened was closed; drop(1) then removes the
        // root, so callers see only the emitted nodes.
        assertEquals(0, depth)
    }.root.all().drop(1)

    /**
     * Both helpers build a fresh lambda for each call, so no state carries over between
     * invocations.
     */
    private fun invokeDelegating(kind: Int, payload: Any?, extra: Any?, arg: Any?) = DelegatingFunction(kind, payload, extra).invoke(arg)
    private fun invokeSwitching(captured: Any?, kind: Int, a: Any?, b: Any?) = SwitchingLambda(captured, kind).invoke(a, b)
    /**
     * Drains the main looper so that work posted by a call has run before its result is asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun savedMethodsState() {
        // Kind 3 moves the stored method matching the extra's id to the front and selects it: a,
        // b, c with c chosen becomes c, a, b.
        val (a, b, c) = listOf("a", "b", "c").map { StoredPaymentMethod(it, vj.q3_2.Card) }
        val other = uk.o_2
        val s = invokeDelegating(3, listOf(a, b, c), StoredPaymentMethod("c", null), ah.ScreenState(emptyList(), other)) as ah.ScreenState
        assertEquals(listOf(c, a, b), s.paymentMethods)
        assertSame(c, (s.selection as uk.SourceItem).paymentMethod)
        // An id not in the list keeps the order and the previous selection.
        val kept = invokeDelegating(3, listOf(a, b), StoredPaymentMethod("z", null), ah.ScreenState(emptyList(), other)) as ah.ScreenState
        assertEquals(listOf(a, b), kept.paymentMethods)
        assertSame(other, kept.selection)
        // Kind 4 replaces the list and keeps the given selection.
        assertEquals(ah.ScreenState(listOf(b), other), invokeDelegating(4, listOf(b), other, kept))
        // Kind 2 looks a method up by name, giving null when it is absent or when the list is a
        // failed Result.
        assertSame(b, invokeDelegating(2, listOf(a, b), ah.ItemNameSource("b"), null))
        assertNull(invokeDelegating(2, listOf(a), ah.ItemNameSource("x"), null))
        assertNull(invokeDelegating(2, Result.failure<Any>(Exception()), ah.ItemNameSource("a"), null))
        // Kind 11 compares with the captured item sorting first: a before b gives -1, b before a
        // gives 1, and two other items tie at 0.
        assertEquals(listOf(-1, 1, 0), listOf(a to b, b to a, b to c).map { invokeSwitching(a, 11, it.first, it.second) })
    }

    @Test
    fun googlePayClients() {
        val config = cj.BillingAddressConfig(true, "Full", true)
        val fragment = androidx.fragment.app.Fragment()
        val args = cj.GooglePayLauncherArgs(cj.PayEnvironment.Test, config, true, false)
        // Kind 22 needs the fragment attached to a host activity and throws IllegalStateException
        // until one is set.
        assertThrows(IllegalStateException::class.java) { invokeDelegating(22, fragment, args, cj.PayEnvironment.Production) }
        fragment.host = Robolectric.buildActivity(android.app.Activity::class.java).get()
        // The client takes its environment from the launcher args, Test, not from the Production
        // passed at call time, and maps the billing config field by field.
        val client = invokeDelegating(22, fragment, args, cj.PayEnvironment.Production) as cj.GooglePayClient
        assertEquals(cj.PayEnvironment.Test, client.environment)
        assertEquals(nh.BillingParameters(true, "Full", true), client.billingParameters)
        assertEquals("GooglePayLauncher", (client.logger as og.LogcatLogger).tag)
        // Kind 23 builds from a context instead and logs under a different tag; these args allow
        // credit cards.
        val other = invokeDelegating(23, context, cj.PaymentLauncherArgs(cj.PayEnvironment.Production, config, false, true), cj.PayEnvironment.Test) as cj.GooglePayClient
        assertEquals("GooglePayPaymentMethodLauncher", (other.logger as og.LogcatLogger).tag)
        assertTrue(other.allowCreditCards)
    }

    @Test
    fun bankAuthViewState() {
        val state = jh.ViewState(jh.Manifest("Bank", true))
        val spec = ni.ExternalSpec("https://bank")
        // Kind 5 records the external spec and 7 as the pending view action.
        assertEquals(jh.ViewAction(spec, 7), (invokeDelegating(5, spec, 7, state) as jh.ViewState).action)
        val session = oi.AuthSession("s1")
        // Kind 6 stores the session, sets the activity mode to NONE and builds a payload from the
        // manifest's name and the item holder.
        val six = invokeDelegating(6, session, oi.ItemHolder(1), state) as jh.ViewState
        assertEquals(jh.ViewState(state.manifest, session, jh.ActivityMode.NONE, jh.ViewPayload("Bank", oi.ItemHolder(1), true)), six)
        // Kind 7 marks the flow as on an external activity and sets the URL as the action.
        val seven = invokeDelegating(7, session, "https://auth", state) as jh.ViewState
        assertEquals(jh.ActivityMode.ON_EXTERNAL_ACTIVITY, seven.mode)
        assertEquals(jh.ExternalUrl("https://auth"), seven.action)
    }

    @Test
    fun disposableEffects() {
        var last: Any? = null
        val state = mutableStateOf<Any?>(1)
        // Kind 0 registers an effect whose dispose hands the target the state's value at disposal
        // time, 2, not the 1 it started with.
        val nine = invokeDelegating(0, state, app.ui.actions.EffectTarget { last = it }, DisposableEffectScope()) as y.ObjectHolder
        state.value = 2
        nine.dispose()
        assertEquals(2, last)

        val host = e7.HostListConfig()
        val canGoBack = mutableStateOf(true)
        // Kind 20 with no back-stack entries leaves canGoBack at true; once an entry exists it
        // sets false and adds one listener, which dispose removes.
        val empty = invokeDelegating(20, host, canGoBack, DisposableEffectScope()) as y.ObjectHolder
        assertTrue(canGoBack.value)
        empty.dispose()
        host.entries.add(e7.ItemSpec("home"))
        val ten = invokeDelegating(20, host, canGoBack, DisposableEffectScope()) as y.ObjectHolder
        assertFalse(canGoBack.value)
        assertEquals(1, host.listeners.size)
        ten.dispose()
        assertTrue(host.listeners.isEmpty())

        val view = View(context)
        val keyboard = mutableStateOf(true)
        // Kind 21 adds a global layout listener that sets the keyboard flag to false on each
        // layout; after dispose, a layout no longer resets the flag.
        val eleven = invokeDelegating(21, view, keyboard, DisposableEffectScope()) as y.ObjectHolder
        view.viewTreeObserver.dispatchOnGlobalLayout()
        assertFalse(keyboard.value)
        keyboard.value = true
        eleven.dispose()
        view.viewTreeObserver.dispatchOnGlobalLayout()
        assertTrue(keyboard.value)
    }

    @Test
    fun analyticsOfApiCalls() {
        val api = RemoteApi()
        // Each call records at most one event on the API's analytics sender, in call order, so the
        // list below lines up with the calls above.
        val sent = (api.analyticsExecutor as DefaultAnalyticsSender).sent
        val fail = Result.failure<Any>(IllegalStateException("declined"))
        // A failure adds error_message from the exception; bitcoin is reported as unknown, and
        // when creation params are present their type replaces the source type.
        invokeDelegating(24, vj.IntentConfirmParams(null, vj.SourceParams("ideal")), api, fail)
        invokeDelegating(24, vj.IntentConfirmParams(null, vj.SourceParams("bitcoin")), api, Result.success(1))
        invokeDelegating(24, vj.IntentConfirmParams(vj.MethodCreateParams("card", setOf("x")), vj.SourceParams("ideal")), api, Result.success(1))
        invokeDelegating(25, api, vj.SetupConfirmParams(null), fail)
        invokeDelegating(26, api, vj.MethodCreateParams("sepa_debit", setOf("PaymentSheet")), Result.success(1))
        invokeDelegating(27, api, vj.TokenRequestParams("card", setOf("t")), Result.success(1))
        // Kind 28 with no event sends nothing, which is why nine calls yield eight entries.
        invokeDelegating(28, null, api, Result.success(1))
        invokeDelegating(28, PaymentAnalyticsEvent.TokenCreate, api, Result.success(1))
        // A card update is reported with source type card and its own product usage.
        invokeDelegating(29, api, vj.CardUpdateParams(setOf("u")), Result.success(1))
        assertEquals(
            listOf(
                mapOf("event" to "stripe_android.payment_intent_confirmation", "product_usage" to emptyList<String>(), "source_type" to "ideal", "error_message" to "declined"),
                mapOf("event" to "stripe_android.payment_intent_confirmation", "product_usage" to emptyList<String>(), "source_type" to "unknown"),
                mapOf("event" to "stripe_android.payment_intent_confirmation", "product_usage" to emptyList<String>(), "source_type" to "card"),
                mapOf("event" to "stripe_android.setup_intent_confirmation", "product_usage" to emptyList<String>(), "error_message" to "declined"),
                mapOf("event" to "stripe_android.payment_method_creation", "product_usage" to listOf("PaymentSheet"), "source_type" to "sepa_debit"),
                mapOf("event" to "stripe_android.token_creation", "product_usage" to listOf("t"), "token_type" to "card"),
                mapOf("event" to "stripe_android.token_creation", "product_usage" to emptyList<String>()),
                mapOf("event" to "stripe_android.payment_method_update", "product_usage" to listOf("u"), "source_type" to "card"),
            ),
            sent.map { it.params },
        )
    }

    @Test
    fun futureFromDeferred() {
        // Each case uses a fresh holder, since kind 1 clears the future and the tag once it sets a
        // result.
        fun holder() = q2.CompletionHolder("tag", q2.SafeFuture())
        val ok = holder(); val future = ok.future!!.delegate
        // A completed deferred sets the future's value, here 5.
        invokeDelegating(1, ok, CompletableDeferred(5).also { it.complete(5) }, null)
        assertEquals(5, future.get())
        assertTrue(ok.attemptedSetting); assertNull(ok.future); assertNull(ok.tag)
        val cancelled = holder(); val cf = cancelled.future!!.delegate
        // A CancellationException cancels the future rather than failing it.
        invokeDelegating(1, cancelled, null, java.util.concurrent.CancellationException())
        assertTrue(cf.isCancelled)
        val failed = holder(); val ff = failed.future!!.delegate
        // Any other exception completes it exceptionally without cancelling it.
        invokeDelegating(1, failed, null, IllegalStateException("x"))
        assertTrue(ff.isCompletedExceptionally && !ff.isCancelled)
        // When the future is already done, the attempt is still recorded but the tag is kept.
        val done = holder(); done.future!!.delegate.set(1)
        invokeDelegating(1, done, null, IllegalStateException("late"))
        assertTrue(done.attemptedSetting); assertEquals("tag", done.tag)
    }

    @Test // a click selects or deselects; the list shows the selection
    fun accountPicker() {
        val accounts = listOf(ItemEvent("a1", "Checking"), ItemEvent("a2", "Savings"))
        // Multiple-selection mode: the first two clicks select both accounts and the third
        // deselects a1, leaving a2 saved and submitted.
        val vm = DordeVikViewModel(AccountClickState(accounts, payload = Loaded(ClickTarget(SelectionMode.MULTIPLE, true))))
        vm.onAccountClick(accounts[0]); vm.onAccountClick(accounts[1]); idle()
        assertEquals(setOf("a1", "a2"), vm.stateFlow.value.selectedIds)
        vm.onAccountClick(accounts[0]); idle()
        assertEquals(setOf("a2"), vm.savedSelection)
        assertEquals(setOf("a2"), vm.submitted)
        val scope = app.textfield.ListScopeImpl()
        val clicks = mutableListOf<Any?>()
        // Kind 9 fills the list scope with a header and one item per account, none of them with a
        // content type.
        invokeDelegating(9, vm.listState(), { it: Any? -> clicks.add(it) }, scope)
        assertEquals(listOf(null, null, null), scope.contentTypes())
        val nodes = compose { scope.compose(it) }
        // The header counts the selection and only a2 is marked selected; clicking the first item
        // reports that account to the callback.
        assertEquals(listOf("1 selected", "Checking", "Savings"), nodes.map { it.text })
        assertEquals(listOf(false, true), nodes.drop(1).map { it.props["selected"] })
        (nodes[1].props["onClick"] as () -> Unit)()
        assertEquals(listOf(accounts[0]), clicks)

        // Single mode replaces the selection instead of adding to it, and with false in its target
        // nothing is submitted.
        val single = DordeVikViewModel(AccountClickState(accounts, setOf("a1"), Loaded(ClickTarget(SelectionMode.SINGLE, false))))
        single.onAccountClick(accounts[1]); idle()
        assertEquals(setOf("a2"), single.stateFlow.value.selectedIds)
        assertNull(single.submitted)
        // Without a loaded payload, a click changes nothing and logs an error instead.
        val unloaded = DordeVikViewModel(AccountClickState(accounts))
        unloaded.onAccountClick(accounts[0])
        assertEquals(emptySet<String>(), unloaded.stateFlow.value.selectedIds)
        assertEquals(listOf("account clicked without available payload."), (unloaded.logger as og.LogcatLogger).errors)
        // Kind 12 forwards the click only once the payload is Loaded, so only a2 is added after
        // a1.
        invokeDelegating(12, Pending(), { it: Any? -> clicks.add(it) }, accounts[1])
        invokeDelegating(12, Loaded(1), { it: Any? -> clicks.add(it) }, accounts[1])
        assertEquals(listOf(accounts[0], accounts[1]), clicks)
    }

    @Test
    fun linkSupportPage() {
        // Kind 10 starts an activity for the support URL, read back from the shadow application's
        // started intents.
        invokeDelegating(10, v1.LinkOpener(context), null, null)
        assertEquals("https://support.link.co/contact/email?skipVerification=true", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test // dots and band both span y - r .. y + r
    fun dottedBand() {
        val ops = mutableListOf<String>()
        val clip = RectF()
        val canvas = object : android.graphics.Canvas() {
            override fun save() = 1.also { ops.add("save") }
            override fun restore() { ops.add("restore") }
            override fun clipPath(path: android.graphics.Path) = true.also { ops.add("clip"); path.computeBounds(clip, true) }
            override fun drawRect(l: Float, t: Float, r: Float, b: Float, paint: android.graphics.Paint) { ops.add("fill $l,$t,$r,$b") }
        }
        // The state's 5 is the dot offset; the fill spans the full width 0 to 100 and is centred
        // on 10, half the 20 height, and the clip is wrapped in save and restore so it ends with
        // the draw.
        invokeDelegating(11, State<Any?> { 5f }, f1.PaintSpec(Color.Black), h1.CanvasScope(graphics.DrawCanvas(canvas), 1f, 100f, 20f))
        assertEquals(listOf("save", "clip", "fill 0.0,7.0,100.0,13.0", "restore"), ops)
        // 13 dots (i = -1 .. 11) of radius 3 with top-left x = 5 + 10i - 10, y - r = 7: they span -15..111 and 7..13.
        assertEquals(RectF(-15f, 7f, 111f, 13f), clip)
    }

    @Test
    fun reducersAndJson() {
        val spec = bi.AccountSpec(listOf("a", "b"))
        // Kind 13 wraps the spec, with the given selected ids, in a Loaded sheet state.
        assertEquals(bi.SheetState(Loaded(spec.copy(selectedAccountIds = listOf("b")))), invokeDelegating(13, spec, listOf("b"), bi.SheetState()))
        val count = mutableStateOf<Any?>(null)
        // An unconfined scope lets the write of 1 be checked right after invoke.
        invokeDelegating(14, CoroutineScope(Dispatchers.Unconfined), count, null)
        assertEquals(1, count.value)
        val reducer = { s: Any?, l: Any? -> s to l }
        // Reducer kinds call a reducer of state and load result: 16 passes a Pending holding the
        // value the property reads, or null without a property, 17 passes Loaded and 18 passes
        // ErrorState.
        val pending = invokeDelegating(16, reducer, bp.StateProperty { (it as Pair<*, *>).second }, "s" to Loaded(3)) as Pair<*, *>
        assertEquals(3, (pending.second as Pending).value())
        assertNull(((invokeDelegating(16, reducer, null, "s") as Pair<*, *>).second as Pending).value())
        assertEquals("s" to Loaded(4), invokeDelegating(17, reducer, 4, "s"))
        val boom = IllegalStateException()
        assertEquals("s" to ErrorState(boom), invokeDelegating(18, reducer, boom, "s"))
        // Kind 15 decodes the text with the given serializer; malformed JSON surfaces as
        // SerializationException.
        val json = invokeDelegating(15, ti.ContentSource(), JsonElement.serializer(), """{"id":"acct_1"}""") as JsonElement
        assertEquals(JsonPrimitive("acct_1"), json.jsonObject["id"])
        assertThrows(kotlinx.serialization.SerializationException::class.java) { invokeDelegating(15, ti.ContentSource(), JsonElement.serializer(), "{") }
    }

    @Test
    fun navigationOptions() {
        // Kind 19 fills a fresh navigation builder from the spec, with the extra as the current
        // route name.
        fun build(spec: qi.NavigationSpec, extra: String?) = e7.NavigationBuilder().also { invokeDelegating(19, spec, extra, it) }
        // CurrentRoute pops up to the extra route inclusively, leaving popUpToId at -1.
        val current = build(qi.NavigationSpec(true, qi.CurrentRoute(true)), "home")
        assertEquals(listOf<Any?>(true, "home", -1, true), listOf(current.launchSingleTop, current.popUpToRoute, current.popUpToId, current.inclusive))
        // A named route ignores the extra.
        val named = build(qi.NavigationSpec(false, qi.RouteWithName("start", false)), "ignored")
        assertEquals("start", named.popUpToRoute)
        assertFalse(named.inclusive)
        // A missing route name or a missing target leaves popUpToRoute null; a blank name fails
        // with IllegalArgumentException.
        assertNull(build(qi.NavigationSpec(true, qi.CurrentRoute(true)), null).popUpToRoute)
        assertNull(build(qi.NavigationSpec(true, null), "home").popUpToRoute)
        assertThrows(IllegalArgumentException::class.java) { build(qi.NavigationSpec(true, qi.CurrentRoute(true)), " ") }
    }

    @Test
    fun wrapContentAlignment() {
        val free = IntSize(40, 30)
        // Free space of 40 by 30: vertical centring gives y 15, full centring adds x 20, and Start
        // puts x at 0 left to right but at the full 40 right to left.
        assertEquals(IntOffset(0, 15), invokeSwitching(Alignment.CenterVertically, 0, free, LayoutDirection.Ltr))
        assertEquals(IntOffset(20, 15), invokeSwitching(Alignment.Center, 1, free, LayoutDirection.Ltr))
        assertEquals(IntOffset(0, 0), invokeSwitching(Alignment.Start, 2, free, LayoutDirection.Ltr))
        assertEquals(IntOffset(40, 0), invokeSwitching(Alignment.Start, 2, free, LayoutDirection.Rtl))
        val child = Placeable(60, 20)
        val node = AlignmentNode { size, dir -> SwitchingLambda(Alignment.Center, 1).alignOffset(size, dir) }
        // The placement block takes free space as the 100 by 50 bounds less the 60 by 20 child, 40
        // by 30, and centres the child at 20, 15.
        PlacementBlock(node, 100, child, 50, object : MeasureScope { override val layoutDirection = LayoutDirection.Ltr; override val density = 1f }).invoke(Placeable.PlacementScope())
        assertEquals(IntOffset(20, 15), child.position)
    }

    @Test
    fun dropdownTransformOrigin() {
        val origin = mutableStateOf(TransformOrigin(0f, 0f))
        // Kind 3 sets the origin from the anchor and popup bounds: the horizontal overlap 50 to
        // 100 has its middle at 75, which is 25 into the 100-wide popup, giving 0.25, and the same
        // holds vertically.
        invokeSwitching(origin, 3, IntRect(0, 0, 100, 100), IntRect(50, 50, 150, 150))
        assertEquals(TransformOrigin(0.25f, 0.25f), origin.value)
        // A popup wholly right of and above the anchor takes origin 0 across and 1 down.
        invokeSwitching(origin, 3, IntRect(0, 100, 100, 200), IntRect(200, 0, 300, 100))
        assertEquals(TransformOrigin(0f, 1f), origin.value)
        // A popup wholly left of and below the anchor gives 1 across and 0 down.
        invokeSwitching(origin, 3, IntRect(200, 0, 300, 100), IntRect(0, 100, 100, 100))
        assertEquals(TransformOrigin(1f, 0f), origin.value)
    }

    @Test
    fun activityHosts() {
        val native = com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity()
        native.viewModel.stateFlow.value = "loaded"
        // Kind 19 hosts the native sheet in an expanded modal showing the view model's state, and
        // the modal's dismissal closes the view model.
        val sheet = compose { SwitchingLambda(native, 19).content(it, 0) }
        assertEquals(listOf("ModalSheet" to "Expanded", "NativeSheetContent" to "loaded"), sheet.map { it.kind to it.text })
        (sheet[0].props["onDismiss"] as () -> Unit)()
        assertTrue(native.viewModel.closed)

        val link = com.stripe.android.link.LinkActivity()
        // Kind 20 builds a nav host starting at sign-up; after the looper drains, the activity's
        // two controller references are the same object.
        val linkNodes = compose { invokeSwitching(link, 20, it, 0) }
        idle()
        assertEquals(listOf("NavHost" to "signUp", "LinkScreen" to "signUp"), linkNodes.map { it.kind to it.text })
        assertSame(link.navController, link.navigatorController)

        val address = Robolectric.buildActivity(com.stripe.android.paymentsheet.addresselement.AddressElementActivity::class.java).create().get()
        // Kind 21 needs a created activity; it emits an enabled back handler around the themed
        // sheet, sets the navigator's controller, and back finishes the activity.
        val addressNodes = compose { invokeSwitching(address, 21, it, 0) }
        assertEquals(listOf("BackHandler", "Theme", "AddressSheet"), addressNodes.map { it.kind })
        assertTrue(addressNodes[0].enabled)
        assertTrue(address.viewModel.navigator.navigationController != null)
        (addressNodes[0].props["onBack"] as () -> Unit)()
        assertTrue(address.isFinishing)
    }

    @Test
    fun smallSlots() {
        val header = app.screens.ScreenConfig(app.screens.Header("Pay"))
        val screens = listOf(app.screens.SheetScreen(header), app.screens.FormScreen(app.screens.ScreenConfig(null)), app.screens.ListScreen(header),
            app.screens.DetailScreen(header), app.screens.EntryScreen(header))
        // Kinds 12 to 16 each emit the screen's header text, or an empty text when the config has
        // none.
        val headers = compose { c -> screens.forEachIndexed { i, s -> invokeSwitching(s, 12 + i, c, 0) } }
        assertEquals(listOf("Pay", "", "Pay", "Pay", "Pay"), headers.map { it.text })
        val tagged = Modifier.then(TestTagElement("label"))
        // Each slot kind wraps a different value: a composable lambda given the modifier, a
        // compose view's content, a style consumer given the default style, a tag modifier applied
        // to a label, and a card masked to its last four; the two overlay calls yield a single
        // Overlay.
        val nodes = compose { c ->
            invokeSwitching({ m: Modifier, comp: Any?, _: Int -> (comp as ComposerImpl).emit("Slot", m.toString(), null); Unit }, 4, c, 0)
            invokeSwitching(object : androidx.compose.ui.platform.AbstractComposeView(context) {
                override fun Content(composer: androidx.compose.runtime.Composer, changed: Int) { (composer as ComposerImpl).emit("View", null, null) }
            }, 8, c, 0)
            invokeSwitching({ style: Any? -> c.emit("Styled", (style as app.theme.Style).name, null) }, 17, c, 0)
            invokeSwitching(tagged, 22, c, 0)
            invokeSwitching(app.cards.CardContent("4242"), 23, c, 0)
            invokeSwitching(app.state.OverlayState(true), 24, c, 0)
            SwitchingLambda(app.state.OverlayState(false), 30).content(c, 0)
        }
        assertEquals(listOf("Slot" to "Modifier", "View" to null, "Styled" to "default", "Label" to "Card number", "Card" to "•••• 4242", "Overlay" to null),
            nodes.map { it.kind to it.text })
        // The tagged modifier passed to kind 22 ends up as the Label node's test tag.
        assertEquals("label", nodes[3].testTag)
    }

    @Test
    fun runtimeBlocks() {
        val notified = mutableListOf<Set<Any?>>()
        val queued = mutableListOf<() -> Unit>()
        val observer = SnapshotStateObserver({ queued.add(it) }) { notified.add(it) }
        // Kind 6 acts as an apply observer: it leaves no pending change and queues one
        // notification that delivers the changed set.
        invokeSwitching(observer, 6, setOf("a"), Snapshot())
        assertNull(observer.pendingChanges.get())
        queued.single()()
        assertEquals(listOf(setOf("a")), notified)
        // A pending value that is not a change set makes the next apply throw
        // IllegalStateException.
        observer.pendingChanges.set("bad")
        assertThrows(IllegalStateException::class.java) { invokeSwitching(observer, 6, setOf("b"), Snapshot()) }

        val composed = ComposedModifier { m, _, _ -> m.then(TestTagElement("inner")) }
        // Kind 7 materializes composed modifiers, keeping the outer element before the one the
        // factory adds.
        val folded = invokeSwitching(ComposerImpl(), 7, Modifier.then(TestTagElement("outer")), composed) as Modifier
        assertEquals(listOf("outer", "inner"), folded.foldIn(listOf<String>()) { acc, e -> acc + (e as TestTagElement).tag })

        val view = androidx.compose.ui.platform.AndroidComposeView(context)
        val input = object : androidx.compose.ui.text.input.PlatformTextInput {}
        // Kind 9 builds a text input adapter whose service wraps the Android input service created
        // for the given view.
        val adapter = invokeSwitching(view, 9, object : androidx.compose.ui.text.input.PlatformTextInputPlugin<Any> {}, input)
            as androidx.compose.ui.text.input.AndroidTextInputServicePlugin.Adapter
        assertSame(adapter.androidService, adapter.service.platformTextInputService)
        assertSame(view, adapter.androidService.view)

        val handler = app.events.EventHandler()
        // Kind 10 hands the item and its new checked state to the handler as one ItemToggled
        // event.
        invokeSwitching(handler, 10, app.model.ListItem("i1"), true)
        assertEquals(listOf(app.events.ItemToggled(app.model.ListItem("i1"), true)), handler.handled)
    }

    @Test
    fun accountsStateAndFields() {
        val state = app.financial.AccountsState(listOf("a"), "old", "t", true, null)
        val ok = app.financial.SuccessResult(1)
        // Kind 18 reduces a selection result: success selects the referenced id, failure clears
        // it, and both store the result.
        assertEquals(state.copy(selectedId = "a", result = ok), invokeSwitching(app.payments.ItemReference("a"), 18, state, ok))
        val failed = app.financial.FailResult(Exception())
        assertEquals(state.copy(selectedId = null, result = failed), invokeSwitching(app.payments.ItemReference("a"), 18, state, failed))
        // Kind 25 pairs the field id with the input text and the flag.
        assertEquals(listOf(app.forms.FieldIdentifier("cvc") to app.forms.FieldInput("12", true)), invokeSwitching(app.forms.FormField(app.forms.FieldIdentifier("cvc")), 25, true, "12"))
        val cvc = app.forms.SecurityCodeController()
        // Kind 26 checks CVC length by brand: three digits are complete for Visa but not for
        // American Express, which takes four.
        assertEquals(app.forms.CvcState.Incomplete, invokeSwitching(cvc, 26, CardBrand.AmericanExpress, "123"))
        assertEquals(app.forms.CvcState.Valid, invokeSwitching(cvc, 26, CardBrand.Visa, "123"))
        // Kind 29 returns the rules' flag for this text and number, and kind 30 with null returns
        // true.
        assertEquals(false, invokeSwitching(app.forms.TextFieldRules(false), 29, "ab", 3))
        assertEquals(true, invokeSwitching(app.forms.TextFieldRules(true), 29, "ab", 3))
        assertEquals(true, invokeSwitching(app.forms.TextFieldRules(false), 30, "ab", null))
    }

    @Test
    fun fieldErrorText() {
        val texts = mutableListOf<Any?>()
        // Kinds 27 and 28 resolve error text from string resources, formatting in any arguments;
        // no message resolves to an empty string.
        compose { c ->
            texts += invokeSwitching(app.forms.ErrorState(null), 27, c, 0)
            texts += invokeSwitching(app.forms.ErrorState(app.forms.Message(R.string.stripe_card_with_last_4, arrayOf("Visa", "4242"))), 27, c, 0)
            texts += invokeSwitching(app.forms.ValidationError(R.string.stripe_networking_link_login_warmup_cta_skip, null), 28, c, 0)
            texts += invokeSwitching(app.forms.ValidationError(R.string.stripe_bank_account_with_last_4, arrayOf("6789")), 28, c, 0)
        }
        assertEquals(listOf("", "Visa ending in 4242", "Not now", "Bank account ending in 6789"), texts)
    }

    @Test
    fun warmupFooterAndSectionText() {
        // Each footer emits its primary and then its secondary button; true marks the footer
        // loading, which disables both buttons and sets the loading prop on the primary, and
        // Column nodes are filtered out.
        val nodes = compose { c ->
            SwitchingLambda.WarmupFooter(true, R.string.stripe_networking_link_login_warmup_cta_skip, {}, {}, c, 0)
            SwitchingLambda.WarmupFooter(false, R.string.stripe_networking_link_login_warmup_cta_cancel, {}, {}, c, 0)
            SwitchingLambda.SectionText(1, c, Modifier, "Details")
        }.filter { it.kind != "Column" }
        assertEquals(listOf("Continue" to false, "Not now" to false, "Continue" to true, "Cancel" to true, "Details" to true), nodes.map { it.text to it.enabled })
        assertEquals(true, nodes[0].props["loading"])
    }

    @Test
    fun restartsAndGuards() {
        // ComposableWrapper emits a Box around the given content, an ActionRow disabled by its
        // false flag, and a Section around the row content.
        val nodes = compose { c ->
            ComposableWrapper(Modifier, Alignment.Center, false, { _: Any?, comp: Any?, _: Int -> (comp as ComposerImpl).emit("Inner", null, null); Unit }, 0, 0, 0).invoke(c, 5)
            ComposableWrapper("Pay", false, {}, Modifier, 0, 0).invoke(c, 0)
            ComposableWrapper(app.ui.SectionSpec("Billing"), app.ui.ScrollHolder(), true, { comp: Any?, _: Any? -> (comp as ComposerImpl).emit("Row", null, null) }, 0, 0, 2).invoke(c, 0)
        }
        assertEquals(listOf("Box", "Inner", "ActionRow", "Section", "Row"), nodes.map { it.kind })
        assertFalse(nodes[2].enabled)
        // NullReceiverBlockA and NullReceiverBlockB throw IllegalStateException when invoked, and
        // SwitchingLambda kind 5 throws the same on a plain string.
        assertThrows(IllegalStateException::class.java) { NullReceiverBlockA(1).invoke(1) }
        assertThrows(IllegalStateException::class.java) { NullReceiverBlockB(1).invoke(null) }
        assertThrows(IllegalStateException::class.java) { compose { invokeSwitching("x", 5, it, 0) } }
    }
}
