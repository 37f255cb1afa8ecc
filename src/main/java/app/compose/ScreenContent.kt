package app.compose

import a1.o_2

class ScreenContent(
    val showTopBar: Boolean,
    val showBottomBar: Boolean,
    val showBack: Boolean,
    val showClose: Boolean,
    val showProgress: Boolean,
    val showDivider: Boolean,
    val background: o_2,
    val header: (p0.n_2, Int) -> kotlin.Unit,
    val footer: (p0.n_2, Int) -> kotlin.Unit,
    val minWidth: Int,
    val minHeight: Int
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), (p0.n_2, Int) -> kotlin.Unit {
    override fun invoke(p1: p0.n_2, p2: Int) {
        // p2 is ignored. The lowest bit of minWidth is forced on before passing it (4 becomes 5),
        // and minHeight is passed unchanged.
        nh.b_2.r(
            showTopBar,
            showBottomBar,
            showBack,
            showClose,
            showProgress,
            showDivider,
            background,
            header,
            footer,
            p1,
            com.bumptech.glide.e_2.updateChangedFlags(minWidth or 1),
            minHeight
        )
    }
}
