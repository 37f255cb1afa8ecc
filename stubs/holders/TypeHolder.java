// Stand-in for Flutter's TextInputChannel.InputType: the input kind and its number flags.
package holders;

import messages.InputKind;

public final class TypeHolder {
    public final InputKind type;
    public final boolean signed;
    public final boolean decimal;

    public TypeHolder(InputKind type, boolean signed, boolean decimal) {
        this.type = type;
        this.signed = signed;
        this.decimal = decimal;
    }
}
