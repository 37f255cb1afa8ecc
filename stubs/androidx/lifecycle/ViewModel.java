// Stand-in for AndroidX ViewModel: keeps its viewModelScope (main-thread dispatcher, supervisor job).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

public abstract class ViewModel {
    private CoroutineScope viewModelScope;

    public final synchronized CoroutineScope getViewModelScope() {
        if (viewModelScope == null) {
            Handler main = new Handler(Looper.getMainLooper());
            // Always posts to the main thread, unlike AndroidX's Dispatchers.Main.immediate, which
            // runs at once when already on it.
            viewModelScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(main::post)));
        }
        return viewModelScope;
    }
}
