// Stand-in for AndroidX lifecycle-viewmodel: ViewModel and ViewModelProvider.Factory.
package androidx.lifecycle

abstract class ViewModel

object ViewModelProvider {
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T
    }
}
