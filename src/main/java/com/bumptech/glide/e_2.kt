package com.bumptech.glide

import androidx.compose.runtime.Composable
import coordination.FlowHost
import coordination.LocalFlowHost

object e_2 {
    /** The flow host of the current composition. */
    @Composable
    @JvmStatic
    fun f1(): FlowHost = LocalFlowHost.current
}
