// Stand-in for Compose UI's Modifier.testTag under the app.platform name.
package app.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.TestTagElement

object ViewLib {
    @JvmStatic fun withTag(modifier: Modifier, tag: String): Modifier = modifier.then(TestTagElement(tag))
}
