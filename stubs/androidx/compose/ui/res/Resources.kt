// Stand-in for Compose UI's stringResource: the string from the composition's Context.
package androidx.compose.ui.res

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String = (LocalContext.current as Context).getString(id)
