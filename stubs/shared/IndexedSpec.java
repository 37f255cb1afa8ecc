// Stand-in for the payment SDK's form spec holder (IndexedSpec(kind)): no members are read.
package shared;

public final class IndexedSpec {
    public final int kind;

    public IndexedSpec(int kind) {
        this.kind = kind;
    }
}
