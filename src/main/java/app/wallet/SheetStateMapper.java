package app.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Maps the sheet's processing state to primary-button states; onCompleted runs when processing finishes. */
public final class SheetStateMapper {
    public final Object source;
    public final Function0<Unit> onCompleted;

    public SheetStateMapper(Object source, Function0<Unit> onCompleted) {
        this.source = source;
        this.onCompleted = onCompleted;
    }
}
