// Stand-in for the payment SDK's Dagger SettingsModule: no members are called.
package settings;

public final class SettingsModule {
    public SettingsModule(int kind) {
    }
}
