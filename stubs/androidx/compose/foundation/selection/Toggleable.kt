// Stand-in for Compose foundation's toggleable modifier: the value, enabled flag, role and change handler.
package androidx.compose.foundation.selection

import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    then(HintElement("toggleable", value, enabled, role, onValueChange))
