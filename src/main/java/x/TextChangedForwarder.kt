/*
 * Casts each change to String and wraps it in FormEvent.TextChanged; a non-String change throws
 * ClassCastException.
 */
package x

import lr.FormEvent

/** Kind 19: a text change sends FormEvent.TextChanged to `onEvent`. */
class TextChangedForwarder(private val kind: Int, private val onEvent: Function1<Any?, Unit>) : Function1<Any?, Unit> {
    override fun invoke(text: Any?) {
        onEvent(FormEvent.TextChanged(text as String))
    }
}
