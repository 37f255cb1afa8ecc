// Stand-in for the payment SDK's LinkActivity: holds the nav controller its content composes with, and the one its navigator drives.
package com.stripe.android.link

open class LinkActivity : android.app.Activity() {
    lateinit var navController: e7.d0_2
    /** The controller the Link navigator drives, set by the launch effect. */
    var navigatorController: e7.r_2? = null
}
