// Stand-in for Compose UI platform pieces under short names (v1.*): testTag, LocalInspectionMode, LocalUriHandler and UriHandler, the InfiniteAnimationPolicy key.
package v1

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.TestTagElement
import kotlin.coroutines.CoroutineContext

object k1_2 {
    @JvmStatic fun testTag(modifier: Modifier?, tag: String): Modifier = (modifier ?: Modifier).then(TestTagElement(tag))
}

/** LocalInspectionMode: false in the app. */
object s1_2 {
    @JvmField val LocalInspectionMode = CompositionLocal { false }
}

/** Opens a URI. */
interface k2_2 {
    fun openUri(uri: String)
}

/** LocalUriHandler and the platform locals. */
object h1_2 {
    @JvmField val LocalUriHandler = CompositionLocal<k2_2> { throw IllegalStateException("CompositionLocal LocalUriHandler not present") }
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val LocalFontFamilyResolver = androidx.compose.ui.platform.LocalFontFamilyResolver
    @JvmField val LocalLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
}

/** InfiniteAnimationPolicy, with its context Key (o1_2). */
interface InfiniteAnimationPolicy : CoroutineContext.Element {
    suspend fun <R> onInfiniteOperation(block: suspend () -> R): R
}
object o1_2 {
    @JvmField val Key = object : CoroutineContext.Key<InfiniteAnimationPolicy> {}
}

/** NoInspectorInfo. */
object r_2 {
    @JvmField val NoInspectorInfo: Function1<Any?, Any?> = { Unit }
}
