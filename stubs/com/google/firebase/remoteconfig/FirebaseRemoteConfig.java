// Local stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig of Firebase Remote
// Config (not the real library). Its "server" is a local JSON object file (keys -> string values)
// named by the system property remoteconfig.file; with the property unset or the file unreadable
// the fetch fails, as a fetch with no server does. Every fetch reads the file again (no minimum
// fetch interval). Defaults come from an XML defaults map resource.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    /**
     * This stub never fails here, whereas the real getInstance() throws IllegalStateException when
     * the default FirebaseApp is not initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are dropped here, whereas the real method stores them for later fetches.
        return Tasks.forResult(null);
    }

    /**
     * Reads a resource of the form <defaultsMap><entry><key/><value/></entry>...</defaultsMap>.
     * getInstance() takes no Context, so the application's Resources are found through
     * android.app.ActivityThread.currentApplication() (a hidden method, called by reflection).
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        // This stub adds the entries to any earlier defaults, whereas the real setDefaultsAsync
        // replaces the whole default set.
        XmlResourceParser parser = null;
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            parser = app.getResources().getXml(resourceId);
            String tag = null;
            StringBuilder key = null;
            StringBuilder value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = new StringBuilder();
                        value = new StringBuilder();
                    }
                } else if (event == XmlPullParser.TEXT && key != null) {
                    if ("key".equals(tag)) {
                        key.append(parser.getText());
                    } else if ("value".equals(tag)) {
                        value.append(parser.getText());
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key.toString(), value.toString());
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
                event = parser.next();
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    /**
     * Reads the JSON file named by remoteconfig.file and makes its values the activated ones.
     * The result is true when the activated values changed.
     */
    public Task<Boolean> fetchAndActivate() {
        // The Task is already finished when this method returns, whereas the real fetch finishes
        // later, after a network request, and is throttled by the minimum fetch interval.
        String path = System.getProperty("remoteconfig.file");
        if (path == null) {
            return Tasks.forException(new IOException("No Remote Config server (remoteconfig.file is not set)"));
        }
        try {
            Map<String, String> fetched = new HashMap<>();
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                fetched.put(key, json.getString(key));
            }
            boolean changed = !fetched.equals(activated);
            activated.clear();
            activated.putAll(fetched);
            return Tasks.forResult(changed);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /**
     * The activated value, else the default, else "".
     */
    public String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }
}
