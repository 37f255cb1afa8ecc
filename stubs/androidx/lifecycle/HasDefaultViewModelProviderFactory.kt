// Stand-in for AndroidX lifecycle's HasDefaultViewModelProviderFactory: an owner with its own creation extras.
package androidx.lifecycle

/**
 * Lacks the defaultViewModelProviderFactory member that AndroidX's interface declares.
 */
interface HasDefaultViewModelProviderFactory {
    val defaultViewModelCreationExtras: androidx.lifecycle.viewmodel.CreationExtras
}
