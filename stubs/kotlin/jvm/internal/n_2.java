// Stand-in for Kotlin's PropertyReference1Impl under its short name (n_2): a property reference by owner, name and signature.
package kotlin.jvm.internal;

public class n_2 extends PropertyReference1Impl {
    public n_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
