/*
 * Wraps a fixed object as a Kotlin Function0 that returns that same reference on every call.
 */
package app.payment.ui;

/** Supplies the value it was given. */
public final class ValueSupplier implements kotlin.jvm.functions.Function0 {
    public final Object value;

    public ValueSupplier(Object value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
