package app.payment.ui;

/** Supplies the value it was given. */
public final class ValueSupplier implements uo.a_2 {
    public final Object value;

    public ValueSupplier(Object value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
