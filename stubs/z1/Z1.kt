// Stand-in for Compose UI semantics under its R8 name (z1.l_2.a = Modifier.semantics).
package z1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object l_2 {
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier =
        modifier.then(SemanticsPropertyReceiver().also { properties.invoke(it) })
}
