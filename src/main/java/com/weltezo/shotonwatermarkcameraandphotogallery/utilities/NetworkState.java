/*
 * Keeps the application context at start-up so connectivity can be checked later without a
 * Context.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.utilities;

import android.content.Context;

/**
 * Connection check without a Context argument. ShotOnStampApplication hands over the application
 * context at start.
 */
public class NetworkState {
    private static Context appContext;

    public static void setContext(Context context) {
        // Holding the application context rather than the one passed in keeps no Activity alive.
        appContext = context.getApplicationContext();
    }

    public static boolean isOnline() {
        // Before setContext runs, appContext is null and check_internet throws
        // NullPointerException.
        return ConnectionDetector.check_internet(appContext);
    }
}
