/*
 * Test harness: compose runs content on a new ComposerImpl whose locals hold the application
 * context plus the given pairs, which can override it, and returns the root Node; failure returns
 * whatever block throws, or null.
 */
package app.util

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Node
import androidx.compose.ui.platform.LocalContext
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

/** Runs [content] on a fresh composer with the context and [locals]; groups must balance. */
fun compose(vararg locals: Pair<Any, Any?>, content: (ComposerImpl) -> Unit): Node {
    val composer = ComposerImpl()
    composer.locals[LocalContext] = RuntimeEnvironment.getApplication()
    locals.forEach { composer.locals[it.first] = it.second }
    composer.run(content)
    // Depth zero means every group content opened was closed again.
    assertEquals(0, composer.depth)
    return composer.root
}

fun <T> failure(block: () -> T): Throwable? = runCatching { block() }.exceptionOrNull()
