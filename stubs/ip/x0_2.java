// Stand-in for kotlinx StateFlow under its shrunk name (ip.x0_2).
package ip;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface x0_2 extends g_2, kotlinx.coroutines.flow.StateFlow<Object> {
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
