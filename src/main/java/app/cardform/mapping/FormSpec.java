/*
 * Holds a form's field specs; the given list is stored, not copied.
 */
package app.cardform.mapping;

import java.util.List;

/** A form's field specs, in display order. */
public final class FormSpec {
    public final List fields;

    public FormSpec(List fields) {
        this.fields = fields;
    }
}
