/*
 * Process-wide setup that runs before any screen: NetworkState gets the application context, the
 * Shot-by tag list is seeded on first start, and the remote ad config fetch begins.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery;

import android.app.Application;

import com.weltezo.shotonwatermarkcameraandphotogallery.database.SharedPreferenceClass;
import com.weltezo.shotonwatermarkcameraandphotogallery.remote_config.RemoteData;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.NetworkState;

import java.util.ArrayList;

/**
 * Start of the process: gives NetworkState its context, seeds the Shot-by tag list and starts the
 * remote ad settings fetch.
 */
public class ShotOnStampApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        NetworkState.setContext(getApplicationContext());
        // ShortByFragment's tag dialog loops over this list, and "NONE" is the tag it never deletes.
        if (SharedPreferenceClass.getStoreStringArrayList(this, SharedPreferenceClass.KEY_SHOTBY_LIST) == null) {
            ArrayList<String> tags = new ArrayList<>();
            tags.add("NONE");
            SharedPreferenceClass.storeStringArrayList(this, SharedPreferenceClass.KEY_SHOTBY_LIST, tags);
        }
        RemoteData.Companion.FireBaseRemoteConfigAdData(this);
    }
}
