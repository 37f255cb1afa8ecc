// Stand-in for the payment SDK's card billing address element: a field whose hidden ids depend on the country.
package forms;

import java.util.Collections;

public final class AddressElement extends FormElement {
    public final ip.p1_2 hiddenIdentifiers = ip.c1_2.MutableStateFlow(Collections.emptySet());

    public AddressElement(String id, String value) {
        super(id, value);
    }
}
