/**
 * Stand-in for firebase-config com.google.firebase.remoteconfig.FirebaseRemoteConfig (not served): there is
 * no Remote Config server, so the values are the in-app defaults, and the fetch settings change nothing.
 * setDefaultsAsync(R.xml.x) reads a res/xml file of the form
 * <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap> through the application's Resources
 * (the default FirebaseApp's context if it is initialised, else the running application's).
 * fetchAndActivate() fetches nothing and activates that empty fetch (true the first time, false after).
 * Getters read the defaults, else give "", false, 0.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static final Set<String> TRUE_WORDS = new HashSet<>(Arrays.asList("1", "true", "t", "yes", "y", "on"));

    private static FirebaseRemoteConfig instance;

    /** Guarded by this. */
    private final Map<String, String> defaults = new HashMap<>();
    private boolean fetchActivated;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            // Made without any FirebaseApp, whereas Firebase's getInstance uses the default app
            // and throws IllegalStateException when none is initialised.
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** No server to fetch from, so the settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with the entries of the res/xml file. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = applicationContext();
        if (context == null) {
            return Tasks.forException(new IllegalStateException(
                    "No application context to read the defaults from (FirebaseApp is not initialised)"));
        }
        Map<String, String> parsed = new HashMap<>();
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getXml(resourceId);
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        parsed.put(key.trim(), value == null ? "" : value);
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        } finally {
            if (parser != null) parser.close();
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    /** No server: the fetch brings nothing new. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Makes the last (empty) fetch active; true if there was a fetch not yet activated. */
    public synchronized Task<Boolean> activate() {
        // Only the first call gives true here; Firebase gives true only when fetched values newer
        // than the active ones exist.
        boolean activated = !fetchActivated;
        fetchActivated = true;
        return Tasks.forResult(activated);
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    public String getString(String key) {
        String value = lookup(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public boolean getBoolean(String key) {
        String value = lookup(key);
        return value == null ? DEFAULT_VALUE_FOR_BOOLEAN : TRUE_WORDS.contains(value.trim().toLowerCase());
    }

    public long getLong(String key) {
        String value = lookup(key);
        if (value == null) return DEFAULT_VALUE_FOR_LONG;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    /** No fetched values ever exist, so a value is the default's. */
    private synchronized String lookup(String key) {
        return defaults.get(key);
    }

    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialised) {
            try {
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
    }
}
