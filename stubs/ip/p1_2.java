// Stand-in for kotlinx MutableStateFlow under its shrunk name (ip.p1_2): hands on to a real MutableStateFlow; a = emit, l = set value.
package ip;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class p1_2 implements x0_2, h_2, MutableStateFlow<Object> {
    private final MutableStateFlow<Object> flow;

    public p1_2(MutableStateFlow<Object> flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    public void l(Object value) {
        flow.setValue(value);
    }

    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    public Object a(Object value, mo.e_2 continuation) {
        return flow.emit(value, continuation);
    }

    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    public Object e(h_2 collector, mo.e_2 continuation) {
        return flow.collect(collector, continuation);
    }

    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
