/*
 * Wraps one private SharedPreferences file with typed getters and chainable setters, and stores
 * lists and objects as JSON strings through the given JsonCodec. Each put or remove opens its own
 * editor and calls apply, so the in-memory value changes at once while the disk write happens in
 * the background. JSON reads go through getString, whose empty-string default makes a missing key
 * come back as null.
 */
package storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util.json.JsonCodec;

import java.util.List;

public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final JsonCodec serializer;

    public PreferenceStore(Context context, String name, JsonCodec serializer) {
        // MODE_PRIVATE keeps the file readable only by this app.
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.serializer = serializer;
    }

    public PreferenceStore putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
        return this;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * The single-argument getters default to false for booleans and to -1 for float, int and long,
     * so a stored -1 cannot be told apart from a missing key.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public PreferenceStore putFloat(String key, float value) {
        this.preferences.edit().putFloat(key, value).apply();
        return this;
    }

    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public float getFloat(String key) {
        return getFloat(key, -1.0F);
    }

    public PreferenceStore putInt(String key, int value) {
        this.preferences.edit().putInt(key, value).apply();
        return this;
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    // Stores the list as JSON; an empty serialization is not written.
    public <O> PreferenceStore putList(String key, List<O> value) {
        String json = serializer.toJsonList(value);
        // Skipping the write leaves any earlier value under the key in place.
        if (!TextUtils.isEmpty(json)) {
            putString(key, json);
        }
        return this;
    }

    public <O> List<O> getList(String key, Class<O> clazz) {
        // A missing key yields the empty-string default, which isEmpty turns into a null result
        // without calling fromJsonList.
        String strJson = getString(key);
        return !TextUtils.isEmpty(strJson) ? serializer.fromJsonList(strJson, clazz) : null;
    }

    public PreferenceStore putLong(String key, long value) {
        this.preferences.edit().putLong(key, value).apply();
        return this;
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    // Stores the object as JSON; an empty serialization is not written.
    public <O> PreferenceStore putObject(String key, O value) {
        String json = serializer.toJson(value);
        // An empty result from toJson is skipped the same way, keeping the previous value.
        if (!TextUtils.isEmpty(json)) {
            putString(key, json);
        }
        return this;
    }

    public <O> O getObject(String key, Class<O> clazz) {
        String strJson = getString(key);
        return !TextUtils.isEmpty(strJson) ? serializer.fromJson(strJson, clazz) : null;
    }

    public PreferenceStore putString(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
        return this;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    /**
     * Removes only this key, and the removal is also applied in the background.
     */
    public PreferenceStore remove(String key) {
        this.preferences.edit().remove(key).apply();
        return this;
    }
}
