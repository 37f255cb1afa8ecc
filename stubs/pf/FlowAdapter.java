// Stand-in helper for the Compose bag (pf.f_2.distinctUntilChanged): a kotlinx Flow seen as the shrunk Flow type ip.g_2.
package pf;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

final class FlowAdapter implements ip.g_2 {
    private final Flow<Object> flow;

    FlowAdapter(Flow<Object> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
