// Stand-in for Firebase App Check under short names (qd.*): e_2.b() gets a token (host: none unless a test sets one), c_2 the result (a token, b error).
package qd

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class c_2(@JvmField val a: String, @JvmField val b: Exception?)

open class e_2(private val result: c_2 = c_2("", IllegalStateException("App Check is not available"))) : sd.a_2 {
    fun b(): Task<Any> = TaskCompletionSource<Any>().also { it.setResult(result) }.task
}
