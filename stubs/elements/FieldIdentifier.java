// Stand-in for Stripe ui-core's IdentifierSpec: a form field id.
package elements;

public class FieldIdentifier {
    public final String value;

    public FieldIdentifier(String value) {
        this.value = value;
    }
}
