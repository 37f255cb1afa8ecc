// Stand-in for a navigation destination-changed listener (yi.MutableListener): keeps whether the controller can go back.
package yi

class MutableListener(private val canGoBack: androidx.compose.runtime.MutableState<Boolean>) {
    fun onChanged(controller: e7.ListConfig, destination: Any?) {
        canGoBack.value = controller.entries.size > 1
    }
}
