package app.compose2

class SemanticsBlock(
    private val value: Float,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val steps: Int,
) : Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as androidx.compose.ui.semantics.SemanticsPropertyReceiver
        // The value is kept within valueRange before it is passed on.
        val current = ta.d_2.coerceIn(value, valueRange)
        val progressBarRangeInfo = z1.f_2(
            current,
            valueRange,
            steps,
        )
        // This stores the range info under entry 1 of z1.t_2.delegatedProperties on the receiver.
        z1.r_2.ProgressBarRangeInfo.a(
            semantics,
            z1.t_2.delegatedProperties[1],
            progressBarRangeInfo,
        )
        return Unit
    }
}
