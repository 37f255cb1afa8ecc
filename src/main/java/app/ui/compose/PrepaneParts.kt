package app.ui.compose

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.e2esp.gemtour.R

/** Button labels of the prepane footer: the cancel label. */
object PrepaneFooterLabels {
    @JvmField
    val cancel: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        val c = composer as ComposerImpl
        c.emit("Text", fp.f0_2.stringResource(R.string.stripe_cancel, c), Modifier)
        Unit
    }
}

/** kind 1: the continue label, the content's call-to-action text. */
class CtaLabel(private val content: oi.r5_2, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p2 as ComposerImpl).emit("Text", content.b, Modifier)
        return Unit
    }
}

/** Semantics of the footer buttons (marking the node's test tag as its resource id) and the title and body modifiers. */
object PrepaneModifiers {
    @JvmField val ctaSemantics: Function1<Any?, Any?> = { (it as SemanticsPropertyReceiver).properties["testTagsAsResourceId"] = true; Unit }
    @JvmField val cancelSemantics: Function1<Any?, Any?> = { (it as SemanticsPropertyReceiver).properties["testTagsAsResourceId"] = true; Unit }
    @JvmField val title: Modifier = Modifier.then(HintElement("fillMaxWidth", 1f))
    @JvmField val body: Modifier = Modifier.then(HintElement("fillMaxWidth", 1f))
}
