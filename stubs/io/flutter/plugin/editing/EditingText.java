// Stand-in for the Flutter embedding's ListenableEditingState: the editable text, selection and composing region, with listeners.
package io.flutter.plugin.editing;

import android.text.SpannableStringBuilder;
import java.util.ArrayList;
import messages.EditingState;

public final class EditingText extends SpannableStringBuilder {
    public final ArrayList<Object> listeners = new ArrayList<>();
    public int selectionStart;
    public int selectionEnd;
    public int composingStart = -1;
    public int composingEnd = -1;

    /**
     * Keeps selection and composing region as plain fields; Flutter's ListenableEditingState
     * stores them as spans on the text.
     */
    public void set(EditingState state) {
        replace(0, length(), state.text);
        selectionStart = state.selectionStart;
        selectionEnd = state.selectionEnd;
        composingStart = state.composingStart;
        composingEnd = state.composingEnd;
    }

    /** Removes a listener. */
    public void removeEditingStateListener(Object listener) {
        listeners.remove(listener);
    }
}
