package app.platform.services

import androidx.compose.ui.text.TextLayoutResult

/**
 * A function that takes a text layout result and does nothing with it.
 */
class IgnoreResultLambda : (TextLayoutResult) -> Unit {
    override fun invoke(it: TextLayoutResult) {
        // no-op - ignore the result
    }

    companion object {
        /**
         * It holds no state, so one shared instance serves every caller.
         */
        val IGNORE_RESULT = IgnoreResultLambda()
    }
}
