// Stand-in for Compose UI's ContentScale under the app.scaling names.
package app.scaling

import androidx.compose.ui.layout.ContentScale

object ImageScaling {
    @JvmField val standard = ContentScale.Fit
}
