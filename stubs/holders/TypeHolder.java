// Stand-in for Flutter's TextInputChannel.InputType: the input kind.
package holders;

import messages.InputKind;

public final class TypeHolder {
    public final InputKind type;

    public TypeHolder(InputKind type) {
        this.type = type;
    }
}
