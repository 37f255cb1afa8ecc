// Stand-in for Compose foundation's Box(modifier, contentAlignment, propagateMinConstraints, content): the Box node of layout a_2.Box.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * a_2.Box drops propagateMinConstraints, unlike Compose, which honours it.
 */
fun Box(modifier: Modifier, contentAlignment: Alignment, propagateMinConstraints: Boolean, content: Function3<BoxScope, Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int) =
    a_2.Box(modifier, contentAlignment, propagateMinConstraints, content, composer as ComposerImpl, changed, defaults)
