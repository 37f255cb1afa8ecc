// Stand-in for Compose ui's LayoutCoordinates under app.layoutinfo.
package app.layoutinfo

typealias LayoutCoords = androidx.compose.ui.layout.LayoutCoordinates
