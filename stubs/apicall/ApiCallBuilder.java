// Stand-in for Play services' TaskApiCall.Builder: remoteCall, features, autoResolve and methodKey, built into a call.
package apicall;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;

import apifeature.ApiFeature;

public class ApiCallBuilder {
    public RemoteCall remoteCall;
    public ApiFeature[] features;
    public boolean autoResolveMissingFeatures;
    public int methodKey;

    public TaskApiCall build() {
        // Does not check that remoteCall is set, unlike the Play services builder.
        return new TaskApiCall(remoteCall, features, autoResolveMissingFeatures, methodKey);
    }
}
