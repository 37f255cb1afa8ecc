// Stand-in for the payment SDK's Logger under its own names: Logger is og.e_2 with error(); LogcatLogger is og.c_2 (writes to Logcat), tagged, keeping the errors it logged.
package og

interface Logger : e_2 {
    fun error(msg: String, t: Throwable?)
}

class LogcatLogger(val tag: String = "StripeSdk") : c_2(), Logger {
    val errors = mutableListOf<String>()
    override fun error(msg: String, t: Throwable?) { errors.add(msg); b(msg, t) }
}
