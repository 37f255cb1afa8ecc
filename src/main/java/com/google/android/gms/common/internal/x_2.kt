package com.google.android.gms.common.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object x_2 {
    /** checkNotNull: returns [reference], or throws NullPointerException when it is null. */
    @JvmStatic
    fun <T> S(reference: T?): T = reference ?: throw NullPointerException("null reference")

    /** The loading indicator. */
    @Composable
    @JvmStatic
    fun n() {
        ComposerImpl.currentComposer().emit("Loader", null, Modifier)
    }
}
