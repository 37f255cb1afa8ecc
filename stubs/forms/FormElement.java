// Stand-in for the payment SDK's form element (uicore): a field id and its (value, complete) entry.
package forms;

import app.entry.FieldValue;

public class FormElement {
    public final String id;
    public final ip.p1_2 entry;

    public FormElement(String id, String value) {
        this.id = id;
        this.entry = ip.c1_2.MutableStateFlow(entryOf(value));
    }

    public final void onValueChange(String value) {
        entry.setValue(entryOf(value));
    }

    private static FieldValue entryOf(String value) {
        return new FieldValue(value, value != null && !value.trim().isEmpty());
    }
}
