// Stand-in for Play services' remote map delegates (marker zzag, polygon zzaj, tile overlay zzam, tile provider zzap): equality and hash are answered by the object each delegate stands for.
package com.google.android.gms.internal.maps

import android.os.IInterface
import android.os.RemoteException

open class zzag(val delegate: Any) {
    @Throws(RemoteException::class)
    open fun zzB(other: zzag?): Boolean = delegate == other?.delegate

    @Throws(RemoteException::class)
    open fun zzi(): Int = delegate.hashCode()
}

open class zzaj(val delegate: Any) {
    @Throws(RemoteException::class)
    open fun zzD(other: zzaj?): Boolean = delegate == other?.delegate

    @Throws(RemoteException::class)
    open fun zzh(): Int = delegate.hashCode()
}

open class zzam(val delegate: Any) {
    @Throws(RemoteException::class)
    open fun zzn(other: zzam?): Boolean = delegate == other?.delegate

    @Throws(RemoteException::class)
    open fun zzf(): Int = delegate.hashCode()
}

/** The tile provider: only its binder travels. */
interface zzap : IInterface
