// Stand-in for the payment SDK's spec-to-elements transform: a field id becomes a text element with its initial value.
package forms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FormElementsFactory {
    public final Map<String, String> initialValues = new HashMap<>();

    public List<FormElement> create(List specs, List viewOnlyFields) {
        List<FormElement> elements = new ArrayList<>();
        for (Object spec : specs) {
            elements.add(spec instanceof FormElement ? (FormElement) spec : new FormElement((String) spec, initialValues.get(spec)));
        }
        return elements;
    }
}
