// Stand-in for AndroidX lifecycle's HasDefaultViewModelProviderFactory: an owner with its own creation extras.
package androidx.lifecycle

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelCreationExtras: n4.f_2
}
