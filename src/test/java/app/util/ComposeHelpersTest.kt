/*
 * Exercises the ComposeHelpers object under Robolectric, which supplies a real application
 * Context, Bundles, Typefaces and Activities. Composable helpers run inside compose, which passes
 * the composer as it, applies any given local providers, and returns a node tree. Tests query that
 * tree by tag, kind, text and props. failure returns whatever a block throws, or null, so error
 * cases are checked by type or message. Animation tests put a FrameClock into the coroutine
 * context so frame times are fixed. One test writes to the shared theme object, and later reads in
 * the same process see those values.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MonotonicFrameClock as Clock
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import app.errors.ApiErrorException
import app.errors.InvalidArgumentException
import app.errors.NetworkException
import app.errors.StripeError
import app.errors.StripeException
import app.theme.StripeTheme
import com.e2esp.gemtour.R
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.math.BigInteger
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.EllipticCurve
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class ComposeHelpersTest {
    /**
     * Every test shares this application context, both for resource strings and for the cache
     * directory used by the file tests.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The helpers are an object, so every test calls the same instance and no per-test setup is
     * needed.
     */
    private val helpers = ComposeHelpers

    /** A frame clock whose frames come 16 ms apart. */
    private class FrameClock : Clock {
        /**
         * Counts frames delivered so far. It is never reset, so a clock reused across several
         * runBlocking calls keeps advancing from where it stopped.
         */
        var frames = 0
        /**
         * The counter is incremented before the multiply, so the first frame reports 16,000,000
         * ns, the second 32,000,000 ns, and so on. Animations therefore see exactly 16 ms between
         * frames.
         */
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(++frames * 16_000_000L)
    }

    /**
     * Shared pane content: a CTA label, an icon image, and a title and body that carry inline HTML
     * tags. The header test expects those tags to be stripped from the rendered text.
     */
    private val prepane = oi.r5_2("Continue", oi.Image("https://x/icon.png"), "<b>Title</b>", "Body <i>text</i>")

    @Test
    fun footerDisablesButtonsWhileLoading() {
        // A loading UI state must disable the primary CTA and put it in its loading mode, and must
        // also disable the cancel button.
        val loading = compose { helpers.FooterButtons({ Unit }, { Unit }, ui.b_2(ki.c0_2(ki.b0_2.AUTHENTICATING)), prepane, it, 0) }
        assertEquals(listOf(false, true), listOf(loading.find("prepane_cta")!!.enabled, loading.find("prepane_cta")!!.props["loading"]))
        assertFalse(loading.find("cancel_cta")!!.enabled)
        // Once the state is ready, the CTA is enabled, is no longer loading, and its first child
        // shows the pane's label.
        val ready = compose { helpers.FooterButtons({ Unit }, { Unit }, ui.c_2(null), prepane, it, 0) }
        assertEquals(listOf(true, false), listOf(ready.find("prepane_cta")!!.enabled, ready.find("prepane_cta")!!.props["loading"]))
        assertEquals("Continue", ready.find("prepane_cta")!!.children[0].text)
    }

    @Test
    fun headerShowsIconTitleAndBody() {
        // The header renders as a single column holding an icon, a title and a body, in that
        // order.
        val column = compose { helpers.HeaderAndBody(prepane, null, it, 0, 2) }.children[0]
        assertEquals(listOf("Image" to "https://x/icon.png", "Text" to "Title", "Text" to "Body text"), column.children.map { it.kind to it.text })
        // The expected text colour is read from the theme colours with a fresh ComposerImpl, so it
        // is the same colour the helper would pick up.
        val text = com.bumptech.glide.d_2.colors(ComposerImpl()).text
        // The title is set at 24 and the body at 16, and both use that text colour. drop(1) skips
        // the image, which has no text style.
        assertEquals(listOf(24f to text, 16f to text), column.children.drop(1).map { (it.props["style"] as androidx.compose.ui.text.TextStyle).let { s -> s.fontSize to s.color } })
        // With the same null second argument but 0 as the last argument, the call fails with a
        // NullPointerException. The null is only accepted when that last value is 2.
        assertTrue(failure { compose { helpers.HeaderAndBody(prepane, null, it, 0, 0) } } is NullPointerException)
    }

    /**
     * The sheet host and URI handler are both required locals for the screens below. The handler
     * discards every URI, so a link click never leaves the test.
     */
    private val sheetHost = ui.LocalSheetHost to ui.SheetHost(ui.x_2("component", ui.StateHolder(ui.i_2("web-auth"))))
    private val uriHandler = v1.h1_2.LocalUriHandler to object : v1.k2_2 { override fun openUri(uri: String) {} }

    @Test
    fun themedScreenLoadsThroughTheRepairViewModel() {
        // ThemedScreen also needs a ViewModelStoreOwner. A fresh ViewModelStore lets it create its
        // view model, and the screen's last node is a Loader while data is still loading.
        val tree = compose(sheetHost, uriHandler, o4.b_2.LocalViewModelStoreOwner to object : androidx.lifecycle.ViewModelStoreOwner { override val viewModelStore = androidx.lifecycle.ViewModelStore() }) { helpers.ThemedScreen(it, 0) }
        assertEquals("Loader", tree.all().last().kind)
        // If no owner is provided, the view-model lookup throws, and that exact message is pinned.
        val missing = failure { compose(sheetHost, uriHandler) { helpers.ThemedScreen(it, 0) } }
        assertEquals("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner", missing!!.message)
    }

    @Test
    fun mandateNamesTheMerchant() {
        // The mandate text puts the merchant name inside the sentence. A null name leaves nothing
        // between "of" and "(the", as the second case shows.
        assertTrue(compose(uriHandler) { helpers.MandateText(zl.q_2("Acme Pty"), it, 0) }.children[0].text!!.contains("on behalf of Acme Pty (the"))
        assertTrue(compose(uriHandler) { helpers.MandateText(zl.q_2(null), it, 0) }.children[0].text!!.contains("on behalf of (the"))
    }

    @Test
    fun buttonByType() {
        // A full Material colour set of packed values. Only two slots differ in a way the button
        // assertions can see: the sixth value and the eleventh.
        val colors = l0.r0_2.LocalColors to androidx.compose.material.Colors(1, 2, 3, 4, 5, 0xFFFFFFFFL shl 32, 7, 8, 9, 10, 0xFF0000FFL shl 32, 12, true)
        // For the primary type, only the label is checked.
        assertEquals("Pay", compose(colors) { helpers.SelectableButton(zk.a_2.Primary, "Pay", { Unit }, it, 0) }.children[0].text)
        val secondary = compose(colors) { helpers.SelectableButton(zk.a_2.Secondary, "Pay", { Unit }, it, 0) }.children[0]
        // The secondary type renders a Button whose content colour is the sixth packed colour from
        // the set above.
        assertEquals(listOf("Button", "Pay", 0xFFFFFFFFL shl 32), listOf(secondary.kind, secondary.children[0].text, (secondary.props["colors"] as l0.ButtonColors).contentColor))
        // The disabled background and content colours are derived from the colour set. These are
        // their exact packed values.
        assertEquals(listOf(0xFFE0E0FFL shl 32, 0x610000FFL shl 32), (secondary.props["colors"] as l0.ButtonColors).let { listOf(it.disabledBackgroundColor, it.disabledContentColor) })
        // The button shape follows the corner radius of the shared theme.
        assertEquals(androidx.compose.foundation.shape.RoundedCornerShape(StripeTheme.shapes.cornerRadius), secondary.props["shape"])
    }

    private fun appearanceBundle() = Bundle().apply {
        // The padding spaces around the hex string check that the parser trims its input before
        // reading the colour.
        putBundle("colors", Bundle().apply { putBundle("light", Bundle().apply { putString("primary", " #FF0000 ") }) })
        putBundle("font", Bundle().apply { putDouble("scale", 1.25) })
        putBundle("shapes", Bundle().apply { putInt("borderRadius", 12) })
        // An eight-digit value with no leading '#' must be read as a full ARGB colour.
        putBundle("primaryButton", Bundle().apply { putBundle("colors", Bundle().apply { putString("text", "80112233") }) })
    }

    @Test
    fun parseAppearanceFromBundle() {
        val parsed = helpers.parseAppearance(n9.d_2(context), appearanceBundle())
        // A six-digit colour gets full alpha, so " #FF0000 " becomes 0xFFFF0000.
        assertEquals(0xFFFF0000.toInt(), parsed.colorsLight.primary)
        // The bundle only provides light colours, so the dark primary falls back to the default
        // dark palette.
        assertEquals(lk.j4_2.defaultDark.primary, parsed.colorsDark.primary)
        // borderRadius 12 becomes 12f, border width keeps its default of 1f, and the font scale
        // 1.25 is narrowed to a float.
        assertEquals(listOf(12f, 1f, 1.25f), listOf(parsed.shapes.cornerRadius, parsed.shapes.borderWidth, parsed.typography.sizeScaleFactor))
        assertEquals(0x80112233.toInt(), parsed.primaryButton.colorsLight.onBackground)
        // A primary-button background that was never given stays null rather than taking a
        // default.
        assertNull(parsed.primaryButton.colorsLight.background)
        // A five-digit hex colour is neither 6 nor 8 digits long, so parsing fails with
        // InvalidArgumentException.
        val bad = Bundle().apply { putBundle("colors", Bundle().apply { putString("error", "#12345") }) }
        assertTrue(failure { helpers.parseAppearance(n9.d_2(context), bad) } is InvalidArgumentException)
        // A font family name must be lowercase alphanumeric, and the hyphen is rejected before any
        // resource lookup happens.
        val font = Bundle().apply { putBundle("font", Bundle().apply { putString("family", "My-Font") }) }
        assertTrue(failure { helpers.parseAppearance(n9.d_2(context), font) }!!.message!!.contains("lowercase alphanumeric"))
        // A well-formed name that matches no font resource fails too.
        val missing = Bundle().apply { putBundle("font", Bundle().apply { putString("family", "nosuchfont") }) }
        assertTrue(failure { helpers.parseAppearance(n9.d_2(context), missing) } is InvalidArgumentException)
    }

    @Test
    fun appearanceRebuildsTheTheme() {
        // applyToStripeTheme writes the parsed appearance into the shared theme object, so the
        // reads below see the new values.
        helpers.parseAppearance(n9.d_2(context), appearanceBundle()).applyToStripeTheme()
        assertEquals(Color(0xFFFF0000.toInt()), StripeTheme.colorsLight.materialColors.primary)
        // No button background was given, so the primary button takes the primary colour.
        assertEquals(Color(0xFFFF0000.toInt()), StripeTheme.primaryButtonStyle.colorsLight.background)
        assertEquals(listOf(12f, 1f), listOf(StripeTheme.primaryButtonStyle.shape.cornerRadius, StripeTheme.primaryButtonStyle.shape.borderStrokeWidth))
        // The font scale from the bundle reaches the button text: 16 × 1.25 = 20.
        assertEquals(20f, StripeTheme.primaryButtonStyle.typography.fontSize.value)
    }

    @Test
    fun rememberedMaterialHelpers() {
        compose {
            // The arguments map to checked box, unchecked border and checkmark, in that order, as
            // the assertion below shows.
            val colors = rememberCheckboxColors(Color(0xFF0000FF.toInt()), Color.Black, Color.White)
            assertEquals(listOf(Color.White, Color(0xFF0000FF.toInt()), Color.Black), listOf(colors.checkedCheckmarkColor, colors.checkedBoxColor, colors.uncheckedBorderColor))
            // The remembered HTML content drops the markup and keeps the text.
            assertEquals("bold", rememberHtmlContent("<b>bold</b>").text.toString())
        }
    }

    @Test
    fun fontsSynthesiseOnlyWhatIsMissing() {
        val regular = ResourceFont(0, FontWeight.Normal, 0)
        // A regular font asked for weight 700 and style 1 under synthesis value 1 gets a newly
        // synthesised Typeface instead of DEFAULT.
        assertTrue(helpers.selectTypeface(1, Typeface.DEFAULT, regular, FontWeight(700), 1) !== Typeface.DEFAULT)
        // Nothing beyond the regular font is requested here, so the very same DEFAULT instance
        // comes back.
        assertSame(Typeface.DEFAULT, helpers.selectTypeface(1, Typeface.DEFAULT, regular, FontWeight.Normal, 0))
        assertSame(Typeface.DEFAULT, helpers.selectTypeface(3, Typeface.DEFAULT, regular, FontWeight(700), 0))
        // The resolver's interceptor passes a weight through unchanged.
        assertEquals(FontWeight(700), helpers.createFontFamilyResolver(context).interceptor.interceptFontWeight(FontWeight(700)))
        // Weight 600 counts as bold and style 1 as italic, and together they map to Typeface style
        // 3, which is BOLD_ITALIC.
        assertEquals(3, helpers.resolveFontWeightStyle(FontWeight(600), 1))
        val settings = androidx.compose.ui.text.font.FontVariation.Settings()
        // Empty variation settings leave the typeface untouched, so the same instance is returned.
        assertSame(Typeface.SERIF, applyVariationSettings(Typeface.SERIF, settings, context))
    }

    @Test
    fun animationRunsFramesToTheEnd() {
        val seen = ArrayList<Float>()
        val clock = FrameClock()
        // A linear tween from 0 to 10 over 100 ms. The first frame becomes the start time, so the
        // samples run 0, 1.6 (16 ms of 100), 3.2, and so on, with the last sample exactly 10.
        runBlocking(clock) { helpers.animateFloat(0f, 10f, 0f, TweenSpec<Any?>(100, 0, LinearEasing)) { v, _ -> seen.add(v as Float); Unit } }
        assertEquals(10f, seen.last())
        assertEquals(listOf(0f, 1.6f), seen.take(2).map { Math.round(it * 10) / 10f })
        // A nonzero mask leaves the frame-time fields at their defaults.
        val state = helpers.createFloatState(0f, 14)
        runBlocking(FrameClock()) { helpers.animateTo(state, 5f, false) { Unit } }
        // After animateTo completes, the state holds the target and is no longer running.
        assertEquals(listOf(5f, false), listOf(state.value, state.isRunning))
        // A duration scale of -1 in the context fails a check inside the animation.
        val scale = object : a1.p_2 { override fun scaleFactor() = -1f }
        assertEquals("Check failed.", failure { runBlocking(clock + scale) { helpers.animateFloat(0f, 1f, 0f, TweenSpec<Any?>(), { _, _ -> Unit }) } }!!.message)
        // Without a frame clock in the context, the animation cannot run and reports that a
        // MonotonicFrameClock is required.
        assertTrue(failure { runBlocking { helpers.animateFloat(0f, 1f, 0f, TweenSpec<Any?>(), { _, _ -> Unit }) } }!!.message!!.startsWith("A MonotonicFrameClock"))
    }

    @Test
    fun infiniteAnimationAsksTheContextsPolicy() {
        // This policy cancels every infinite operation it is given, standing for infinite
        // animations being switched off.
        val off = object : v1.InfiniteAnimationPolicy {
            override val key get() = v1.o1_2.Key
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("off")
        }
        val spec = helpers.infiniteRepeatable(TweenSpec(100, 0, LinearEasing), 1, 0)
        // The infinite spec sends the run through the context's policy, so the cancellation "off"
        // surfaces before any frame callback runs.
        assertEquals("off", failure { runBlocking(FrameClock() + off) { helpers.animateFloat(0f, 1f, 0f, spec) { _, _ -> error("frame") } } }!!.message)
    }

    @Test
    fun specsStatesAndVectors() {
        val tween = helpers.createTweenSpec(200, 50, LinearEasing)
        assertEquals(listOf(200, 50), listOf(tween.durationMillis, tween.delay))
        // The last argument is a defaults mask. When bit 2 is set, the passed repeat mode 2 is
        // ignored and 1 is used.
        assertEquals(1, helpers.infiniteRepeatable(tween, 2, 2).repeatMode)
        assertEquals(2, helpers.infiniteRepeatable(tween, 2, 0).repeatMode)
        // The builder lambda receives the keyframes config, so setting durationMillis there fixes
        // the spec's duration.
        val keyframes = helpers.keyframes { (it as KeyframesSpec.KeyframesSpecConfig<Any?>).durationMillis = 500; Unit }
        assertEquals(500, keyframes.config.durationMillis)
        // The default spring has damping ratio 1 and stiffness 1500.
        assertEquals(listOf(1f, 1500f), springSpec<Float>().let { listOf(it.dampingRatio, it.stiffness) })
        val state = helpers.createFloatState(3f, 0)
        // With mask 0, the initial value also seeds the velocity vector, and both frame times
        // start at 0.
        assertEquals(listOf(3f, 0L, 0L), listOf((state.velocityVector as AnimationVector1D).value, state.lastFrameTimeNanos, state.finishedTimeNanos))
        // A nonzero mask makes lastFrameTimeNanos default to Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, helpers.createFloatState(3f, 12).lastFrameTimeNanos)
        assertEquals(0f, helpers.copyWithZeroValue(state).value)
        // cloneVector yields a zeroed vector, while copyVector below keeps the value 4.
        assertEquals(0f, with(helpers) { AnimationVector1D(4f).cloneVector() }.value)
        assertEquals(4f, (helpers.copyVector(AnimationVector1D(4f)) as AnimationVector1D).value)
        assertEquals(0.5f, helpers.createFloatAnimatable(0.5f).value)
    }

    @Test
    fun infiniteAnimationFollowsTheTransition() {
        val transition = InfiniteTransition("t")
        val composer = ComposerImpl()
        lateinit var value: androidx.compose.runtime.State<Any?>
        // Registering the float animation adds it to the transition's animation list under the
        // label "FloatAnimation".
        composer.run { value = helpers.animateInfiniteFloat(transition, 10f, helpers.infiniteRepeatable(TweenSpec(100, 0, LinearEasing), 2, 0), null, it, 0, 8) }
        assertEquals(listOf(1, "FloatAnimation"), listOf(transition.animations.size, transition.animations[0].label))
        // The first tick fixes the start time. 150 ms later is midway through the second 100 ms
        // iteration, where the value is about 5.
        transition.tick(0L); transition.tick(150_000_000L)
        assertEquals(5f, value.value as Float, 0.01f)
        // Disposing the composer removes the animation from the transition.
        composer.dispose()
        assertTrue(transition.animations.isEmpty())
        composer.run { assertSame(rememberInfiniteTransition().javaClass, InfiniteTransition::class.java) }
    }

    @Test
    fun selectionCodes() {
        val newCard = uk.w_2(uk.CreateParams("card"), uk.m_2.RequestReuse)
        val saved = uk.z_2(vj.y3_2(null, vj.q3_2.SepaDebit))
        // typeName and getPaymentMethodType differ for the same selection: p_2 is "wallet" here
        // but "link" below. A new card has no type name at all.
        assertEquals(listOf("wallet", null, "link_card_brand", "instant_debits"), listOf(uk.p_2, newCard,
            uk.v_2(uk.CreateParams("link"), uk.m_2.NoRequest, uk.LinkDetails(vj.e2_2.LinkCardBrand)),
            uk.v_2(uk.CreateParams("link"), uk.m_2.NoRequest, uk.LinkDetails(vj.e2_2.LinkBankAccount))).map { helpers.typeName(it) })
        with(helpers) {
            assertEquals(listOf("google_pay", "link", "card", "sepa_debit", "ext", null),
                listOf(uk.o_2, uk.p_2, newCard, saved, uk.n_2("ext"), null).map { it.getPaymentMethodType() })
            // Reuse is requested for both intent kinds when the selection asks for it. With the
            // deferred configuration, NoRequest and a null usage mode give false.
            assertEquals(listOf(true, true, false), listOf(lk.u4_2("pi"), lk.v4_2("si"), lk.t4_2(lk.IntentConfiguration(lk.IntentMode(null))))
                .map { uk.w_2(uk.CreateParams("card"), if (it is lk.t4_2) uk.m_2.NoRequest else uk.m_2.RequestReuse).shouldReuseRequest(it) })
            // A usage mode of "off_session" makes reuse true even when the selection does not
            // request it.
            assertTrue(uk.w_2(uk.CreateParams("card"), uk.m_2.NoRequest).shouldReuseRequest(lk.t4_2(lk.IntentConfiguration(lk.IntentMode("off_session")))))
        }
        // Each selection maps to its own status state. A new card has none.
        assertEquals(listOf(uk.g0_2.a, uk.h0_2.a, uk.j0_2(""), null), listOf(uk.o_2, uk.p_2, saved, newCard).map { helpers.toStatusState(it) })
    }

    @Test
    fun modelBuilders() {
        val method = vj.y3_2("pm_1", vj.q3_2.Card)
        // The label callback receives the method's code, so the label reads "Card card". The c
        // flag stays false.
        val state = helpers.createPaymentMethodState(method, { app.resolvable.factory.ResolvableStrings.fromText("Card ${it}") }, null)
        assertEquals(listOf("Card card", false), listOf(state.a.toString(), state.c))
        // Billing details copy into the payment details, and the e value moves to c.
        val details = helpers.toPaymentDetails(lk.k4_2("Shop", c = lk.BillingDetails("n", "e", "p"), e = 5))
        assertEquals(listOf("n", 5), listOf(details.b!!.a, details.c))
        // When no billing details are given, b stays null.
        assertNull(helpers.toPaymentDetails(lk.k4_2("Shop")).b)
    }

    @Test
    fun initialSheetScreens() {
        val vm = il.f_2(il.LinkHandler(null), il.SelectionHolder(kotlinx.coroutines.flow.MutableStateFlow(uk.w_2(uk.CreateParams("card"), uk.m_2.NoRequest))),
            false, null, il.MandateHandler(state.DerivedStateFlow(kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)) { null }), null, il.NavigationState(null, null), null)
        val holder = lk.e_2(lk.SavedMethods { emptyList<Any>() }, null)
        // With one payment method type, a single form screen is built with its b flag set.
        val single = helpers.buildPaymentOptions(vm, sj.k_2(sj.Intent(false), listOf("card")), holder)
        assertEquals(listOf(true), single.map { (it as vk.u_2).b })
        // With several types, a t_2 screen comes first and is followed by a form. That form's
        // interactor uses "card", which matches the selection the view model holds.
        val several = helpers.buildPaymentOptions(vm, sj.k_2(sj.Intent(false), listOf("card", "sepa_debit")), holder)
        assertEquals(listOf(vk.t_2::class.java, vk.u_2::class.java), several.map { it!!.javaClass })
        assertEquals("card", ((several[1] as vk.u_2).a as lk.FormInteractor).code)
    }

    @Test
    fun errorMessagesAndCancellation() {
        // A network failure maps to the network resource string, whatever else the exception
        // holds.
        assertEquals(context.getString(R.string.stripe_network_error_message), getErrorMessage(context, NetworkException()))
        // An API error prefers its own message, and falls back to the attached error's message
        // when that is null.
        assertEquals("Shown", getErrorMessage(context, ApiErrorException("Shown")))
        assertEquals("From API", getErrorMessage(context, ApiErrorException(null, StripeError("From API"))))
        // A bare exception with neither message nor error falls back to the generic resource
        // string.
        assertEquals(context.getString(R.string.stripe_something_went_wrong), getErrorMessage(context, StripeException()))
        assertEquals("From API", StripeException(StripeError("From API")).toErrorMessage().resolve(context))
        assertEquals(context.getString(R.string.stripe_network_error_message), NetworkException().toErrorMessage().resolve(context))
        with(helpers) {
            // Cancellation counts whether it is thrown directly or carried as the third argument
            // of qg.h_2. Other exceptions and d_2 do not count.
            assertEquals(listOf(true, true, false, false), listOf(ui.a_2(CancellationException()), ui.a_2(qg.h_2(null, null, CancellationException())),
                ui.a_2(IllegalStateException()), ui.d_2).map { it.isCancellation() })
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            // An IllegalArgumentException is caught, the activity is finished, and the call
            // returns true.
            assertTrue(activity.runOrFinish { throw IllegalArgumentException() })
            assertTrue(activity.isFinishing)
            assertFalse(activity.runOrFinish { })
            // Any other exception type propagates instead of finishing the activity.
            assertTrue(failure { activity.runOrFinish { error("other") } } is IllegalStateException)
        }
    }

    @Test
    fun reportsExpectedAndUnexpectedErrors() {
        val tracker = kh.z_2()
        val pane = com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane.CONSENT
        with(helpers) {
            // ph.f_2 is reported as an expected error and IllegalStateException as an unexpected
            // one, in that order.
            tracker.reportError("load", ph.f_2("x"), og.c_2(), pane)
            tracker.reportError("load", IllegalStateException("y"), og.c_2(), pane)
        }
        assertEquals(listOf("error.expected", "error.unexpected"), tracker.events.map { it.a })
        // The pane name is lowercased, the error is named by its simple class name, and the
        // message is the exception text followed by the step name. No code property is added for a
        // plain exception.
        assertEquals(listOf("consent", "IllegalStateException", "y load"), tracker.events[1].b.let { listOf(it["pane"], it["error"], it["error_message"]) })
        assertFalse(tracker.events[1].b.containsKey("code"))
    }

    @Test
    fun bankAccountFromJson() {
        // A known holder type maps to its enum value, and an unrecognised account type becomes
        // UNKNOWN rather than failing.
        val account = helpers.parseBankAccount(JSONObject("""{"account_holder_type":"company","account_type":"weird","last4":"6789",
            "networks":{"preferred":"ach","supported":["ach","us_domestic_wire"]}}"""))
        assertEquals(listOf(vj.s3_2.COMPANY, vj.t3_2.UNKNOWN, "6789", null), listOf(account.a, account.b, account.e, account.c))
        assertEquals(listOf("ach", listOf("ach", "us_domestic_wire")), listOf(account.g!!.a, account.g!!.b))
        // Without a networks object, g stays null.
        assertNull(helpers.parseBankAccount(JSONObject("{}")).g)
    }

    @Test
    fun filePicker() {
        // Unknown extensions are dropped, so only the PNG type is left.
        assertArrayEquals(arrayOf("image/png"), helpers.getMimeTypes(arrayListOf("png", "nosuchext")))
        // An empty list yields null, not an empty array.
        assertNull(helpers.getMimeTypes(arrayListOf<String>()))
        val source = File(context.cacheDir, "in.txt").apply { writeText("hello") }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The file is copied into the activity's file_picker cache directory. Passing true also
        // returns the bytes, so name, length 5 and content can all be checked.
        val cached = with(helpers) { activity.cacheFileFromUri(Uri.fromFile(source), true) }!!
        assertEquals(listOf("in.txt", 5L, "hello"), listOf(cached.b, cached.d, String(cached.e!!)))
        assertTrue(cached.a!!.startsWith(File(activity.cacheDir, "file_picker").path))
        // deleteRecursive removes the directory together with its files.
        deleteRecursive(File(activity.cacheDir, "file_picker"))
        assertFalse(File(activity.cacheDir, "file_picker").exists())
    }

    @Test
    fun compressesToJpeg() {
        val png = File(context.cacheDir, "in.png")
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png.outputStream())
        // The PNG is re-encoded as a JPEG at quality 80, and a non-empty file URI with a .jpg path
        // is returned.
        val out = compressImage(Uri.fromFile(png), 80, context)
        assertEquals("file", out.scheme)
        assertTrue(out.path!!.endsWith(".jpg") && File(out.path!!).length() > 0)
    }

    @Test
    fun storageUrls() {
        with(helpers) {
            // An input that is already a gs URI keeps its bucket and path. The space is
            // percent-encoded in the result.
            assertEquals("gs://bucket/a%20b/c.png", "gs://bucket/a b/c.png".toStorageUri().toString())
            // In the download URL form, the object path after /o/ is decoded, so %2F becomes a
            // slash under the bucket.
            assertEquals("gs://bucket/dir/f.png", "https://firebasestorage.googleapis.com/v0/b/bucket/o/dir%2Ff.png".toStorageUri().toString())
            // With a bucket subdomain, the bucket comes from the host and the path is kept.
            assertEquals("gs://bucket/dir/f.png", "https://bucket.firebasestorage.googleapis.com/dir/f.png".toStorageUri().toString())
            assertNull("".toStorageUri())
            // Any other scheme is rejected with IllegalArgumentException.
            assertTrue(failure { "ftp://x/y".toStorageUri() } is IllegalArgumentException)
        }
        // 86,400,000 ms for one day plus 123 ms from the fraction.
        assertEquals(86_400_123L, parseDateTime("1970-01-02T00:00:00.123Z"))
        // For the form without a fraction, the test expects 0.
        assertEquals(0L, parseDateTime("1970-01-02T00:00:00Z"))
    }

    @Test
    fun pointOnCurve() {
        // Curve y² = x³ + 2x + 2 over the field of 17.
        val spec = ECParameterSpec(EllipticCurve(ECFieldFp(BigInteger.valueOf(17)), BigInteger.TWO, BigInteger.TWO),
            ECPoint(BigInteger.valueOf(5), BigInteger.ONE), BigInteger.valueOf(19), 1)
        // For (5, 1): x³ + 2x + 2 = 137, and 137 mod 17 = 1, which equals 1², so the point lies on
        // the curve.
        assertTrue(helpers.isOnCurve(BigInteger.valueOf(5), BigInteger.ONE, spec))
        // For (5, 2): y² = 4, which is not 1, so the point is off the curve.
        assertFalse(helpers.isOnCurve(BigInteger.valueOf(5), BigInteger.TWO, spec))
    }

    @Test
    fun valueAndTextHelpers() {
        // atLeast returns the larger bound widened to a long, atMost the smaller, and clampFloat
        // pulls -1 up to the minimum of 1.
        assertEquals(listOf(5L, 2f, 1f, 2f), listOf(atLeast(3, 5), atMost(3f, 2f), clampFloat(-1f, 1f, 3f), helpers.maxFloat(1f, 2f)))
        // A NaN operand propagates instead of losing to the other value.
        assertTrue(helpers.maxFloat(Float.NaN, 1f).isNaN())
        // A maximum below the minimum is rejected with the empty-range message.
        assertEquals("Cannot coerce value to an empty range: maximum 1.0 is less than minimum 3.0.", failure { clampFloat(2f, 3f, 1f) }!!.message)
        // stepByTwo keeps the progression's direction and starting point.
        assertEquals(listOf(1, 3, 5), (1..6).stepByTwo().toList())
        assertEquals(listOf(6, 4, 2), (6 downTo 1).stepByTwo().toList())
        // The bytes are produced big-endian, most significant first.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), helpers.intToBytes(0x01020304))
        // A space follows every digit, including the last, so "a12" becomes "a1 2 ".
        assertEquals("a1 2 ", "a12".insertSpaceAfterDigits())
        // Any code outside 1 to 3 maps to "Invalid".
        assertEquals(listOf("Clip", "Ellipsis", "Visible", "Invalid"), listOf(1, 2, 3, 9).map { helpers.overflowToString(it) })
    }

    @Test
    fun consentSheetHidesThenCallsBack() {
        val sheet = androidx.compose.material.ModalBottomSheetState(true)
        var accepted = false
        // The Unconfined dispatcher runs the hide coroutine at once, so its effects can be seen
        // right after the click.
        val body = compose { helpers.showBottomSheet(false, sheet, kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined), { accepted = true; Unit }, null, null, it, 0) }.children[0]
        // The sheet body has a top content padding of 24, and its first child is the Accept
        // button.
        assertEquals(listOf(24f, "Accept"), listOf((body.props["contentPadding"] as androidx.compose.foundation.layout.PaddingValues).top.value, body.children[0].text))
        (body.children[0].props["onClick"] as () -> Unit)()
        // Clicking Accept hides the sheet and calls the accept callback.
        assertEquals(listOf(false, true), listOf(sheet.isVisible, accepted))
    }
}
