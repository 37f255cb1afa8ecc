// Stand-in for kotlinx FlowCollector under its shrunk name (ip.h_2): a = emit.
package ip;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface h_2 extends FlowCollector<Object> {
    Object a(Object value, mo.e_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return a(value, mo.e_2.of(continuation));
    }

    static h_2 of(FlowCollector c) {
        return c instanceof h_2 ? (h_2) c : (value, k) -> c.emit(value, k);
    }
}
