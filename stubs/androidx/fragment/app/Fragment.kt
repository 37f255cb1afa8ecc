// Stand-in for AndroidX fragment's Fragment under its real name: the R8-named c0_2.
package androidx.fragment.app

typealias Fragment = c0_2
