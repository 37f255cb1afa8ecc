// Stand-in for kotlinx.coroutines' CoroutineScope under the app.coroutines name.
package app.coroutines

typealias CoroutineScopeRef = kotlinx.coroutines.CoroutineScope
