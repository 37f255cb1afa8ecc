package app.ui.support

import androidx.compose.runtime.ComposerImpl

/** Node helpers the composables of app.ui call: the invalid-applier error and node updates. */
object UiSupport {
    @JvmStatic
    fun invalidApplier(): Nothing = pf.f_2.invalidApplier()

    @JvmStatic
    fun updateNode(composer: ComposerImpl, value: Any?, setter: Function2<Any?, Any?, Any?>) = pf.f_2.set(composer, value, setter)

    @JvmStatic
    fun painterResource(id: Int, composer: androidx.compose.runtime.Composer) = androidx.compose.ui.res.painterResource(id, composer)
}
