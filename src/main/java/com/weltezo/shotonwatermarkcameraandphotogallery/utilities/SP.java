/*
 * Thin wrappers that route writes and reads through SharedPreferenceClass into the default
 * preferences.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.utilities;

import android.content.Context;

import com.weltezo.shotonwatermarkcameraandphotogallery.database.SharedPreferenceClass;

/**
 * Static access to the app's default SharedPreferences, so a key written here is the key SharePref
 * reads (for example "Horizontal1").
 */
public class SP {
    /**
     * Key names for the ad settings; no method here uses them itself.
     */
    public static final String ADS_NETWORK_TYPE = "ads_network_type";
    public static final String IS_ADS_SPLASH_INDIVIDUAL = "is_ads_splash_individual";
    public static final String IS_ADS_SPLASH_HIDE_SHOW = "is_ads_splash_hide_show";

    /**
     * Saved with commit, so the value is on disk once this returns.
     */
    public static void putInt(Context context, String key, int value) {
        SharedPreferenceClass.setInteger(context, key, value);
    }

    public static void putStr(Context context, String key, String value) {
        SharedPreferenceClass.setString(context, key, value);
    }

    /**
     * defaultValue comes back when the key is absent.
     */
    public static String getStr(Context context, String key, String defaultValue) {
        return SharedPreferenceClass.getString(context, key, defaultValue);
    }
}
