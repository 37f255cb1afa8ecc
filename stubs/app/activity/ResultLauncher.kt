// Stand-in for AndroidX activity-result launcher handed to the address sheet: keeps what it was asked to launch.
package app.activity

class ResultLauncher {
    val launched = ArrayList<Any?>()
    fun launch(input: Any?) { launched.add(input) }
}
