// Stand-in for Play services' RemoteCall: the body of an API call, given the client and the TaskCompletionSource.
package com.google.android.gms.common.api.internal;

public interface RemoteCall<C, L> {
    void accept(C client, L listener);
}
