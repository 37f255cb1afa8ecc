// Stand-in for kotlinx.coroutines' launch$default under the app.launch name: the launching.CoroutineLauncher object.
package app.launch

typealias CoroutineLauncher = launching.CoroutineLauncher
