// Stand-in for Play services' Api.AbstractClientBuilder, kind-switched: kind 9 builds the wallet client.
package apiclient;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.wallet.zzy;

public class ClientBuilder extends Api.AbstractClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Takes only a context and options; Play services' buildClient also receives a looper, client
     * settings and connection callbacks.
     */
    @Override
    public Object buildClient(Context context, Api.ApiOptions options) {
        switch (kind) {
            case 9:
                return new zzy(options);
            default:
                throw new IllegalStateException("Unknown client kind " + kind);
        }
    }
}
