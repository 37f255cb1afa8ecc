// Stand-in for the payment SDK's logger factory: a Logcat logger tagged for the caller.
package fk

import android.content.Context

object LoggerFactory {
    fun create(context: Context, tags: Set<String>): og.Logger = og.LogcatLogger(tags.joinToString())
}
