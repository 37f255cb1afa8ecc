// Stand-in for the payment SDK's Logger: LogcatLogger writes to Logcat and keeps the errors it logged.
package og

import android.util.Log

interface Logger {
    fun error(msg: String, t: Throwable?)
}

class LogcatLogger(val tag: String = "StripeSdk") : Logger {
    val errors = mutableListOf<String>()
    override fun error(msg: String, t: Throwable?) { errors.add(msg); Log.e(tag, msg, t) }
}
