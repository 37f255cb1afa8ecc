// Stand-in for AndroidX lifecycle's ViewModelStore and ViewModelStoreOwner: an owner keeps its view models by key.
package androidx.lifecycle

class ViewModelStore {
    private val map = HashMap<String, ViewModel>()
    /**
     * Replaces an old model without clearing it, unlike AndroidX.
     */
    fun put(key: String, viewModel: ViewModel) { map[key] = viewModel }
    operator fun get(key: String): ViewModel? = map[key]
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}
