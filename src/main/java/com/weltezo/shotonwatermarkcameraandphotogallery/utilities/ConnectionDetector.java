/*
 * Reports whether the device currently has a connected network.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean check_internet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, which reads as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // isConnected is true only when the network can carry data, not while it is still
        // connecting.
        return networkInfo != null && networkInfo.isConnected();
    }
}
