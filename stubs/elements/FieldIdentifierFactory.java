// Stand-in for Stripe ui-core's IdentifierSpec.Generic(name).
package elements;

public final class FieldIdentifierFactory {
    public static FieldIdentifier create(String value) {
        return new FieldIdentifier(value);
    }
}
