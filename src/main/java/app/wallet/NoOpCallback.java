/*
 * One shared instance that returns Unit and does nothing, used as a Function0 completion callback.
 */
package app.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A completion callback that does nothing. */
public final class NoOpCallback implements Function0<Unit> {
    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
