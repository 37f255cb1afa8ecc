// Stand-in for the extra key/value data a create-params call carries (sent as metadata).
package model;

import java.util.Map;

public class MethodOptions {
    public final Map<String, String> values;

    public MethodOptions(Map<String, String> values) {
        this.values = values;
    }
}
