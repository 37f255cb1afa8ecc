package app.compose2

class SemanticsBlock(
    private val minProgress: Float,
    private val maxProgress: ap.d_2<Float>,
    private val initialProgress: Int,
) : Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as z1.w_2
        // percent is derived from minProgress and maxProgress, then passed on as a Float.
        val percent = ta.d_2.W(minProgress, maxProgress)
        val progressBarRangeInfo = z1.f_2(
            percent.toFloat(),
            maxProgress,
            initialProgress,
        )
        // This stores the range info under entry 1 of z1.t_2.a on the receiver.
        z1.r_2.c.a(
            semantics,
            z1.t_2.a[1],
            progressBarRangeInfo,
        )
        return Unit
    }
}
