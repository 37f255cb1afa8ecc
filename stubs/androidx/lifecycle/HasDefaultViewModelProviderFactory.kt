// Stand-in for AndroidX lifecycle's HasDefaultViewModelProviderFactory (q_2 under its R8 name): an owner with its own creation extras.
package androidx.lifecycle

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelCreationExtras: n4.f_2
}

typealias q_2 = HasDefaultViewModelProviderFactory
