package app.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Maps the wallet sheet's processing state to primary-button states; onCompleted runs when processing finishes. */
public final class WalletStateMapper {
    public final Object source;
    public final Function0<Unit> onCompleted;

    public WalletStateMapper(Object source, Function0<Unit> onCompleted) {
        this.source = source;
        this.onCompleted = onCompleted;
    }
}
