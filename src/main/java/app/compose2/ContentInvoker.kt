/*
 * Gives a static entry point whose arguments go straight through, in the same order, to the
 * helper, adding no logic of its own.
 */
package app.compose2

/** Runs a layout node's modifier content, then opens its content group (the same as PathProviderHelpers.invokeUpdaterAndStartGroup). */
object ContentInvoker {
    @JvmStatic
    fun invokeContent(composer: androidx.compose.runtime.ComposerImpl, content: w0.b_2, currentComposer: androidx.compose.runtime.ComposerImpl?, changed: Int?, key: Int) =
        PathProviderHelpers.invokeUpdaterAndStartGroup(composer, content, currentComposer, changed, key)
}
