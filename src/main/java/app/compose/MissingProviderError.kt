/*
 * Lambdas that always throw IllegalStateException. Kind 0 reports missing Colors, and every other
 * kind reports missing Typography.
 */
package app.compose

class MissingProviderError(val kind: Int) : kotlin.jvm.internal.Lambda<Nothing>(0), () -> kotlin.Nothing {
    companion object {
        @JvmField
        val NO_COLORS: MissingProviderError = MissingProviderError(0)

        @JvmField
        val NO_TYPOGRAPHY: MissingProviderError = MissingProviderError(1)
    }

    /**
     * It never returns. The Nothing return type lets callers use it wherever a value is expected.
     */
    override fun invoke(): kotlin.Nothing {
        when (kind) {
            0 -> {
                throw IllegalStateException("no Colors provided")
            }
            else -> {
                throw IllegalStateException("no Typography provided")
            }
        }
    }
}
