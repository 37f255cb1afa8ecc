/*
 * Makes a fresh array on each call, sized to the flows and filled with nulls; e.g. three flows
 * give an Object[3].
 */
package app.payment.ui;

/** The combine step's array of latest values: one slot per flow, whatever the kind. */
public final class FlowArrayFactory implements kotlin.jvm.functions.Function0 {
    public final ip.g_2[] flows;
    public final int kind;

    public FlowArrayFactory(ip.g_2[] flows, int kind) {
        this.flows = flows;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Object[flows.length];
    }
}
