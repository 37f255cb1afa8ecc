// Stand-in for AndroidX lifecycle-runtime's ReportFragment.LifecycleCallbacks (short name h1_2): API 29+ activity callbacks.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.payment.helpers.PaymentUtils;

/**
 * Unlike lifecycle-runtime's class, this stub has no static registerIn method, which is what
 * registers these callbacks on an activity.
 */
public class h1_2 implements Application.ActivityLifecycleCallbacks {
    // Up events go out after the activity's own callbacks, down events before them.
    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        PaymentUtils.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        PaymentUtils.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        PaymentUtils.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        PaymentUtils.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        PaymentUtils.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        PaymentUtils.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
