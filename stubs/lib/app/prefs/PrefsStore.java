// Stands in for a class of the analytics SDK whose copy is in src/main/java (com/evsatec, app, dispatch, consent) and that the copy lacks (not served by any registry).
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.evsatec.collect.IdentityMapTypeToken;
import com.google.gson.Gson;

import java.util.Map;

/**
 * The SDK's key-value storage: strings as they are, maps as JSON, in one preferences file.
 */
public final class PrefsStore {
    public static SharedPreferences sharedPreferences;

    private final Gson gson = new Gson();

    public PrefsStore(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences("com.evsatec.collect", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putMap(String key, Map map) {
        sharedPreferences.edit().putString(key, gson.toJson(map)).apply();
    }

    /** The stored map, or the default when nothing (or nothing readable) is stored under the key. */
    public Map<String, Object> getMap(String key, Map<String, Object> defaultValue) {
        String json = sharedPreferences.getString(key, null);
        if (json == null) return defaultValue;
        try {
            Map<String, Object> map = gson.fromJson(json, new IdentityMapTypeToken().getType());
            return map != null ? map : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
