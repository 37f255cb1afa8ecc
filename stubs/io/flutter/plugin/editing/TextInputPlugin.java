// Stand-in for the Flutter embedding's TextInputPlugin: the view, input method and autofill managers, the input target, its configuration, editing state and last editable rect.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import java.util.HashMap;
import messages.InputConfiguration;
import support.TargetRecord;

public final class TextInputPlugin {
    public final View a;
    public final InputMethodManager b;
    public final AutofillManager c;
    public TargetRecord e = new TargetRecord(j_2.NO_TARGET, 0, 17);
    public InputConfiguration f;
    /** Autofill configurations by unique identifier, or null when the client has no autofill. */
    public HashMap<String, InputConfiguration> g;
    public EditingText h = new EditingText();
    public Rect l;

    public TextInputPlugin(View view, InputMethodManager inputMethodManager, AutofillManager autofillManager) {
        this.a = view;
        this.b = inputMethodManager;
        this.c = autofillManager;
    }

    /** Tells autofill that the current client's field was left. */
    public void notifyViewExited() {
        if (c != null && f != null && f.autofill != null) {
            c.notifyViewExited(a, f.autofill.identifier.hashCode());
        }
    }

    /** Takes the autofill fields of a new configuration. */
    public void updateAutofillConfigurationIfNeeded(InputConfiguration configuration) {
        if (configuration == null || configuration.autofill == null) {
            g = null;
            return;
        }
        g = new HashMap<>();
        g.put(configuration.autofill.identifier, configuration);
    }
}
