// Stand-in for AndroidX lifecycle's ViewModelStore and ViewModelStoreOwner: an owner keeps its view models by key.
package androidx.lifecycle

class ViewModelStore {
    private val map = HashMap<String, s1_2>()
    fun put(key: String, viewModel: s1_2) { map[key] = viewModel }
    operator fun get(key: String): s1_2? = map[key]
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}
