// Stand-in for the Google Pay wallet service client (zzy), a host that is not rebuilt: it takes each request and answers false ("not available") unless a test sets answer.
package com.google.android.gms.internal.wallet;

import android.os.Parcelable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public class zzy {
    public final Api.ApiOptions options;
    public Object answer = Boolean.FALSE;
    public Parcelable lastRequest;

    public zzy(Api.ApiOptions options) {
        this.options = options;
    }

    public void zzt(Parcelable request, TaskCompletionSource source) {
        lastRequest = request;
        source.setResult(answer);
    }
}
