// Stand-in for AndroidX navigation's Navigator (only named as an array type here).
package androidx.navigation

abstract class Navigator<D>
