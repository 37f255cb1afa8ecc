/*
 * Drives ComposeHelpers members under Robolectric, mostly by composing them with compose() or a
 * kept ComposerImpl and then inspecting the resulting Node tree: kinds, text, props and modifier
 * hints. Tests that check recomposition keep one composer, run the content once, change state,
 * then call recompose with the same lambda. The sheet host, the recording URI handler, the view
 * model store owner and the seeded remote api are per-instance fixtures, and JUnit builds a fresh
 * instance for every test, so opened and the store start empty each time. Non-UI helpers such as
 * crypto, bundles, ranges, token waits and fetches are called directly, and the test compares what
 * they return or throw.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Node
import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import app.crypto.CryptoException
import app.forms.ControllerState
import app.forms.FieldError
import app.wallet.PaymentData
import com.e2esp.gemtour.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.KeyPairGenerator
import kotlin.concurrent.thread
import kotlin.coroutines.EmptyCoroutineContext

/** More of ComposeHelpers' members, each from its entry point (ComposeHelpersTest holds the rest). */
@RunWith(RobolectricTestRunner::class)
class MoreComposeHelpersTest {
    /**
     * The same application object compose() installs as LocalContext, so string lookups here match
     * what the composables resolve.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val helpers = ComposeHelpers

    /**
     * Folds the modifier chain from outer to inner and keeps the last HintElement with this name,
     * so the innermost match wins; null when none matches. The non-null cast throws if the node
     * has no modifier prop.
     */
    private fun Node.hint(name: String): HintElement? =
        (props["modifier"] as Modifier).foldIn<HintElement?>(null) { acc, e -> if (e is HintElement && e.name == name) e else acc }

    /**
     * Invokes the node's onClick prop directly, in place of a user tap.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Node.click() = (props["onClick"] as () -> Unit)()

    /** Runs [block] on a worker thread (token waits must not block the main thread). */
    private fun <T> offMain(interrupted: Boolean = false, block: () -> T): T? {
        // Written on the worker and read only after join, which orders the write before the read.
        var result: T? = null
        // The interrupt flag is set before block runs, so a blocking wait inside block sees an
        // already interrupted thread; join keeps the caller waiting until block returns.
        thread { if (interrupted) Thread.currentThread().interrupt(); result = block() }.join()
        return result
    }

    /**
     * Wraps a Float in a one-dimensional vector and reads it back unchanged, for the animation
     * APIs below.
     */
    private val floats = TwoWayConverter<Float, AnimationVector1D>({ AnimationVector1D(it) }, { it.value })
    /**
     * Its first argument, Continue, is the text several tests expect on the prepane CTA.
     */
    private val prepane = oi.r5_2("Continue", null, "<b>Title</b>", "Body")
    /**
     * Nests configured and details into a ki.e0_2. details defaults to prepane, and passing null
     * produces the config that ScreenContent rejects.
     */
    private fun payload(configured: Boolean, details: oi.r5_2? = prepane) = ki.e0_2(ki.Config(configured, ki.Display(ki.Details(details))))
    /**
     * Every URI the uriHandler below opens, in call order.
     */
    private val opened = ArrayList<String>()
    /**
     * Sheet host whose holder starts at ui.i_2("web-auth"); renderAuthContent passes that value to
     * its callback, which is why "web-auth" comes first in the seen lists.
     */
    private val sheetHost = ui.LocalSheetHost to ui.SheetHost(ui.x_2("component", ui.StateHolder(ui.i_2("web-auth"))))
    /**
     * Replaces the URI handler local with one that only appends to opened, so tests can assert
     * which links a composable tried to open.
     */
    private val uriHandler = v1.h1_2.LocalUriHandler to object : v1.k2_2 { override fun openUri(uri: String) { opened.add(uri) } }
    /** A composer with the context and [values] as its locals, for tests that recompose. */
    private fun composer(vararg values: Pair<Any, Any?>) = ComposerImpl().apply { locals[LocalContext] = context; values.forEach { locals[it.first] = it.second } }

    /**
     * controlledCheckbox puts the checkbox and label in a toggleable row tagged save. The checkbox
     * itself has no onCheckedChange, so toggles go through the row. An error on the controller
     * adds a second child to the column.
     */
    @Test
    fun checkboxRowTogglesAsAWholeAndShowsTheError() {
        val controller = ControllerState("Save card", "save")
        val column = compose { helpers.controlledCheckbox(controller = controller) }.children[0]
        val row = column.find("save")!!
        assertEquals(listOf("Checkbox" to "false", "Text" to "Save card"), row.children.map { it.kind to it.text })
        assertNull(row.children[0].props["onCheckedChange"])
        // The toggleable hint keeps its change callback at index 3; calling it with true writes
        // through to the controller's checked flow.
        @Suppress("UNCHECKED_CAST") (row.hint("toggleable")!!.values[3] as (Boolean) -> Unit)(true)
        assertTrue(controller.checked.value)
        // No error is set yet, so the column holds only the row.
        assertEquals(1, column.children.size)
        (controller.error as MutableStateFlow<FieldError?>).value = FieldError("Required")
        // The controller is still checked and now has an error, and both carry into this fresh
        // composition, which is disabled this time.
        val errored = compose { helpers.controlledCheckbox(controller = controller, enabled = false) }.children[0]
        // Takes stateDescription from whichever modifier element sets it. checked is still true
        // from the toggle above, so it is the selected string.
        val state = (errored.props["modifier"] as Modifier).foldIn<String?>(null) { acc, e -> (e as? SemanticsPropertyReceiver)?.properties?.get("stateDescription") as String? ?: acc }
        assertEquals(context.getString(R.string.selected), state)
        assertFalse(errored.children[0].children[0].enabled)
        val colors = errored.children[0].children[0].props["colors"] as androidx.compose.material.DefaultCheckboxColors
        // When disabled, the checked box, the checkmark and the unchecked border share one colour,
        // so the set collapses to a single entry.
        assertEquals(1, setOf(colors.checkedBoxColor, colors.checkedCheckmarkColor, colors.uncheckedBorderColor).size)
        // The error row is an outlined info icon followed by the message text.
        assertEquals(listOf("Icon" to "Outlined.Info", "Text" to "Required"), errored.children[1].children.map { it.kind to it.text })
    }

    /**
     * The same content lambda is recomposed after the toggle, and the row must pick up the
     * controller's new checked value.
     */
    @Test
    fun toggledRowShowsCheckedWhenRecomposed() {
        val controller = ControllerState("Save card", "save")
        val composer = composer()
        val content = { _: ComposerImpl -> helpers.controlledCheckbox(controller = controller) }
        composer.run(content)
        @Suppress("UNCHECKED_CAST") (composer.root.find("save")!!.hint("toggleable")!!.values[3] as (Boolean) -> Unit)(true)
        composer.recompose(content)
        assertEquals("true", composer.root.find("save")!!.children[0].text)
    }

    /**
     * Each animateValue call registers one child animation on the transition. With a 100 ms linear
     * tween from 0 to 10, a play time of 50,000,000 ns (50 ms) is halfway, so the value reads 5.
     */
    @Test
    fun transitionChildAnimationFollowsTheTarget() {
        val composer = ComposerImpl()
        lateinit var transition: Transition<Boolean>
        lateinit var value: androidx.compose.runtime.State<Float>
        composer.run {
            transition = helpers.transitionFor(true, "t")
            value = helpers.animateValue(transition, 0f, 10f, TweenSpec(100, 0, LinearEasing), floats, "a")
        }
        assertEquals(listOf(1, true), listOf(transition.animations.size, transition.targetState))
        transition.setPlayTime(50_000_000L)
        assertEquals(5f, value.value, 0.01f)
        // On a seeking transition the returned state holds 2 and does not move toward 8.
        val seeking = Transition(androidx.compose.animation.core.MutableTransitionState(false), null).apply { isSeeking = true }
        ComposerImpl().run { assertEquals(2f, helpers.animateValue(seeking, 2f, 8f, TweenSpec(100, 0, LinearEasing), floats, "s").value) }
        // Disposing the composer removes the child animation from the transition.
        composer.dispose()
        assertTrue(transition.animations.isEmpty())
    }

    /**
     * Recomposing with the same transition reuses the animation and adds no second one. Swapping
     * in a new transition moves the animation from the old transition to the new one, which leaves
     * counts of 0 and 1.
     */
    @Test
    fun recomposingKeepsOneAnimationAndANewTransitionDisposesTheOld() {
        val composer = ComposerImpl()
        val first = Transition(androidx.compose.animation.core.MutableTransitionState(true), null)
        var transition = first
        val content = { _: ComposerImpl -> helpers.animateValue(transition, 0f, 10f, TweenSpec(100, 0, LinearEasing), floats, "a"); Unit }
        composer.run(content)
        composer.recompose(content)
        assertEquals(1, first.animations.size)
        transition = Transition(androidx.compose.animation.core.MutableTransitionState(true), null)
        composer.recompose(content)
        assertEquals(listOf(0, 1), listOf(first.animations.size, transition.animations.size))
    }

    /**
     * The frame at 100,000,000 ns with scale 2 gives a play time of 100 ms / 2 = 50 ms on the 100
     * ms linear tween. So 5 is written to both the scope and the state, and the callback sees it.
     * finishedTimeNanos stays Long.MIN_VALUE, so the animation has not finished.
     */
    @Test
    fun oneFrameDividesByTheScaleThenSyncs() {
        val animation = TargetBasedAnimation(TweenSpec<Float>(100, 0, LinearEasing), floats, 0f, 10f)
        val scope = AnimationScope(0f, floats, AnimationVector1D(0f), 0L, 10f, 0L) {}
        val state = AnimationState(floats, 0f)
        var seen = 0f
        with(helpers) { scope.updateAnimationState(100_000_000L, 2f, animation, state) { seen = state.value } }
        assertEquals(listOf(5f, 5f, 100_000_000L, Long.MIN_VALUE), listOf(seen, scope.value, state.lastFrameTimeNanos, state.finishedTimeNanos))
        // Scale 0 jumps to the end: the value becomes the target 10, running stops, and the finish
        // time is this frame's 120,000,000 ns.
        with(helpers) { scope.updateAnimationState(120_000_000L, 0f, animation, state) {} }
        assertEquals(listOf(10f, false, 120_000_000L), listOf(state.value, state.isRunning, state.finishedTimeNanos))
    }

    /**
     * defaultTween is 300 ms with no delay and FastOutSlowIn easing. resourceFont wraps the id as
     * a normal-weight resource font with style 0, loaded with the Blocking strategy.
     */
    @Test
    fun specAndFontFactories() {
        val tween = helpers.defaultTween<Float>()
        assertEquals(listOf(300, 0, FastOutSlowInEasing), listOf(tween.durationMillis, tween.delay, tween.easing))
        val font = helpers.resourceFont(7) as androidx.compose.ui.text.font.ResourceFont
        assertEquals(listOf(7, FontWeight.Normal, 0, FontLoadingStrategy.Blocking), listOf(font.resId, font.weight, font.style, font.loadingStrategy))
    }

    /**
     * Each side combines its own private key with the other's public key, and both derivations
     * must give the same AES key. A public key on a 384-bit curve does not fit the 256-bit private
     * key, and the failure is reported as CryptoException.
     */
    @Test
    fun ecdhKeyAgreesBothWays() {
        val generator = KeyPairGenerator.getInstance("EC").apply { initialize(256) }
        val (a, b) = generator.generateKeyPair() to generator.generateKeyPair()
        val key = helpers.deriveSharedKey(b.public as java.security.interfaces.ECPublicKey, a.private)
        assertEquals("AES", key.algorithm)
        assertEquals(key, helpers.deriveSharedKey(a.public as java.security.interfaces.ECPublicKey, b.private))
        val other = KeyPairGenerator.getInstance("EC").apply { initialize(384) }.generateKeyPair().public as java.security.interfaces.ECPublicKey
        assertTrue(failure { helpers.deriveSharedKey(other, a.private) } is CryptoException)
    }

    /**
     * addToIntent stores the parcel bytes under the extra key read below. fromBytes rebuilds the
     * object from those bytes with the type's CREATOR, so the email survives the round trip.
     */
    @Test
    fun parcelBytesBackToAnObject() {
        val intent = Intent()
        PaymentData().apply { email = "a@b.c" }.addToIntent(intent)
        val bytes = intent.getByteArrayExtra("com.google.android.gms.wallet.PaymentData")!!
        assertEquals("a@b.c", ComposeHelpers.fromBytes(bytes, PaymentData.CREATOR).email)
    }

    @Test
    fun intAndRangeHelpers() {
        assertEquals(listOf(true, false), listOf(helpers.areEqualInts(3, 3), helpers.areSameInts(3, 4)))
        // Observed mapping: 0 gives 1 and 5 gives 6, while 6 and -1 both give 1.
        assertEquals(listOf(1, 6, 1, 1), listOf(0, 5, 6, -1).map { helpers.resolveValue(it) })
        // exclusiveRange leaves out the end: (2, 5) is 2..4.
        assertEquals(2..4, helpers.exclusiveRange(2, 5))
        // An end of Int.MIN_VALUE gives an empty range. Subtracting one from that end would wrap
        // round to Int.MAX_VALUE and give 0..Int.MAX_VALUE, which is not what comes back.
        assertTrue(helpers.exclusiveRange(0, Int.MIN_VALUE).isEmpty())
    }

    /**
     * HtmlImage composes an AndroidView holding a WebView and loads an HTML img tag for the URL
     * through loadDataWithBaseURL. Under inspection mode it emits a plain View placeholder
     * instead.
     */
    @Test
    fun webImageLoadsTheUrl() {
        val node = compose { helpers.HtmlImage(0, it, Modifier, "https://x/a.png") }.children[0]
        val web = node.props["view"] as WebView
        assertEquals("AndroidView", node.kind)
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<img src=\"https://x/a.png\""))
        assertEquals("View", compose(v1.s1_2.LocalInspectionMode to true) { helpers.HtmlImage(0, it, Modifier, "https://x/a.png") }.children[0].text)
    }

    @Test
    fun configurationChecks() {
        // Returns the message of whatever validateConfiguration throws, or null when it accepts
        // the configuration. The display name defaults to Shop.
        fun check(customer: lk.CustomerConfiguration?, name: String = "Shop") = failure { helpers.validateConfiguration(lk.k4_2(name, customer)) }?.message
        // A full customer configuration and no customer at all are both accepted.
        assertNull(check(lk.CustomerConfiguration("cus", "ek", lk.l4_2("cuss_1"))))
        assertNull(check(null))
        // A blank display name, an empty customer id, a blank ephemeral key secret, and an empty
        // secret inside either access type each fail with a message naming the field.
        assertTrue(check(null, " ")!!.contains("Merchant display name"))
        assertTrue(check(lk.CustomerConfiguration("", "ek", null))!!.contains("Customer ID"))
        assertTrue(check(lk.CustomerConfiguration("cus", " ", lk.m4_2("ek_1")))!!.contains("ephemeralKeySecret"))
        assertTrue(check(lk.CustomerConfiguration("cus", "ek", lk.m4_2("")))!!.contains("ephemeralKeySecret"))
        assertTrue(check(lk.CustomerConfiguration("cus", "ek", lk.l4_2("")))!!.contains("customerSessionClientSecret cannot be an empty"))
        // A session secret starting with ek_ is refused because it looks like an ephemeral key.
        // One with another prefix is refused because it does not look like a session secret.
        assertTrue(check(lk.CustomerConfiguration("cus", "ek", lk.l4_2("ek_1")))!!.startsWith("Argument looks like an Ephemeral Key"))
        assertTrue(check(lk.CustomerConfiguration("cus", "ek", lk.l4_2("sec_1")))!!.startsWith("Argument does not look like"))
    }

    @Test
    fun termsBecomeLinks() {
        fun terms(signUp: Boolean, phone: Boolean) = compose(uriHandler) { helpers.TermsText(signUp, phone, null, 0, it, 0, 12) }.children[0]
        val phone = terms(true, true)
        // Both URLs are exposed as the text's links prop, and clicking one hands it to the URI
        // handler.
        assertEquals(listOf("https://link.co/terms", "https://link.co/privacy"), phone.props["links"])
        @Suppress("UNCHECKED_CAST") (phone.props["onClick"] as (String) -> Unit)("https://link.co/privacy")
        assertEquals(listOf("https://link.co/privacy"), opened)
        assertEquals("By providing your phone number, you agree to Link's Terms and Privacy Policy.", phone.text)
        // The opening words depend on the flags. Sign-up with phone names the phone number,
        // sign-up without phone begins with By continuing, and the case without sign-up begins
        // with By joining.
        assertTrue(terms(true, false).text!!.startsWith("By continuing"))
        assertTrue(terms(false, false).text!!.startsWith("By joining Link"))
    }

    /**
     * exceptionDetails returns three entries in order: the toString, the simple class name, then a
     * Cause line holding the cause and the outer stack trace. throwableDetails gives the same
     * first two entries for any Throwable.
     */
    @Test
    fun channelErrorLists() {
        val details = helpers.exceptionDetails(IllegalStateException("boom", RuntimeException("root")))
        assertEquals(listOf("java.lang.IllegalStateException: boom", "IllegalStateException"), details.take(2))
        assertTrue(details[2].startsWith("Cause: java.lang.RuntimeException: root, Stacktrace: java.lang.IllegalStateException: boom"))
        assertEquals(listOf("java.lang.Error: x", "Error"), helpers.throwableDetails(Error("x")).take(2))
    }

    @Test
    fun prepaneSwitchesOnTheConfig() {
        // Only the config varies; the ui.c_2 state and the no-op callbacks stay fixed.
        fun screen(config: ki.e0_2) = compose { helpers.ScreenContent(true, ui.c_2(null), config, { Unit }, { Unit }, { Unit }, it, 0) }
        // A configured payload shows the prepane, and its CTA carries the prepane's Continue text.
        assertEquals("Continue", screen(payload(true)).find("prepane_cta")!!.children[0].text)
        // When the payload is not configured, the screen is a Loader alone.
        assertEquals(listOf("Loader"), screen(payload(false)).children.map { it.kind })
        // A configured payload with null details is rejected with IllegalArgumentException during
        // composition.
        assertTrue(failure { screen(payload(true, null)) } is IllegalArgumentException)
    }

    /**
     * Each call seeds a fresh api with one item, pm_1 of type card, under payment_methods, so only
     * that id resolves.
     */
    private fun api() = yj.RemoteApi().also { runBlocking { it.uploadItems("payment_methods", wg.RequestOptions("sk", null), listOf(mapOf("id" to "pm_1", "type" to "card"))) } }
    /**
     * The minimal result type the parser below builds.
     */
    private class Model(val type: String) : tg.h_2
    /**
     * Returns a Model when the JSON has a non-empty type, otherwise null. toString supplies the
     * parser's name in fetch error messages.
     */
    private val parser = object : ug.b_2 { override fun r(json: JSONObject) = json.optString("type").takeIf { it.isNotEmpty() }?.let { Model(it) }; override fun toString() = "parser" }

    @Test
    fun executeAndParse() {
        val api = api()
        // Wraps the throwing fetchResponse in a Result so each outcome can be inspected.
        fun fetch(url: String, responseParser: ug.b_2 = parser) = runCatching { runBlocking { helpers.fetchResponse(api, ug.a_2, wg.n_2(url), responseParser) } }
        assertEquals("card", (fetch("https://api/v1/payment_methods/pm_1").getOrThrow() as Model).type)
        // An unknown id fails with qg.b_2 carrying status 404, the request id, the message and the
        // error code.
        val missing = fetch("https://api/v1/payment_methods/pm_2").exceptionOrNull() as qg.b_2
        assertEquals(listOf(404, "req_2", "No such payment_methods: 'pm_2'", "resource_missing"), listOf(missing.statusCode, missing.requestId, missing.message, missing.a!!.code))
        // A plain http URL fails to execute, and the message embeds the request.
        val offline = fetch("http://api/v1/payment_methods/pm_1").exceptionOrNull()
        assertTrue(offline is qg.a_2 && offline.message == "Failed to execute Request(url=http://api/v1/payment_methods/pm_1)")
        val none = object : ug.b_2 { override fun r(json: JSONObject): tg.h_2? = null; override fun toString() = "none" }
        // A parser that returns null produces an error naming the parser, through its toString,
        // and the JSON it was given.
        assertEquals("none returns null for {\"id\":\"pm_1\",\"type\":\"card\"}", fetch("https://api/v1/payment_methods/pm_1", none).exceptionOrNull()!!.message)
        val throwing = object : ug.b_2 { override fun r(json: JSONObject): tg.h_2? = error("bad") }
        // An exception thrown inside the parser comes out with its own message.
        assertEquals("bad", fetch("https://api/v1/payment_methods/pm_1", throwing).exceptionOrNull()!!.message)
    }

    /**
     * fetchResponseSafely returns a Result and does not throw. Success, a 404 and an execution
     * failure all come back as values. A parser that throws is reported with the same "returns
     * null for" message as a null result, prefixed by the parser's toString.
     */
    @Test
    fun safeVariantReturnsResults() {
        val api = api()
        fun fetch(url: String, responseParser: ug.b_2 = parser) = runBlocking { helpers.fetchResponseSafely(api, ug.a_2, wg.n_2(url), responseParser) }
        assertEquals("card", (fetch("https://api/v1/payment_methods/pm_1").getOrThrow() as Model).type)
        assertEquals(404, (fetch("https://api/v1/payment_methods/pm_9").exceptionOrNull() as qg.b_2).statusCode)
        assertTrue(fetch("http://api/v1/x/y").exceptionOrNull() is qg.a_2)
        val throwing = object : ug.b_2 { override fun r(json: JSONObject): tg.h_2? = error("bad"); override fun toString() = "p" }
        assertTrue(fetch("https://api/v1/payment_methods/pm_1", throwing).exceptionOrNull()!!.message!!.startsWith("p returns null for"))
    }

    @Test
    fun paymentMethodListScrollsToTheSelection() {
        val listState = d0.f0_2()
        var selected = -1
        // Index 1 of two items is selected, and the callback records the index it receives.
        val box = compose { helpers.PaymentMethodList(listOf("card", "bank"), 1, true, { selected = it as Int; Unit }, object : lm.u_2 {}, null, listState, it, 0, 0x20) }.children[0]
        // The box's test tag is built from the index, and the list state is scrolled to the
        // selected index 1.
        assertEquals(listOf("PaymentMethodsUITestTag1", 1), listOf(box.testTag, listState.scrollPosition.index))
        // Only the selected item is marked selected; clicking the first item reports index 0.
        assertEquals(listOf(false, true), box.children.map { it.props["selected"] })
        box.children[0].click()
        assertEquals(0, selected)
    }

    /**
     * Store owner for the view-model tests; each test instance gets its own, so the store starts
     * empty.
     */
    private val owner = object : androidx.lifecycle.ViewModelStoreOwner { override val viewModelStore = androidx.lifecycle.ViewModelStore() }

    @Test
    fun partnerAuthScreenBuildsItsViewModel() {
        val tree = compose(sheetHost, uriHandler, o4.b_2.LocalViewModelStoreOwner to owner) { helpers.showPartnerAuthScreen(false, it, 0) }
        // With an owner present the screen builds its view model and, before any state arrives,
        // ends in a Loader.
        assertEquals("Loader", tree.all().last().kind)
        // Without a LocalViewModelStoreOwner the lookup fails with this message.
        val missing = failure { compose(sheetHost, uriHandler) { helpers.showPartnerAuthScreen(true, it, 0) } }
        assertEquals("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner", missing!!.message)
    }

    @Test
    fun bothPassesReachTheOwnersOneViewModel() {
        // Two separate compositions against the same owner get one view model, stored under the
        // default provider key (the prefix plus the canonical class name). Each composition adds
        // one action, so there are two.
        repeat(2) { compose(sheetHost, uriHandler, o4.b_2.LocalViewModelStoreOwner to owner) { helpers.showPartnerAuthScreen(false, it, 0) } }
        val viewModel = owner.viewModelStore["androidx.lifecycle.ViewModelProvider.DefaultKey:" + ki.z_2::class.java.canonicalName] as ki.z_2
        assertEquals(2, viewModel.actions.size)
    }

    /**
     * Pushing a new state into the view model's flow and recomposing switches the screen to the
     * prepane.
     */
    @Test
    fun screenFollowsTheViewModelsState() {
        val composer = composer(sheetHost, uriHandler, o4.b_2.LocalViewModelStoreOwner to owner)
        val content = { c: ComposerImpl -> helpers.showPartnerAuthScreen(false, c, 0) }
        composer.run(content)
        val viewModel = owner.viewModelStore["androidx.lifecycle.ViewModelProvider.DefaultKey:" + ki.z_2::class.java.canonicalName] as ki.z_2
        (viewModel.f as MutableStateFlow<Any?>).value = ki.i0_2(ui.c_2(payload(true)))
        composer.recompose(content)
        assertEquals("Continue", composer.root.find("prepane_cta")!!.children[0].text)
    }

    @Test
    fun bodyImageRow() {
        // An image body item renders as an AndroidView with two spacers on each side.
        val row = compose { helpers.showBodyItem(oi.g1_2(oi.Image("https://x/b.png")), it, 0) }.children[0]
        assertEquals(listOf("Spacer", "Spacer", "AndroidView", "Spacer", "Spacer"), row.children.map { it.kind })
        // An image with a null URL throws NullPointerException during composition.
        assertTrue(failure { compose { helpers.showBodyItem(oi.g1_2(oi.Image(null)), it, 0) } } is NullPointerException)
    }

    @Test
    fun mapStateBundles() {
        val source = Bundle()
        // putMapStateParcelable and getMapStateParcelable round-trip a parcelable under a key, and
        // a missing key reads null.
        helpers.putMapStateParcelable(source, "MapOptions", Rect(1, 2, 3, 4))
        assertEquals(Rect(1, 2, 3, 4), helpers.getMapStateParcelable(source, "MapOptions"))
        assertNull(helpers.getMapStateParcelable(Bundle(), "MapOptions"))
        source.putString("position", "p")
        source.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", true)
        val target = Bundle()
        // copyMapOptions carries the MapOptions parcelable, the position string and the low-bit
        // ambient flag into the target. camera was never set, so it reads null.
        helpers.copyMapOptions(source, target)
        assertEquals(listOf(Rect(1, 2, 3, 4), null, "p", true), listOf(helpers.getMapStateParcelable(target, "MapOptions"),
            helpers.getMapStateParcelable(target, "camera"), target.getString("position"), target.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")))
    }

    @Test
    fun shownConsentSheetRejectsAndLinks() {
        // The sheet starts visible. The second body child is the reject action: clicking it hides
        // the sheet and calls the reject callback. The hide completes at once because the scope is
        // Unconfined. The link inside the body passes its URL to the link callback.
        val sheet = androidx.compose.material.ModalBottomSheetState(true)
        val seen = ArrayList<Any?>()
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        val body = compose { helpers.showBottomSheet(true, sheet, scope, { Unit }, { seen.add("rejected"); Unit }, { seen.add(it); Unit }, it, 0) }.children[0]
        // The body's content padding has no top inset.
        assertEquals(0f, (body.props["contentPadding"] as androidx.compose.foundation.layout.PaddingValues).top.value)
        body.children[1].click()
        body.all().first { it.kind == "Link" }.click()
        assertEquals(listOf(false, "rejected", "https://stripe.com/privacy"), listOf(sheet.isVisible) + seen)
    }

    @Test
    fun resourceAndTextHelpers() {
        // The resource package is the app's own, and fromHtmlText drops the tags and keeps the
        // text.
        assertEquals(context.packageName, helpers.resolveResourcePackageName(context))
        assertEquals("bold", helpers.fromHtmlText("<b>bold</b>").toString())
        // resolveFontWeightStyle returns 1 for bold, 2 for italic and 0 for neither, the Typeface
        // NORMAL/BOLD/ITALIC values; weight 700 counts as bold.
        assertEquals(listOf(1, 2, 0), listOf(FontWeight(700) to 0, FontWeight.Normal to 1, FontWeight.Normal to 0).map { helpers.resolveFontWeightStyle(it.first, it.second) })
    }

    @Test
    fun formSpecsBecomeElements() {
        // Only specs whose type is in the metadata list (card, sepa_debit) are kept, so ideal is
        // dropped. Their fields are flattened in order, and initial values come from the t_2 map
        // by field id, which here sets only email.
        val metadata = sj.k_2(sj.Intent(false), listOf("card", "sepa_debit"))
        val specs = listOf(sj.SharedDataSpec("card", listOf("name", "email")), sj.SharedDataSpec("ideal", listOf("bank")), sj.SharedDataSpec("sepa_debit", listOf("iban")))
        val elements = helpers.buildSharedDataSpecList(null, null, metadata, specs, sj.t_2(mapOf("email" to "a@b.c"))).map { it as qj.FieldElement }
        assertEquals(listOf("name", "email", "iban"), elements.map { it.b() })
        assertEquals(listOf(null, "a@b.c", null), elements.map { it.initialValue })
        // buildSharedDataSpec wraps the same three elements in a form, with expanded passed
        // through as true.
        val form = helpers.buildSharedDataSpec(null, null, metadata, specs, true)
        assertEquals(listOf(3, true), listOf(form.elements.size, form.expanded))
    }

    /**
     * Composes the removal dialog for the given method, with fixed text and no-op callbacks.
     */
    private fun removeDialog(method: vj.y3_2) = compose { helpers.showRemovePaymentMethodDialog(lk.q_2(app.resolvable.factory.ResolvableStrings.fromText("x"), method, true), { Unit }, { Unit }, it, 0) }.children[0]

    /**
     * Title and description depend on the method's type. A card uses its brand and last four
     * digits and gets a destructive Remove button. Bank accounts use the last four digits of the
     * matching details. A null type leaves both blank.
     */
    @Test
    fun removeDialogByType() {
        val card = removeDialog(vj.y3_2("pm", vj.q3_2.Card, vj.CardDetails("visa", "4242")))
        assertEquals(listOf("Remove card", "visa ending in 4242", "Remove", "Cancel"), listOf(card.text) + card.children.map { it.text })
        assertEquals(true, card.children[1].props["destructive"])
        assertEquals(listOf("Remove bank account?", "Bank account ending in 6789"), removeDialog(vj.y3_2("pm", vj.q3_2.USBankAccount, M = vj.BankDetails("6789"))).let { listOf(it.text, it.children[0].text) })
        assertEquals("Bank account ending in 3000", removeDialog(vj.y3_2("pm", vj.q3_2.SepaDebit, S = vj.BankDetails("3000"))).children[0].text)
        assertEquals(listOf("", ""), removeDialog(vj.y3_2("pm", null)).let { listOf(it.text, it.children[0].text) })
    }

    /**
     * Form element whose b returns its id; renderFilteredItems matches hidden ids against it.
     */
    private class Field(val id: String) : gm.w2_2 { override fun b() = id }

    @Test
    fun rowOfVisibleFields() {
        // Renders fields a, b and c at density 3, with the given ids hidden.
        fun row(hidden: Set<String>) = compose(LocalDensity to Density(3f)) { helpers.renderFilteredItems(true, gm.j2_2(listOf(Field("a"), Field("b"), Field("c"))), hidden, null, it, 0) }
        val fields = row(setOf("b")).children[0].children
        // The hidden field b is skipped, and a divider separates the remaining fields.
        assertEquals(listOf("FormElement" to "a", "Divider" to null, "FormElement" to "c"), fields.map { it.kind to it.text })
        assertEquals(listOf(4, 5, 6, 3), listOf(fields[0].props["nextFocus"], fields[0].props["previousFocus"], fields[2].props["nextFocus"], fields[2].props["previousFocus"]))
        // Hiding every field emits nothing at all, not even an empty row.
        assertTrue(row(setOf("a", "b", "c")).children.isEmpty())
        val composer = ComposerImpl().apply { locals[LocalDensity] = Density(3f) }
        val content = { c: ComposerImpl -> helpers.renderFilteredItems(true, gm.j2_2(listOf(Field("a"), Field("b"))), emptySet<Any>(), null, c, 0) }
        composer.run(content)
        // Reports a height of 60 px through the first field's size-change hint. At density 3 that
        // is 60 / 3 = 20 dp, and after recomposition the divider's height hint holds that value.
        @Suppress("UNCHECKED_CAST") (composer.root.children[0].children[0].hint("onSizeChanged")!!.values[0] as (Any?) -> Any?)(60)
        composer.recompose(content)
        assertEquals(androidx.compose.ui.unit.Dp(20f), composer.root.children[0].children[1].hint("height")!!.values[0])
    }

    /**
     * getAppCheckToken returns the token, an empty string when the provider has none, and null for
     * a null provider or an interrupted wait. getAuthToken returns the user's token, and null
     * without a user or when interrupted. Called on the test's main thread, getAuthToken throws
     * IllegalStateException, so every other call goes through offMain.
     */
    @Test
    fun firebaseTokensOffTheMainThread() {
        assertEquals("tok", offMain { helpers.getAppCheckToken(qd.e_2(qd.c_2("tok", null))) })
        assertEquals("", offMain { helpers.getAppCheckToken(qd.e_2()) })
        assertNull(offMain { helpers.getAppCheckToken(null) })
        assertNull(offMain(interrupted = true) { helpers.getAppCheckToken(qd.e_2(qd.c_2("tok", null))) })
        assertEquals("t", offMain { helpers.getAuthToken(FirebaseAuth(FirebaseUser("t"))) })
        assertNull(offMain { helpers.getAuthToken(FirebaseAuth()) })
        assertNull(offMain(interrupted = true) { helpers.getAuthToken(FirebaseAuth(FirebaseUser("t"))) })
        assertTrue(failure { helpers.getAuthToken(FirebaseAuth(FirebaseUser("t"))) } is IllegalStateException)
    }

    /**
     * One composition runs both effects. The sheet host's current value reaches the web-auth
     * callback, the launch callback fires after it, and the view effect opens the auth URL through
     * the URI handler.
     */
    @Test
    fun authContentRunsItsEffects() {
        val seen = ArrayList<Any?>()
        val state = ki.i0_2(ui.c_2(payload(true)), ki.h0_2("https://bank/auth"))
        val tree = compose(sheetHost, uriHandler) {
            helpers.renderAuthContent(state, { Unit }, { Unit }, { Unit }, { seen.add(it); Unit }, { seen.add("launched"); Unit }, false, it, 0)
        }
        assertEquals(listOf("web-auth", "launched"), seen)
        assertEquals(listOf("https://bank/auth"), opened)
        assertEquals("Continue", tree.find("prepane_cta")!!.children[0].text)
        // With a ui.d_2 payload and the loading flag true, the last node is the authenticating
        // text.
        val loading = compose(sheetHost, uriHandler) { helpers.renderAuthContent(ki.i0_2(ui.d_2), { Unit }, { Unit }, { Unit }, { Unit }, { Unit }, true, it, 0) }
        assertEquals("authenticating", loading.all().last().text)
        // getErrorCause returns the throwable inside ui.a_2, and null for ui.d_2.
        val cause = IllegalStateException()
        assertEquals(listOf(cause, null), listOf(helpers.getErrorCause(ui.a_2(cause)), helpers.getErrorCause(ui.d_2)))
    }

    /**
     * Once the row has been recomposed with a new controller, changes to the old one no longer
     * reach it, so the checkbox stays false.
     */
    @Test
    fun replacedControllerNoLongerReachesTheRow() {
        val old = ControllerState("Save card", "save")
        var controller = old
        val composer = composer()
        val content = { _: ComposerImpl -> helpers.controlledCheckbox(controller = controller) }
        composer.run(content)
        controller = ControllerState("Save card", "save")
        composer.recompose(content)
        old.onCheckedChange(true)
        composer.recompose(content)
        assertEquals("false", composer.root.find("save")!!.children[0].text)
    }

    /**
     * Recomposing with the same state does not open the URL again: the view effect runs once per
     * effect value.
     */
    @Test
    fun viewEffectLaunchesOncePerEffect() {
        val state = ki.i0_2(ui.c_2(payload(true)), ki.h0_2("https://bank/auth"))
        val composer = composer(sheetHost, uriHandler)
        val content = { c: ComposerImpl -> helpers.renderAuthContent(state, { Unit }, { Unit }, { Unit }, { Unit }, { Unit }, false, c, 0) }
        composer.run(content)
        composer.recompose(content)
        assertEquals(listOf("https://bank/auth"), opened)
    }

    /**
     * A new value written into the holder reaches the callback after recomposition, following the
     * initial one.
     */
    @Test
    fun webAuthChangesReachTheCallback() {
        val holder = ui.StateHolder(ui.i_2("web-auth"))
        val seen = ArrayList<Any?>()
        val composer = composer(ui.LocalSheetHost to ui.SheetHost(ui.x_2("component", holder)), uriHandler)
        val content = { c: ComposerImpl -> helpers.renderAuthContent(ki.i0_2(ui.d_2), { Unit }, { Unit }, { Unit }, { seen.add(it); Unit }, { Unit }, false, c, 0) }
        composer.run(content)
        holder.a.value = ui.i_2("done")
        composer.recompose(content)
        assertEquals(listOf("web-auth", "done"), seen)
    }

    /**
     * While the auth session is AUTHENTICATING, the prepane CTA is disabled and shows loading, and
     * cancel is disabled too.
     */
    @Test
    fun prepaneFooterFollowsTheAuthSession() {
        val state = ki.i0_2(ui.c_2(payload(true)), null, ui.b_2(ki.c0_2(ki.b0_2.AUTHENTICATING)))
        val tree = compose(sheetHost, uriHandler) { helpers.renderAuthContent(state, { Unit }, { Unit }, { Unit }, { Unit }, { Unit }, false, it, 0) }
        assertEquals(listOf(false, true, false), listOf(tree.find("prepane_cta")!!.enabled, tree.find("prepane_cta")!!.props["loading"], tree.find("cancel_cta")!!.enabled))
    }

    /**
     * Volume type with a getDirectory method, passed to getVolumePath along with its class.
     */
    class Volume(private val dir: File?) { fun getDirectory() = dir }

    /**
     * getVolumePath gives the directory's path for a class with getDirectory, and null for a
     * String.
     */
    @Test
    fun filePickerHelpers() {
        assertEquals("/storage/x", helpers.getVolumePath(Volume::class.java, Volume(File("/storage/x"))))
        assertNull(helpers.getVolumePath(String::class.java, "no volume"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // getFileName takes the last path segment for a file URI and for a content URI with no
        // provider behind it, and returns null for a URI without a scheme.
        assertEquals("report.pdf", helpers.getFileName(activity, Uri.parse("file:///storage/docs/report.pdf")))
        assertEquals("f.txt", helpers.getFileName(activity, Uri.parse("content://nobody/dir/f.txt")))
        assertNull(helpers.getFileName(activity, Uri.parse("noscheme")))
    }

    /**
     * With no scale element in the context the scale is 1. Factors of 2 and 0 pass through
     * unchanged, and a negative factor fails Kotlin's check() with its default message.
     */
    @Test
    fun motionDurationScale() {
        fun scale(factor: Float) = object : a1.p_2 { override fun scaleFactor() = factor }
        assertEquals(listOf(1f, 2f, 0f), listOf(EmptyCoroutineContext, scale(2f), scale(0f)).map { helpers.getDurationScale(it) })
        assertEquals("Check failed.", failure { helpers.getDurationScale(scale(-1f)) }!!.message)
    }

    @Test
    fun confirmDialog() {
        val seen = ArrayList<String>()
        // With a null message the children are the two buttons. Confirm is destructive, and each
        // click calls its own callback.
        val dialog = compose { helpers.showConfirmDialog("T", null, "OK", "No", true, { seen.add("ok"); Unit }, { seen.add("no"); Unit }, it, 0, 0) }.children[0]
        assertEquals(listOf("AlertDialog", "T", "OK", "No", true), listOf(dialog.kind, dialog.text) + dialog.children.map { it.text } + dialog.children[0].props["destructive"])
        dialog.children.forEach { it.click() }
        assertEquals(listOf("ok", "no"), seen)
        // Passing 0x10 as the last argument shows the message M as the first child, and the
        // confirm button is not destructive although true was passed.
        val defaulted = compose { helpers.showConfirmDialog("T", "M", "OK", "No", true, { Unit }, { Unit }, it, 0, 0x10) }.children[0]
        assertEquals(listOf("M", false), listOf(defaulted.children[0].text, defaulted.children[1].props["destructive"]))
    }

    @Test
    fun walletPlaceholder() {
        // Colours are packed Compose Color longs with ARGB in the upper 32 bits. Content alpha 0.6
        // scales the FF alpha to 0.6 × 255 = 153 = 0x99, so the text colour is 0x99112233.
        val text = compose(designkit.ContentColorLocal.key to (0xFF112233L shl 32), designkit.ContentAlphaLocal.key to 0.6f) { helpers.WalletScreen(it, 0) }.children[0]
        assertEquals(listOf<Any?>("WalletScreen", 0x99112233L shl 32), listOf(text.text, text.props["color"]))
    }

    @Test
    fun bundleFloat() {
        // Floats, ints and doubles come back as Float. A long, a missing key and a null bundle all
        // give the default.
        val bundle = Bundle().apply { putFloat("f", 1.5f); putInt("i", 3); putDouble("d", 0.25); putLong("l", 9L) }
        assertEquals(listOf(1.5f, 3f, 0.25f, -1f, -1f), listOf("f", "i", "d", "l", "none").map { helpers.getFloat(bundle, it, -1f) })
        assertEquals(-1f, helpers.getFloat(null, "f", -1f))
    }

    /** Colour and drawable attributes, by resource id, else the raw value (AppUtilsTest reads only the dimension fallback). */
    @Test
    fun attributeReadersPreferTheResource() {
        // Builds styled attributes that give text colour and background the same value, read back
        // at indices 0 and 1.
        fun attrs(value: String) = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.textColor, value).addAttribute(android.R.attr.background, value).build(), intArrayOf(android.R.attr.textColor, android.R.attr.background))
        val byId = attrs("@android:color/white")
        // A resource reference resolves through its id to white, whether the attributes are passed
        // directly, wrapped by j.e_2, or read as a drawable at index 1.
        assertEquals(android.graphics.Color.WHITE, app.util2.getColorStateListAttr(context, byId, 0)!!.defaultColor)
        assertEquals(android.graphics.Color.WHITE, app.util2.getColorStateListAttr(context, j.e_2(byId), 0)!!.defaultColor)
        assertEquals(android.graphics.Color.WHITE, (app.util2.getDrawableAttr(context, byId, 1) as android.graphics.drawable.ColorDrawable).color)
        // A literal colour has no resource id, so the raw value is parsed, giving red.
        assertEquals(0xFFFF0000.toInt(), app.util2.getColorStateListAttr(context, attrs("#ff0000"), 0)!!.defaultColor)
    }
}
