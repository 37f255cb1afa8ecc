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
    public final View view;
    public final InputMethodManager inputMethodManager;
    public final AutofillManager autofillManager;
    public TargetRecord inputTarget = new TargetRecord(j_2.NO_TARGET, 0, 17);
    public InputConfiguration configuration;
    /** Autofill configurations by unique identifier, or null when the client has no autofill. */
    public HashMap<String, InputConfiguration> autofillConfiguration;
    public EditingText editable = new EditingText();
    public Rect lastClientRect;

    public TextInputPlugin(View view, InputMethodManager inputMethodManager, AutofillManager autofillManager) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
        this.autofillManager = autofillManager;
    }

    /** Tells autofill that the current client's field was left. */
    public void notifyViewExited() {
        if (autofillManager != null && configuration != null && configuration.autofill != null) {
            autofillManager.notifyViewExited(view, configuration.autofill.identifier.hashCode());
        }
    }

    /** Takes the autofill fields of a new configuration. */
    public void updateAutofillConfigurationIfNeeded(InputConfiguration configuration) {
        if (configuration == null || configuration.autofill == null) {
            autofillConfiguration = null;
            return;
        }
        // Only the client's own configuration goes into the map here; Flutter's TextInputPlugin
        // also adds every autofill field listed in the configuration's fields.
        autofillConfiguration = new HashMap<>();
        autofillConfiguration.put(configuration.autofill.identifier, configuration);
    }
}
