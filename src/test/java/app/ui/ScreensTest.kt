package app.ui

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.payments.ui.ButtonRenderer
import app.payments.ui.LinkButtonContent
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import app.hints.IconSpec
import app.ui2.AnimationSpecFactory
import app.ui2.ButtonStyleColors
import app.ui2.CloseSessionLambda
import app.ui2.ContentWrapperLambda
import app.ui2.FieldPhase
import app.ui2.FractionProgressLambda
import app.ui2.HolderKey
import app.ui2.InteractiveSizeDefaults
import app.ui2.MessageData
import app.ui2.MinimumSizeModifier
import app.ui2.SessionDrawerState
import app.ui2.SessionState
import app.ui2.StateHolder
import app.ui2.ValueSupplierLambda
import com.e2esp.gemtour.R
import kotlinx.coroutines.runBlocking
import app.ui2.ColorPalette
import com.google.android.gms.common.internal.x_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** G8: the Compose UI lambdas, run on the Compose stand-in; each test reads the nodes a screen emitted. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /** Runs [content] on a fresh composer with the app context and [locals]; checks the groups balance; returns the tree. */
    private fun compose(vararg locals: Pair<Any, Any?>, content: (ComposerImpl) -> Unit): Node {
        val composer = ComposerImpl()
        composer.locals[LocalContext] = RuntimeEnvironment.getApplication()
        locals.forEach { composer.locals[it.first] = it.second }
        composer.run(content)
        assertEquals(0, composer.depth)
        return composer.root
    }

    private fun Node.kinds() = all().map { it.kind }

    @Test
    fun primaryButtonShowsSpinnerWhileProcessingAndLockWhenAsked() {
        val clicks = ArrayList<String>()
        val idle = compose { x_2.w("Pay", true, { clicks.add("pay") }, null, false, false, it, 0, 8) }
        val button = idle.all().first { it.kind == "Button" }
        assertTrue(button.enabled)
        assertEquals("Pay", button.all().first { it.kind == "Text" }.text)
        assertFalse(idle.kinds().contains("Spinner") || idle.kinds().contains("Icon"))
        (button.props["onClick"] as () -> Any?).invoke()
        assertEquals(listOf("pay"), clicks)

        val processing = compose { x_2.w("Pay", false, {}, null, true, true, it, 0, 8) }
        assertTrue(processing.kinds().contains("Spinner"))
        assertFalse(processing.kinds().contains("Icon"))
        assertFalse(processing.all().first { it.kind == "Button" }.enabled)

        val locked = compose { x_2.w("Pay", true, {}, null, false, true, it, 0, 8) }
        assertEquals("lock", locked.all().first { it.kind == "Icon" }.text)
        assertNull(locked.all().firstOrNull { it.kind == "Spinner" })
    }

    @Test
    fun linkButtonIsTaggedFilledWithLinkGreenAndThemedInOtherVariants() {
        var clicked = 0
        val plain = compose { LinkButtonContent({ clicked++ }, Modifier, false, "Pay", 0).invoke(it, 0) }
        val button = plain.find("LinkButtonTestTag")!!
        assertEquals("Button", button.kind)
        assertFalse(button.enabled)
        assertEquals("Pay", button.children.single().text)
        assertEquals(ColorPalette.Link.primaryColor(), (button.props["colors"] as ButtonStyleColors).background)
        (button.props["onClick"] as () -> Any?).invoke()
        assertEquals(1, clicked)
        val themed = compose { LinkButtonContent({}, Modifier, true, "Pay", 1).invoke(it, 0) }
        assertTrue(themed.find("LinkButtonTestTag")!!.enabled)
    }

    @Test
    fun termsTextAndTheSheetsFixedContent() {
        val terms = compose { ButtonRenderer(false, true, Modifier, 2, 0, 0).invoke(it, 0) }.children.single()
        assertEquals(listOf("Terms", false, true, 2), listOf(terms.kind, terms.enabled, terms.props["checked"], terms.props["mode"]))
        assertEquals("Link", compose { app.payments.ui.ContentLambda.Variant1.invoke(it, 0) }.children.single().text)
        assertEquals("Link", compose { app.payments.ui.ContentLambda.Variant0.invoke(it, 0) }.children.single().text)
        assertEquals("Pay with Link", compose { app.payments.ui.ContentLambda.Variant2.invoke(it, 0) }.find("LinkButtonTestTag")!!.children.single().text)
    }

    @Test
    fun animationSpecsFollowTheStateChange() {
        val c = ComposerImpl()
        fun spec(kind: Int, from: Any?, to: Any?) = AnimationSpecFactory(kind).animationSpec(Transition.Segment(from, to), c)
        val on = ToggleableState.On; val off = ToggleableState.Off
        assertEquals(0, (spec(0, off, on) as SnapSpec).delay)
        assertEquals(100, (spec(0, on, off) as SnapSpec).delay)
        assertEquals(100, (spec(0, on, ToggleableState.Indeterminate) as TweenSpec).durationMillis)
        assertEquals(100, (spec(1, off, on) as TweenSpec).durationMillis)
        assertTrue(spec(1, on, ToggleableState.Indeterminate) is SpringSpec)
        assertEquals(listOf(30, 75), listOf(spec(6, false, true), spec(6, true, false)).map { (it as TweenSpec).durationMillis })
        val close = spec(7, true, false) as TweenSpec
        assertEquals(listOf(120, 1, 74), listOf((spec(7, false, true) as TweenSpec).durationMillis, close.durationMillis, close.delay))
        assertEquals(150, (spec(9, 1, 2) as TweenSpec).durationMillis)
        assertEquals(67, (spec(11, FieldPhase.Focused, FieldPhase.UnfocusedEmpty) as TweenSpec).durationMillis)
        val gain = spec(11, FieldPhase.UnfocusedEmpty, FieldPhase.Focused) as TweenSpec
        assertEquals(listOf(83, 67), listOf(gain.durationMillis, gain.delay))
        assertTrue(spec(11, FieldPhase.Focused, FieldPhase.UnfocusedNotEmpty) is SpringSpec)
        assertEquals(0, c.depth)
    }

    @Test
    fun materialSlotsSnackbarAndMinimumSize() {
        val bar = compose { AnimationSpecFactory.FACTORY_3.invoke(MessageData("Saved", "Undo"), it, 0) }.children.single()
        assertEquals(listOf("Snackbar", "Saved", "Undo"), listOf(bar.kind, bar.text, bar.props["action"]))
        assertTrue(compose { AnimationSpecFactory.FACTORY_2.invoke(null, it, 0) }.children.isEmpty())
        var size: Any? = null
        compose { size = AnimationSpecFactory.FACTORY_5.invoke(null, it, 0) }
        assertEquals(Dp(48f), (size as MinimumSizeModifier).size)
        compose(InteractiveSizeDefaults.localEnforcement to false) { size = AnimationSpecFactory.FACTORY_5.invoke(null, it, 0) }
        assertSame(Modifier, size)
        assertThrows(NullPointerException::class.java) { compose { AnimationSpecFactory.FACTORY_4.invoke(null, it, 0) } }
    }

    @Test
    fun contentAndTextColoursReachTheContentAndIconsAreTinted() {
        val text: (Any?, Any?) -> Any? = { comp, _ -> designkit.TextViews.text("t", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, comp as ComposerImpl, 0, 0, 0) }
        assertEquals(7L, compose { ContentWrapperLambda(1, 7L, text).invoke(it, 0) }.children.single().props["color"])
        val nested = ContentWrapperLambda(3, 9L, text)
        assertEquals(9L, compose { ContentWrapperLambda(0, 7L, nested).invoke(it, 0) }.children.single().props["color"])
        val icon = compose { ContentWrapperLambda(IconSpec(R.drawable.stripe_ic_lock, R.string.app_name), 5L).invoke(it, 0) }.children.single()
        assertEquals(listOf("Icon", "GemTour", 5L), listOf(icon.kind, icon.text, icon.props["tint"]))
    }

    @Test
    fun drawerClosesByAnimationAndReportsItsOpenFraction(): Unit = runBlocking {
        val drawer = SessionDrawerState(SessionState.Open)
        assertEquals(1f, FractionProgressLambda(-300f, drawer).invoke() as Float, 0f)
        @Suppress("UNCHECKED_CAST")
        val close = CloseSessionLambda(drawer, null) as suspend (Any?) -> Any?
        assertEquals(Unit, close(this))
        assertEquals(SessionState.Closed, drawer.anchors.currentValue)
        assertEquals(0f, FractionProgressLambda(-300f, drawer).invoke() as Float, 0f)
        assertEquals(0.5f, FractionProgressLambda(-600f, drawer).invoke() as Float, 0f)
        assertThrows(IllegalStateException::class.java) { CloseSessionLambda(drawer, null).apply { label = 2 }.invokeSuspend(Result.success(Unit)) }
    }

    @Test
    fun stateHolderIsReadByKeyOrCurrentValue() {
        val holder = StateHolder().apply { set(HolderKey.DEFAULT, "v") }
        assertEquals(listOf("v", "v"), listOf(ValueSupplierLambda(holder, 0).invoke(), ValueSupplierLambda(holder, 1).invoke()))
    }
}
