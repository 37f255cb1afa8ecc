// Stand-in for the Payment SDK's Logger (og.e_2) and its Android log implementation (og.c_2).
package og

import android.util.Log

interface e_2

open class c_2 : e_2 {
    fun b(message: String, error: Throwable?) { Log.e("StripeSdk", message, error) }
}
