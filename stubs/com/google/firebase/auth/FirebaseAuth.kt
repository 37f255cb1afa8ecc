// Stand-in for Firebase Auth (host): currentUser the signed-in user (none unless a test sets one), i(user, forceRefresh) gets its token.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseUser(val token: String?)

open class FirebaseAuth(@JvmField var currentUser: FirebaseUser? = null) : xd.a_2 {
    fun i(user: FirebaseUser?, forceRefresh: Boolean): Task<Any> =
        TaskCompletionSource<Any>().also { it.setResult(wd.q_2(user?.token)) }.task
}
