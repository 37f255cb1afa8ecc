// Stand-in for the payment SDK's address-element event reporter (a host: no network): keeps the "completed" events it is sent.
package analytics;

import app.profile.ProfileSync;
import app.profile.ProfileUpdate;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class AddressEventReporter implements ProfileSync {
    public final List<ProfileUpdate> sent = new ArrayList<>();

    @Override
    public CoroutineContext getContext() {
        return Dispatchers.getUnconfined();
    }

    @Override
    public void send(ProfileUpdate update) {
        sent.add(update);
    }
}
