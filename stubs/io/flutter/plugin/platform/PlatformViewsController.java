// Stand-in for the Flutter embedding's PlatformViewsController: view factories by type, the created views by id, texture ids.
package io.flutter.plugin.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import messages.ViewCreationRequest;

public final class PlatformViewsController {
    public final Activity activity;
    public final Map<String, Function<Context, View>> factories = new HashMap<>();
    public final Map<Integer, View> views = new HashMap<>();
    public boolean synchronizeToNativeViewHierarchy;
    private long nextTextureId;

    public PlatformViewsController(Activity activity) {
        this.activity = activity;
    }

    public static void ensureValidAndroidVersion(int api) {
        if (Build.VERSION.SDK_INT < api) {
            throw new IllegalStateException("Trying to use platform views with API " + Build.VERSION.SDK_INT
                    + ", required API level is: " + api);
        }
    }

    public static void ensureValidRequest(PlatformViewsController controller, ViewCreationRequest request) {
        if (request.direction != View.LAYOUT_DIRECTION_LTR && request.direction != View.LAYOUT_DIRECTION_RTL) {
            throw new IllegalStateException("Trying to create a view with unknown direction value: " + request.direction
                    + "(view id: " + request.viewId + ")");
        }
        if (!controller.factories.containsKey(request.viewType)) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + request.viewType);
        }
        if (controller.views.containsKey(request.viewId)) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + request.viewId);
        }
    }

    /** Creates the view, placed and sized in physical pixels, and adds it to the activity's content. */
    public View d(ViewCreationRequest request, boolean sized) {
        // The factory gets only the activity, and the view goes straight into the activity's
        // content; Flutter's controller passes the view id and creation params to the factory and
        // hosts the view inside a wrapper in the Flutter view.
        View view = factories.get(request.viewType).apply(activity);
        view.setLayoutDirection(request.direction);
        float density = activity.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = sized ? new FrameLayout.LayoutParams(Math.round((float) request.width * density),
                Math.round((float) request.height * density)) : new FrameLayout.LayoutParams(0, 0);
        activity.addContentView(view, params);
        view.setX((float) request.left * density);
        view.setY((float) request.top * density);
        views.put(request.viewId, view);
        return view;
    }

    public long nextTextureId() {
        // Ids count up from zero here, while Flutter's controller takes them from the engine's
        // texture registry.
        return nextTextureId++;
    }

    public View view(int id) {
        View view = views.get(id);
        if (view == null) {
            throw new IllegalStateException("Unknown platform view id: " + id);
        }
        return view;
    }
}
