// Stand-in for Firebase's AnalyticsConnectorRegistrar (a host): builds the analytics connector from the container's Context.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import components.ComponentSource;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentSource container) {
        return new Connector(container.get(Context.class));
    }

    /** The connector: no analytics host here, so it only keeps the application context it was built on. */
    public static final class Connector {
        public final Context context;

        Connector(Context context) {
            this.context = context;
        }
    }
}
