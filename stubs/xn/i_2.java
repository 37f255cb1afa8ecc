// Stand-in for a merged bag (xn.i_2): Kotlin Intrinsics checkNotNullParameter and areEqual, viewModelScope, kotlinx combineInternal and throwOnFailure, which hand on to the real ones, a list of chips (f), NavHost and viewModel.
package xn;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class i_2 {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static CoroutineScope viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return viewModel.getViewModelScope();
    }

    /** combineInternal(collector, flows, arrayFactory, transform). */
    public static Object combineInternal(Continuation continuation, Function0 arrayFactory, Function3 transform, FlowCollector collector, Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }

    /** throwOnFailure: a failed result throws its exception; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The chips of a list: one node per item, enabled when the item is among the chosen ones. */
    public static void f(java.util.List items, java.util.Collection chosen, Object composer, int changed) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        for (Object item : items) {
            c.emit("Chip", String.valueOf(item), androidx.compose.ui.Modifier.Companion, chosen.contains(item));
        }
    }

    /** NavHost(navController, startRoute, ..., builder): starts at the start route, builds the graph, shows the current entry's route. */
    @SuppressWarnings("unchecked")
    public static void NavHost(e7.d0_2 navController, String startRoute, Object a, Object b, Object c, Object d, Object e, Object f, Object g,
                         kotlin.jvm.functions.Function1 builder, Object composer, int changed, int defaults) {
        if (navController.getCurrentBackStackEntry() == null) {
            navController.navigate(startRoute);
        }
        java.util.List<String> graph = new java.util.ArrayList<>();
        builder.invoke(graph);
        androidx.compose.runtime.Node node = ((androidx.compose.runtime.ComposerImpl) composer)
                .emit("NavHost", navController.getCurrentBackStackEntry().route, androidx.compose.ui.Modifier.Companion, true);
        node.getProps().put("graph", graph);
    }

    /** viewModel(modelClass, owner, key, factory, extras): the model kept in the owner's store under the key (default: the class's), created by the factory on first use. */
    public static androidx.lifecycle.ViewModel viewModel(Class modelClass, Object owner, String key, androidx.lifecycle.w1_2 factory, androidx.lifecycle.viewmodel.CreationExtras extras,
                                             androidx.compose.runtime.ComposerImpl composer) {
        androidx.lifecycle.ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) owner).getViewModelStore();
        String storeKey = key != null ? key : "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        // Returns a model already stored under the key as it is, whereas ViewModelProvider
        // replaces it with a new one when it is not an instance of the class.
        androidx.lifecycle.ViewModel viewModel = store.get(storeKey);
        if (viewModel == null) {
            viewModel = factory.create(modelClass, extras);
            store.put(storeKey, viewModel);
        }
        return viewModel;
    }
}
