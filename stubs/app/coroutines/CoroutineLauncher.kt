// Stand-in for kotlinx launch$default under the app.coroutines name: launching.CoroutineLauncher.
package app.coroutines

typealias CoroutineLauncher = launching.CoroutineLauncher
