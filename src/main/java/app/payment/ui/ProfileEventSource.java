package app.payment.ui;

import androidx.lifecycle.SavedStateHandle;

public final class ProfileEventSource {
    public e7.d0_2 navController;
    public kotlin.jvm.functions.Function1 resultCallback;

    /**
     * Does nothing unless the controller, its previous entry and that entry's handle are all
     * non-null. Value is passed before key.
     */
    public final void postResult(Object value, String key) {
        e7.r_2 controller = this.navController;
        if (controller != null) {
            e7.l_2 entry = controller.getPreviousBackStackEntry();
            if (entry != null) {
                SavedStateHandle handle = (SavedStateHandle) entry.L.getValue();
                if (handle != null) {
                    handle.e(value, key);
                }
            }
        }
    }
}
