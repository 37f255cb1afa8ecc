// Stand-in for kotlinx StateFlowKt under its shrunk name (ip.c1_2): MutableStateFlow(value).
package ip;

public final class c1_2 {
    public static p1_2 MutableStateFlow(Object value) {
        return new p1_2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value));
    }
}
