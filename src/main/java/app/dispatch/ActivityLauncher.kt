/*
 * Starts intents for a result under one fixed request code; results return to that activity's
 * onActivityResult.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** Starts an activity for a result from [activity], under [requestCode]. */
class ActivityLauncher(private val activity: Activity, private val requestCode: Int) {
    fun startForResult(intent: Intent, options: Bundle?) {
        activity.startActivityForResult(intent, requestCode, options)
    }
}
