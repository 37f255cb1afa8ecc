// Stand-in for Compose UI's clip modifier.
package androidx.compose.ui.draw

import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = then(HintElement("clip", shape))
