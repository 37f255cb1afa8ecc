// Stand-in for the payment SDK's form callback.
package app.callbacks

fun interface FormCallback {
    fun onEvent(event: Any?)
}
