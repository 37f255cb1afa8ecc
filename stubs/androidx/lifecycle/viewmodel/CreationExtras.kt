// Stand-in for AndroidX lifecycle CreationExtras under its real name: n4.f_2.
package androidx.lifecycle.viewmodel

typealias CreationExtras = n4.f_2
