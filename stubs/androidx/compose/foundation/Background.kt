// Stand-in for Compose foundation's background modifier (real and R8 names).
package androidx.compose.foundation

import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(HintElement("background", color, shape))
