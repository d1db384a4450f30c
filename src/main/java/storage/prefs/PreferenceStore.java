package storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util.json.JsonCodec;

import java.util.List;

/**
 * Wrapper over one SharedPreferences file. Setters return this for chaining.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final JsonCodec serializer;

    public PreferenceStore(Context context, String name, JsonCodec serializer) {
        // Mode 0 is MODE_PRIVATE.
        this.preferences = context.getSharedPreferences(name, 0);
        this.serializer = serializer;
    }

    public PreferenceStore putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background without reporting
        // failure.
        this.preferences.edit().putBoolean(key, value).apply();
        return this;
    }

    public boolean getBoolean(String k, boolean defaultValue) {
        return preferences.getBoolean(k, defaultValue);
    }

    public boolean getBoolean(String k) {
        return preferences.getBoolean(k, false);
    }

    public PreferenceStore putFloat(String key, float value) {
        this.preferences.edit().putFloat(key, value).apply();
        return this;
    }

    public float getFloat(String k, float defaultValue) {
        return preferences.getFloat(k, defaultValue);
    }

    public float getFloat(String k) {
        // With the -1 default, a stored -1 cannot be told apart from a missing key.
        return getFloat(k, -1.0F);
    }

    public PreferenceStore putInt(String key, int value) {
        this.preferences.edit().putInt(key, value).apply();
        return this;
    }

    public int getInt(String k, int defaultValue) {
        return preferences.getInt(k, defaultValue);
    }

    public int getInt(String k) {
        // A stored -1 reads the same as a missing key.
        return getInt(k, -1);
    }

    // Stores the list as JSON; an empty serialization is not written.
    public <O> PreferenceStore putList(String key, List<O> value) {
        String json = serializer.toJsonList(value);
        // When serialization is empty, any earlier value under this key stays in place.
        if (!TextUtils.isEmpty(json)) {
            putString(key, json);
        }
        return this;
    }

    public <O> List<O> getList(String key, Class<O> clazz) {
        String strJson = getString(key);
        // A missing or empty value returns null, not an empty list.
        return !TextUtils.isEmpty(strJson) ? serializer.fromJsonList(strJson, clazz) : null;
    }

    public PreferenceStore putLong(String key, long value) {
        this.preferences.edit().putLong(key, value).apply();
        return this;
    }

    public long getLong(String k, long defaultValue) {
        return preferences.getLong(k, defaultValue);
    }

    public long getLong(String k) {
        // A stored -1 reads the same as a missing key.
        return getLong(k, -1L);
    }

    // Stores the object as JSON; an empty serialization is not written.
    public <O> PreferenceStore putObject(String key, O value) {
        String json = serializer.toJson(value);
        // When serialization is empty, any earlier value under this key stays in place.
        if (!TextUtils.isEmpty(json)) {
            putString(key, json);
        }
        return this;
    }

    public <O> O getObject(String key, Class<O> clazz) {
        String strJson = getString(key);
        // A missing or empty value returns null.
        return !TextUtils.isEmpty(strJson) ? serializer.fromJson(strJson, clazz) : null;
    }

    public PreferenceStore putString(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
        return this;
    }

    public String getString(String k, String defaultValue) {
        return preferences.getString(k, defaultValue);
    }

    public String getString(String k) {
        // A missing key reads as empty, which getList and getObject treat as absent.
        return getString(k, "");
    }

    public PreferenceStore remove(String key) {
        this.preferences.edit().remove(key).apply();
        return this;
    }
}
