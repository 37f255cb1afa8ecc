// Stand-in for the bridge's writable result map (React Native's WritableMap shape): insertion-ordered, put works.
package results;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ResultMap extends AbstractMap<String, Object> {
    private final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

    @Override
    public Object put(String key, Object value) {
        return entries.put(key, value);
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return entries.entrySet();
    }
}
