package com.bumptech.glide;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import state.DerivedStateFlow;

/** Not Glide: R8-merged static helpers (collections; StateFlow helpers: stateFlowOf, map, flatMapLatest, combine as StateFlows). */
public final class e_2 {
    /** listOf(element): a one-element read-only list. */
    public static List O0(Object element) {
        return Collections.singletonList(element);
    }

    /** stateFlowOf(value). */
    public static ip.x0_2 z1(Object value) {
        return ip.c1_2.b(value);
    }

    /** mapAsStateFlow. */
    public static DerivedStateFlow S0(ip.x0_2 flow, Function1 transform) {
        Function2<Object, Object, Object> step = (value, continuation) -> transform.invoke(value);
        return new DerivedStateFlow(FlowKt.map(flow, step), () -> transform.invoke(flow.getValue()));
    }

    /** flatMapLatestAsStateFlow: transform gives a StateFlow for each value. */
    public static DerivedStateFlow k0(ip.x0_2 flow, Function1 transform) {
        Function2<Object, Object, Object> step = (value, continuation) -> transform.invoke(value);
        return new DerivedStateFlow(FlowKt.flatMapLatest(flow, step), () -> ((StateFlow) transform.invoke(flow.getValue())).getValue());
    }

    /** combineAsStateFlow. */
    public static DerivedStateFlow U(ip.x0_2 first, ip.x0_2 second, Function2 transform) {
        Function3<Object, Object, Object, Object> step = (a, b, continuation) -> transform.invoke(a, b);
        return new DerivedStateFlow(FlowKt.combine(first, second, step), () -> transform.invoke(first.getValue(), second.getValue()));
    }

    /** The flow host of the current composition. */
    public static coordination.FlowHost f1() {
        return (coordination.FlowHost) androidx.compose.runtime.ComposerImpl.Companion.currentComposer().l(coordination.FlowCoordinatorKt.LocalFlowHost);
    }

    /** updateChangedFlags: for a restart, a "same" flag (high bit) becomes "uncertain" unless it was also "different". */
    public static int K1(int flags) {
        int lowMask = 0x12492492;
        int highMask = lowMask << 1;
        int lowBits = flags & lowMask;
        int highBits = flags & highMask;
        return (flags & ~(lowMask | highMask)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
