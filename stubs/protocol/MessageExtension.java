// Stand-in for the 3DS2 SDK's MessageExtension: name, id, criticality and data.
package protocol;

import java.util.Map;

public class MessageExtension {
    public final String name, id;
    public final boolean criticalityIndicator;
    public final Map data;

    public MessageExtension(String name, String id, boolean criticalityIndicator, Map data) {
        this.name = name;
        this.id = id;
        this.criticalityIndicator = criticalityIndicator;
        this.data = data;
    }
}
