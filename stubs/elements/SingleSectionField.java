// Stand-in for Stripe ui-core's SectionSingleFieldElement: one field with its controller.
package elements;

public class SingleSectionField implements SectionField {
    private final FieldIdentifier identifier;
    private final Object controller;

    public SingleSectionField(FieldIdentifier identifier, Object controller) {
        this.identifier = identifier;
        this.controller = controller;
    }

    @Override
    public FieldIdentifier identifier() {
        return identifier;
    }

    @Override
    public Object errorController() {
        return controller;
    }
}
