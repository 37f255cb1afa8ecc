// Stand-in for Play services' Api: an API's name, the builder of its client and the key of that client.
package com.google.android.gms.common.api;

import android.content.Context;

public class Api<O extends Api.ApiOptions> {
    public final String name;
    public final AbstractClientBuilder clientBuilder;
    public final ClientKey clientKey;

    public Api(String name, AbstractClientBuilder clientBuilder, ClientKey clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public interface ApiOptions {}

    public static class ClientKey {}

    /** Builds the client that the API's calls run against, from the options the caller gave. */
    public abstract static class AbstractClientBuilder {
        /**
         * Takes only context and options; Play services also passes looper, settings and
         * callbacks.
         */
        public abstract Object buildClient(Context context, ApiOptions options);
    }
}
