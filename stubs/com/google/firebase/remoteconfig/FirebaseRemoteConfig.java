// Plain stand-in for Firebase Remote Config (no tracking, no network).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

/**
 * Serves the app's in-app defaults resource; nothing is ever fetched, so the active values are
 * always the defaults. One shared instance.
 */
public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> values = new HashMap<>();
    private volatile FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {}

    /**
     * Always returns the one shared instance, whereas the real getInstance throws
     * IllegalStateException until a default FirebaseApp has been initialized.
     */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads a {@code <defaultsMap><entry><key/><value/></entry>...} XML resource of the app. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            values = parseDefaults(applicationContext(), resourceId);
            return Tasks.forResult(null);
        } catch (Exception e) {
            // A defaults resource that cannot be opened or parsed makes the task fail here; the
            // real SDK logs the parse error and still completes, keeping whatever entries it had
            // read.
            return Tasks.forException(e);
        }
    }

    /** Nothing to fetch: completes successfully, reporting that no new values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = values.get(key);
        if (value == null) return false;
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            default:
                return false;
        }
    }

    public long getLong(String key) {
        String value = values.get(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static Map<String, String> parseDefaults(Context context, int resourceId) throws Exception {
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            return parseDefaults(parser);
        }
    }

    static Map<String, String> parseDefaults(XmlPullParser parser) throws Exception {
        Map<String, String> result = new HashMap<>();
        StringBuilder text = new StringBuilder();
        String key = null;
        String value = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                text.setLength(0);
                if ("entry".equals(parser.getName())) {
                    key = null;
                    value = null;
                }
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                String name = parser.getName();
                if ("key".equals(name)) {
                    key = text.toString().trim();
                } else if ("value".equals(name)) {
                    value = text.toString();
                } else if ("entry".equals(name) && key != null && value != null) {
                    result.put(key, value);
                }
                text.setLength(0);
            }
        }
        return result;
    }

    private static Context applicationContext() throws Exception {
        // Nothing in the app hands a Context to Remote Config, so take the running Application.
        Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        if (app == null) throw new IllegalStateException("No running Application for Remote Config defaults");
        return (Context) app;
    }
}
