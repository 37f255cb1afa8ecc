package app.compose2

/** Runs a layout node's modifier content, then opens its content group (the same as PathProviderHelpers.invokeUpdaterAndStartGroup). */
object ContentInvoker {
    @JvmStatic
    fun invokeContent(composer: p0.e0_2, content: w0.b_2, currentComposer: p0.e0_2?, changed: Int?, key: Int) =
        PathProviderHelpers.invokeUpdaterAndStartGroup(composer, content, currentComposer, changed, key)
}
