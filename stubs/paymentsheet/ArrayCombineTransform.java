// Stand-in for the payment SDK's combine transform (kotlinx combine's body): emits the latest values as one list.
package paymentsheet;

import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ArrayCombineTransform implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public ArrayCombineTransform(int kind, mo.e_2 continuation) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object values, Object continuation) {
        return ((FlowCollector) collector).emit(Arrays.asList((Object[]) values), (Continuation) continuation);
    }
}
