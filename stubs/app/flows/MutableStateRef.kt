// Stand-in for Compose MutableState under app.flows.
package app.flows

typealias MutableStateRef = androidx.compose.runtime.MutableState<Any?>
