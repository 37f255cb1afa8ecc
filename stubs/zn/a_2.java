// Stand-in for path_provider_android's pigeon message handler (zn.a_2): calls the index-th API method and replies [result], or [error, class, stack trace].
package zn;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public final class a_2 implements yk.c_2.Handler {
    private final d_2 api;
    private final int index;

    public a_2(d_2 api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, Consumer<Object> reply) {
        List<Object> wrapped;
        try {
            wrapped = Collections.singletonList(call(message));
        } catch (Throwable t) {
            // Unlike pigeon's generated handler, a FlutterError gets no code or details of its
            // own, and the trace lacks the cause prefix.
            wrapped = java.util.Arrays.asList(t.toString(), t.getClass().getSimpleName(), android.util.Log.getStackTraceString(t));
        }
        reply.accept(wrapped);
    }

    private Object call(Object message) {
        switch (index) {
            case 0: return api.getTemporaryPath();
            case 1: return api.getApplicationSupportPath();
            case 2: return api.getApplicationDocumentsPath();
            case 3: return api.getApplicationCachePath();
            case 4: return api.getExternalStoragePath();
            case 5: return api.getExternalCachePaths();
            default: return api.getExternalStoragePaths(((Number) ((List<?>) message).get(0)).intValue());
        }
    }
}
