// Stand-in for Kotlin's Intrinsics bag (xn.i_2), with viewModelScope and kotlinx combineInternal: hands on to the real ones.
package xn;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class i_2 {
    /** checkNotNullParameter. */
    public static void q(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** areEqual. */
    public static boolean j(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** viewModelScope. */
    public static CoroutineScope Q(androidx.lifecycle.s1_2 viewModel) {
        return viewModel.getViewModelScope();
    }

    /** combineInternal(collector, flows, arrayFactory, transform). */
    public static Object u(Continuation continuation, Function0 arrayFactory, Function3 transform, FlowCollector collector, Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
