// Stand-in for the Flutter embedding's platform, localization and platform-views channel handlers on one Activity.
package channels;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import callbacks.TaskCallback;
import io.flutter.plugin.platform.PlatformPlugin;
import io.flutter.plugin.platform.PlatformViewsController;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import messages.ClipboardFormat;
import messages.ViewCreationRequest;
import messages.ViewResizeRequest;
import messages.ViewTouch;

public final class ChannelDelegate {
    public final Activity activity;
    /** The PlatformPlugin or the PlatformViewsController. */
    public final Object target;

    public ChannelDelegate(Activity activity, Object target) {
        this.activity = activity;
        this.target = target;
    }

    private View decorView() {
        return activity.getWindow().getDecorView();
    }

    private float density() {
        return activity.getResources().getDisplayMetrics().density;
    }

    /** The app's string resource named key, in the given locale when there is one; null when there is none. */
    public String getStringResource(String key, String locale) {
        Context context = activity;
        if (locale != null) {
            Configuration configuration = new Configuration(activity.getResources().getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(locale));
            context = activity.createConfigurationContext(configuration);
        }
        int id = context.getResources().getIdentifier(key, "string", activity.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public void playSystemSound(int soundType) {
        if (soundType == SoundEffectConstants.CLICK) {
            decorView().playSoundEffect(soundType);
        }
    }

    public void vibrate(int hapticType) {
        decorView().performHapticFeedback(hapticType);
    }

    public void setSystemUiOverlays(ArrayList overlays) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (overlays.isEmpty()) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        if (overlays.contains(ChannelHolder.TOP)) {
            flags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (overlays.contains(ChannelHolder.BOTTOM)) {
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        ((PlatformPlugin) target).overlayFlags = flags;
        ((PlatformPlugin) target).updateSystemUiOverlays();
    }

    /** Mode as ChannelHolder.parseUiMode gives it. */
    public void setSystemUiMode(int mode) {
        // Flutter's PlatformPlugin applies edgeToEdge (mode 3) only from API 29 and leaves the
        // flags alone below that, while this stub sets them on every API level.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mode < 3) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        flags |= mode == 1 ? View.SYSTEM_UI_FLAG_IMMERSIVE : mode == 2 ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0;
        ((PlatformPlugin) target).overlayFlags = flags;
        ((PlatformPlugin) target).updateSystemUiOverlays();
    }

    public void popSystemNavigator() {
        // Flutter's PlatformPlugin first offers the pop to its delegate and to the activity's back
        // handling, while this stub always finishes the activity.
        activity.finish();
    }

    public CharSequence getClipboardData(ClipboardFormat format) {
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(activity);
    }

    /** The texture id, or -2 when a view that can't draw to a texture falls back to hybrid composition. */
    public long createView(ViewCreationRequest request) {
        PlatformViewsController controller = (PlatformViewsController) target;
        PlatformViewsController.ensureValidRequest(controller, request);
        View view = controller.d(request, true);
        return view instanceof SurfaceView && request.displayMode == 2 ? -2 : controller.nextTextureId();
    }

    public void offsetView(int viewId, double top, double left) {
        View view = ((PlatformViewsController) target).view(viewId);
        view.setX((float) left * density());
        view.setY((float) top * density());
    }

    public void resizeView(ViewResizeRequest request, TaskCallback callback) {
        View view = ((PlatformViewsController) target).view(request.viewId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = Math.round((float) request.width * density());
        params.height = Math.round((float) request.height * density());
        view.setLayoutParams(params);
        callback.run(new double[] {params.width / density(), params.height / density()});
    }

    public void clearFocus(int viewId) {
        ((PlatformViewsController) target).view(viewId).clearFocus();
    }

    public void onTouch(ViewTouch touch) {
        List<List<Number>> properties = (List) touch.rawPointerProperties;
        List<List<Number>> coords = (List) touch.rawPointerCoords;
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[touch.pointerCount];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[touch.pointerCount];
        for (int i = 0; i < touch.pointerCount; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = properties.get(i).get(0).intValue();
            p[i].toolType = properties.get(i).get(1).intValue();
            c[i] = new MotionEvent.PointerCoords();
            c[i].orientation = coords.get(i).get(0).floatValue();
            c[i].pressure = coords.get(i).get(1).floatValue();
            c[i].size = coords.get(i).get(2).floatValue();
            c[i].toolMajor = coords.get(i).get(3).floatValue();
            c[i].toolMinor = coords.get(i).get(4).floatValue();
            c[i].touchMajor = coords.get(i).get(5).floatValue();
            c[i].touchMinor = coords.get(i).get(6).floatValue();
            // Flutter multiplies x and y by the screen density when it builds the event, while
            // this stub passes the sent values through unscaled.
            c[i].x = coords.get(i).get(7).floatValue();
            c[i].y = coords.get(i).get(8).floatValue();
        }
        MotionEvent event = MotionEvent.obtain(touch.downTime.longValue(), touch.eventTime.longValue(), touch.action,
                touch.pointerCount, p, c, touch.metaState, touch.buttonState, touch.xPrecision, touch.yPrecision,
                touch.deviceId, touch.edgeFlags, touch.source, touch.flags);
        ((PlatformViewsController) target).view(touch.viewId).dispatchTouchEvent(event);
        event.recycle();
    }

    public void setDirection(int viewId, int direction) {
        if (direction != View.LAYOUT_DIRECTION_LTR && direction != View.LAYOUT_DIRECTION_RTL) {
            throw new IllegalStateException("Trying to set unknown direction value: " + direction + "(view id: " + viewId + ")");
        }
        ((PlatformViewsController) target).view(viewId).setLayoutDirection(direction);
    }

    public void disposeView(int viewId) {
        View view = ((PlatformViewsController) target).view(viewId);
        ((ViewGroup) view.getParent()).removeView(view);
        ((PlatformViewsController) target).views.remove(viewId);
    }
}
