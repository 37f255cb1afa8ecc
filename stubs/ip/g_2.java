// Stand-in for kotlinx Flow under its shrunk name (ip.g_2): e = collect. An implementer overrides one of the two.
package ip;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface g_2 extends Flow<Object> {
    default Object e(h_2 collector, mo.e_2 continuation) {
        return collect(collector, continuation);
    }

    /**
     * Flow's collect is abstract, but here neither method is, so overriding neither makes them
     * call each other forever.
     */
    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return e(h_2.of(collector), mo.e_2.of(continuation));
    }
}
