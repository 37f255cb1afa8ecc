// Stand-in for the payment SDK's Dagger CoreModule: no members are called.
package core;

public final class CoreModule {
    public CoreModule(int kind) {
    }
}
