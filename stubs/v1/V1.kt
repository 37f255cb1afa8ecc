// Stand-in for Compose UI platform pieces under short names (v1.*): testTag, LocalInspectionMode, LocalUriHandler and UriHandler, the InfiniteAnimationPolicy key.
package v1

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.TestTagElement
import kotlin.coroutines.CoroutineContext

object k1_2 {
    @JvmStatic fun C(modifier: Modifier?, tag: String): Modifier = (modifier ?: Modifier).then(TestTagElement(tag))
}

/** LocalInspectionMode: false in the app. */
object s1_2 {
    @JvmField val a = CompositionLocal { false }
}

/** Opens a URI. */
interface k2_2 {
    fun a(uri: String)
}

/** LocalUriHandler. */
object h1_2 {
    @JvmField val o = CompositionLocal<k2_2> { throw IllegalStateException("CompositionLocal LocalUriHandler not present") }
    /** LocalDensity, LocalFontFamilyResolver, LocalLayoutDirection. */
    @JvmField val e = androidx.compose.ui.platform.LocalDensity
    @JvmField val h = androidx.compose.ui.platform.LocalFontFamilyResolver
    @JvmField val k = androidx.compose.ui.platform.LocalLayoutDirection
}

/** InfiniteAnimationPolicy: a is its context key. */
interface InfiniteAnimationPolicy : CoroutineContext.Element {
    suspend fun <R> onInfiniteOperation(block: suspend () -> R): R
}
object o1_2 {
    @JvmField val a = object : CoroutineContext.Key<InfiniteAnimationPolicy> {}
}

/** NoInspectorInfo. */
object r_2 {
    @JvmField val T: Function1<Any?, Any?> = { Unit }
}
