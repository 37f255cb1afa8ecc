package app.payments.ui

import app.semantics.SemanticsConfig
import app.semantics.SemanticsKeys
import app.semantics.SemanticsScope
import kotlin.jvm.internal.Lambda

/**
 * Instance is shared. Each call stores Unit under markerProperty, so only the presence of the key
 * carries meaning.
 */
class SemanticsSetter : Lambda<Unit>, Function1<SemanticsScope, Unit> {
    companion object {
        @JvmField
        val Instance = SemanticsSetter(1)
    }

    constructor(arity: Int) : super(arity)

    override fun invoke(scope: SemanticsScope) {
        (scope as SemanticsConfig).put(SemanticsKeys.markerProperty, Unit)
    }
}
