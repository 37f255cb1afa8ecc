// Stand-in for AndroidX lifecycle-runtime's ReportFragment: below API 29 it reports its activity's lifecycle events.
package androidx.lifecycle;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

import app.payment.helpers.PaymentUtils;

public class ReportFragment extends Fragment {
    private void dispatch(Lifecycle.Event event) {
        // From API 29 on, h1_2 reports the events, so reporting here too would send each twice.
        if (Build.VERSION.SDK_INT < 29) {
            PaymentUtils.dispatchLifecycleEvent(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(Lifecycle.Event.ON_DESTROY);
    }
}
