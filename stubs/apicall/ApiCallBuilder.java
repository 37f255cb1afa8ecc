// Stand-in for Play services' TaskApiCall.Builder: remoteCall, features, autoResolve and methodKey, built into a call.
package apicall;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.z_2;

import apifeature.ApiFeature;

public class ApiCallBuilder {
    public RemoteCall remoteCall;
    public ApiFeature[] features;
    public boolean autoResolveMissingFeatures;
    public int methodKey;

    public z_2 build() {
        return new z_2(remoteCall, features, autoResolveMissingFeatures, methodKey);
    }
}
