package app.ui

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.payments.ui.ButtonRenderer
import app.payments.ui.LinkButtonContent
import app.ui2.ButtonStyleColors
import app.ui2.ColorPalette
import com.google.android.gms.common.internal.x_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
}
