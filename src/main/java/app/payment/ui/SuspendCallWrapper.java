/*
 * Flow that, when collected, combines the flows in its array and sends the combined values to the
 * collector. index chooses which FlowArrayFactory and ArrayCombineTransform variant the combine
 * uses. Collection returns the suspension marker while the combine is suspended and unit once it
 * completes, following the usual suspend-function contract. The array and index are fixed at
 * construction and reused by every collection.
 */
package app.payment.ui;

import paymentsheet.ArrayCombineTransform;

public final class SuspendCallWrapper implements ip.g_2 {
    /**
     * Selects the combine variant: values 0 to 15 have their own case, and any other value falls
     * to the default.
     */
    public final int index;
    public final ip.g_2[] flows;

    /**
     * The array is kept by reference, not copied, so edits to its elements show up in later
     * collections.
     */
    public SuspendCallWrapper(ip.g_2[] flows, int index) {
        this.index = index;
        this.flows = flows;
    }

    // Each index combines the flows with its own array factory and transform.
    @Override
    public final Object e(ip.h_2 collector, mo.e_2 continuation) {
        // Declared as Object so the method can return either unit or the suspension marker.
        Object unit = jo.v_2.INSTANCE;
        switch (this.index) {
            case 0: {
                // Cases 0 to 4 pass the index itself as the factory number and one more as the
                // transform number: case 0 uses 0 and 1.
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 0), new ArrayCombineTransform(1, null), collector, this.flows);
                // The suspension marker must pass through unchanged so the caller suspends; any
                // other result is replaced by unit.
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 1), new ArrayCombineTransform(2, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 2), new ArrayCombineTransform(3, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 3: {
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 3), new ArrayCombineTransform(4, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4: {
                // Case 4 uses factory 4 with transform 5, the last case where the factory number
                // equals the index.
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 4), new ArrayCombineTransform(5, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 5: {
                // From case 5 on, both numbers shift up by one: the factory is index + 1 and the
                // transform is index + 2, so case 5 uses 6 and 7.
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 6), new ArrayCombineTransform(7, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 6: {
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 7), new ArrayCombineTransform(8, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 7: {
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 8), new ArrayCombineTransform(9, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 8: {
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 9), new ArrayCombineTransform(10, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 9: {
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 10), new ArrayCombineTransform(11, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 10: {
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 11), new ArrayCombineTransform(12, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 11: {
                // Case 11 follows the same shift, with factory 12 and transform 13.
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 12), new ArrayCombineTransform(13, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 12: {
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 13), new ArrayCombineTransform(14, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 13: {
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 14), new ArrayCombineTransform(15, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 14: {
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 15), new ArrayCombineTransform(16, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 15: {
                // Case 15, the last explicit case, uses factory 16 and transform 17.
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 16), new ArrayCombineTransform(17, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                // Any other index, such as 16 or -1, ends here with factory 17 and transform 18.
                Object result = xn.i_2.combineInternal(continuation, new FlowArrayFactory(this.flows, 17), new ArrayCombineTransform(18, null), collector, this.flows);
                return result == no.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
