// Stand-in for Stripe ui-core's SectionElement: an id, its fields and its controller.
package elements;

import java.util.List;

public class FormSection {
    public final FieldIdentifier identifier;
    public final List fields;
    public final FormSectionController controller;

    public FormSection(FieldIdentifier identifier, List fields, FormSectionController controller) {
        this.identifier = identifier;
        this.fields = fields;
        this.controller = controller;
    }
}
