// Stand-in for a focus node that keeps its last layout bounds.
package app.focus

class BoundsHolder {
    var bounds: androidx.compose.ui.geometry.Rect? = null
}
