// Stand-in for the Payment SDK's JSON parsers (ug.*): a_2.parse parses an API error body; b_2 is a model parser (r).
package ug

import org.json.JSONObject
import qg.StripeError

object a_2 {
    /** The "error" object of a response body. */
    @JvmStatic
    fun parse(json: JSONObject): StripeError {
        val error = json.optJSONObject("error") ?: JSONObject()
        val message = if (error.has("message")) error.optString("message") else null
        val code = if (error.has("code")) error.optString("code") else null
        return StripeError(message, code)
    }
}

interface b_2 {
    fun r(json: JSONObject): tg.h_2?
}
