// Stand-in for the Flutter embedding's TextInputPlugin.InputTarget: the target type and client or view id.
package support;

import io.flutter.plugin.editing.j_2;

public final class TargetRecord {
    public final j_2 type;
    public final int id;
    public final int mask;

    public TargetRecord(j_2 type, int id, int mask) {
        this.type = type;
        this.id = id;
        this.mask = mask;
    }
}
