package app.ui

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Node
import androidx.compose.ui.platform.LocalContext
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
}
