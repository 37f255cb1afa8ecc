// Stand-in for the payment SDK's LocalStripeImageLoader (xi.n_2): a loader that loads nothing by default.
package xi

object n_2 {
    @JvmField val LocalStripeImageLoader: androidx.compose.runtime.CompositionLocal<Any?> = androidx.compose.runtime.CompositionLocal { object : lm.u_2 {} }
}
