// Stand-in for Compose UI's Modifier.testTag under the app.testing name.
package app.testing

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object TestTagging {
    @JvmStatic fun tagged(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
