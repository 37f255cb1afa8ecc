// Stand-in for the payment SDK's derived StateFlow (uicore FlowToStateFlow): value computed on read, collect runs the source flow.
package state;

import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class DerivedStateFlow implements ip.x0_2 {
    private final Flow<Object> source;
    private final Function0<Object> produceValue;

    public DerivedStateFlow(Flow<Object> source, Function0<Object> produceValue) {
        this.source = source;
        this.produceValue = produceValue;
    }

    public Object getValue() {
        return produceValue.invoke();
    }

    public List<Object> getReplayCache() {
        return Collections.singletonList(getValue());
    }

    /**
     * Unlike a StateFlow's collect, which never completes normally, this returns once the source
     * flow completes.
     */
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.distinctUntilChanged(source).collect(collector, continuation);
    }
}
