// Stand-in for Compose foundation's PaddingValues under the app.layout name.
package app.layout

typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
