// Stand-in for Stripe ui-core's SectionFieldElement: its id and its error controller.
package elements;

public interface SectionField {
    FieldIdentifier identifier();

    Object errorController();
}
