// Stand-in for AndroidX SavedStateHandle: e = set(key, value) (value first); getStateFlow.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SavedStateHandle {
    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, MutableStateFlow<Object>> flows = new HashMap<>();

    public synchronized void e(Object value, String key) {
        values.put(key, value);
        MutableStateFlow<Object> flow = flows.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }

    public synchronized StateFlow<Object> getStateFlow(String key, Object initialValue) {
        MutableStateFlow<Object> flow = flows.get(key);
        if (flow == null) {
            // Does not store initialValue under an absent key, unlike AndroidX, which saves it
            // there.
            flow = StateFlowKt.MutableStateFlow(values.containsKey(key) ? values.get(key) : initialValue);
            flows.put(key, flow);
        }
        return flow;
    }
}
