/*
 * Reads and writes single values in the app's default SharedPreferences, with each getter taking a
 * fallback and each setter saving at once. Lists of strings go in as one JSON text through Gson
 * and come back out of that same text.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Static access to the app's default SharedPreferences, the same file SharePref and SP use.
 */
public class SharedPreferenceClass {
    /**
     * Key names for callers to pass in. No method in this class reads or writes them by name.
     */
    public static final String KEY_LOGO_COLOR = "logo_color";
    public static final String KEY_LOGO_S0 = "logo_s0";
    public static final String KEY_LOGO_S1 = "logo_s1";
    public static final String KEY_LOGO_S2 = "logo_s2";
    public static final String KEY_LOGO_S3 = "logo_s3";
    public static final String KEY_LOGO_S4 = "logo_s4";
    public static final String KEY_LOGO_SELECTED = "logo_selected";
    public static final String KEY_SHOTBY_LIST = "shotby_list";

    /**
     * Every call fetches the default preferences again, so all methods share one file and nothing
     * is cached here.
     */
    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns defaultValue when the key is absent, and throws ClassCastException when the key
     * holds a value of another type.
     */
    public static int getInteger(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    /**
     * An absent key reads as 0.
     */
    public static int getInteger(Context context, String key) {
        return getInteger(context, key, 0);
    }

    /**
     * commit writes to disk before returning and blocks the calling thread; the success flag it
     * returns is dropped.
     */
    public static void setInteger(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).commit();
    }

    /**
     * The list is kept as one JSON array. Returns null when nothing is stored under the key.
     */
    public static ArrayList<String> getStoreStringArrayList(Context context, String key) {
        String json = getPreferences(context).getString(key, null);
        if (json == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the ArrayList<String> element type, so Gson
        // builds strings. Storing a null list writes the JSON text null, which also reads back as
        // null.
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public static void storeStringArrayList(Context context, String key, ArrayList<String> list) {
        getPreferences(context).edit().putString(key, new Gson().toJson(list)).commit();
    }
}
