/*
 * Keeps a device's identifiers and user traits in memory and in a preferences store, and assembles
 * the maps sent with user data. It holds a generated id zi, a session id zs, an advertising id, an
 * identity map and a user-properties map. Storage keys are derived from the API key of the Options
 * captured at construction. Setters merge new values, persist them and rebuild the payloads:
 * identitiesPayload renames keys through IdentityConstants.aliasMap and adds zi, and userPayload
 * combines it with the user properties. loadFromStorage replaces the in-memory maps, so calling it
 * after a setter discards what was merged.
 */
package com.evsatec.collect;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import app.core.IdentityConstants;
import app.core.SdkUtils;
import app.core.StringUtils;
import app.prefs.PrefsStore;

public class IdentityProvider {
    private String zi;
    private String zs;

    private String adId;

    private Map<String, Object> identity;
    private Map<String, Object> identitiesPayload;
    /**
     * Final and refilled in place, so a map returned earlier by getUserPayload stays current.
     */
    private final Map<String, Object> userPayload;
    private Map<String, Object> userProperties;

    private final PrefsStore sharedPreferenceManager;
    private final Context context;
    /**
     * Taken from CollectOptions at construction; a later build() installs a new Options that this
     * field does not see, so keys keep using the earlier API key.
     */
    private final Options options;

    private void loadAdIdFromStorage() {
        // Reads the static preferences directly under a fixed key that, unlike the other keys, is
        // not tied to the API key.
        this.adId = PrefsStore.sharedPreferences.getString("advertising_id", "");
        loadAdId();
    }

    private void loadZIFromStorage() {
        this.zi = PrefsStore.sharedPreferences.getString(SdkUtils.ziStorageKey(this.options.apiKey), "");
    }

    private void loadZSFromStorage() {
        this.zs = PrefsStore.sharedPreferences.getString(SdkUtils.zsStorageKey(this.options.apiKey), "");
    }

    public IdentityProvider(PrefsStore sharedPreferenceManager, Context context) {
        this.zi = "";
        this.zs = "";
        this.identity = new HashMap<>();
        this.userProperties = new HashMap<>();
        this.adId = "";
        this.identitiesPayload = new HashMap<>();
        this.userPayload = new HashMap<>();
        this.options = CollectOptions.getInstance().getOptions();

        this.sharedPreferenceManager = sharedPreferenceManager;
        this.context = context;
    }

    private void loadAdId() {
        if (StringUtils.isBlank(adId)) {
            // Fetches only when nothing was stored; the result is kept in memory and not written
            // back here, and a null result becomes the text "null".
            SdkUtils.fetchAdvertisingId(this.context, (result) -> {
                this.adId = String.valueOf(result);
            });
        }
    }

    private void loadIdentityFromStorage() {
        this.identity = this.sharedPreferenceManager.getMap(
                SdkUtils.identityStorageKey(this.options.apiKey),
                new HashMap<>()
        );
    }

    private void loadUserPropertiesFromStorage() {
        this.userProperties = this.sharedPreferenceManager.getMap(
                SdkUtils.userPropertiesStorageKey(this.options.apiKey),
                new HashMap<>()
        );
    }

    private void prepareIdentitiesPayload() {
        Gson gson = new Gson();
        // Serializing and parsing back gives a deep copy, so removing aliased keys leaves
        // this.identity intact; Gson parses numbers as Double, so 5 comes back as 5.0.
        String identitiesString = gson.toJson(this.identity);

        Map<String, Object> updatedIdentity = gson.fromJson(identitiesString, new IdentityMapTypeToken().getType());
        // Generates and stores zi if it is missing, so the payload always carries a non-empty zi.
        String zi = this.getOrGenerateZI();

        Map<String, Object> newIdentitiesPayload = new HashMap<>();
        for (Map.Entry<String, String> entry : IdentityConstants.aliasMap.entrySet()) {
            String key = entry.getKey();
            String alias_key = entry.getValue();
            // A key with a non-null value moves to its alias name; keys with null values and keys
            // without an alias pass through unchanged.
            if (updatedIdentity.get(key) != null) {
                newIdentitiesPayload.put(alias_key, updatedIdentity.get(key));
                updatedIdentity.remove(key);
            }
        }
        newIdentitiesPayload.putAll(updatedIdentity);

        if (!Objects.equals(zi, "")) newIdentitiesPayload.put("zi", zi);
        this.identitiesPayload = newIdentitiesPayload;
    }

    private void prepareUserPayload() {
        this.userPayload.clear();
        this.userPayload.putAll(this.identitiesPayload);
        // Properties are added last, so they win when the same key is also an identity.
        this.userPayload.putAll(this.userProperties);
    }

    private void storeAdIdToStorage() {
        if (this.adId == null) return;
        this.sharedPreferenceManager.putString("advertising_id", this.adId);
    }

    private void storeIdentityToStorage() {
        if (this.identity == null) return;
        this.sharedPreferenceManager.putMap(SdkUtils.identityStorageKey(this.options.apiKey), this.identity);
    }

    private void storeUserPropertiesToStorage() {
        if (this.userProperties == null) return;
        this.sharedPreferenceManager.putMap(SdkUtils.userPropertiesStorageKey(this.options.apiKey), this.userProperties);
    }

    private void storeZIToStorage() {
        if (this.zi == null) return;
        this.sharedPreferenceManager.putString(SdkUtils.ziStorageKey(this.options.apiKey), this.zi);
    }

    private void storeZSToStorage() {
        if (this.zs == null) return;
        this.sharedPreferenceManager.putString(SdkUtils.zsStorageKey(this.options.apiKey), this.zs);
    }

    public boolean checkIfIdentitiesAreNew(Map<String, Object> newIdentity) {
        // Compares the whole stored map, so passing only part of the identities already set still
        // counts as new.
        return !this.identity.equals(newIdentity);
    }

    /**
     * Drops zi, zs, identities and properties from memory and storage but keeps the advertising
     * id; rebuilding the payloads then generates and stores a fresh zi.
     */
    public void clearAll() {
        this.zi = "";
        this.zs = "";
        this.identity = new HashMap<>();
        this.userProperties = new HashMap<>();

        this.sharedPreferenceManager.remove(SdkUtils.ziStorageKey(this.options.apiKey));
        this.sharedPreferenceManager.remove(SdkUtils.zsStorageKey(this.options.apiKey));
        this.sharedPreferenceManager.remove(SdkUtils.identityStorageKey(this.options.apiKey));
        this.sharedPreferenceManager.remove(SdkUtils.userPropertiesStorageKey(this.options.apiKey));

        this.prepareIdentitiesPayload();
        this.prepareUserPayload();
    }

    public String getAdId() {
        return adId;
    }

    public Map<String, Object> getIdentity() {
        return identity;
    }

    public Map<String, Object> getUserPayload() {
        return userPayload;
    }

    public String getZI() {
        return zi;
    }

    public String getOrGenerateZI() {
        // Writes zi to storage on every call, even when it already existed.
        if (this.zi == null || TextUtils.isEmpty(this.zi)) {
            this.zi = UUID.randomUUID().toString();
        }
        this.storeZIToStorage();
        return this.zi;
    }

    public boolean isUserSessionValid() {
        return !StringUtils.isBlank(zs);
    }

    public void loadFromStorage() {
        // An exception stops the remaining loads, leaving later fields at their previous values.
        try {
            this.loadAdIdFromStorage();
            this.loadZIFromStorage();
            this.loadZSFromStorage();
            this.loadIdentityFromStorage();
            this.loadUserPropertiesFromStorage();
        } catch (Exception e) {
            Log.w("Evsatec", e);
        }
    }

    public void preparePayloads() {
        this.zi = this.getOrGenerateZI();

        this.prepareIdentitiesPayload();
        this.prepareUserPayload();
    }

    public void resetZI() {
        this.zi = UUID.randomUUID().toString();
        this.storeZIToStorage();
    }

    public void setAdID(String adId) {
        this.adId = adId;

        storeAdIdToStorage();
    }

    /**
     * Merges rather than replaces, so stored keys absent from identities keep their values; it
     * also starts a session id if none exists, then rebuilds both payloads before persisting.
     */
    public void setIdentities(Map<String, Object> identities) {
        Objects.toString(identities);
        this.identity.putAll(identities);

        this.setZS();
        this.prepareIdentitiesPayload();
        this.prepareUserPayload();

        storeIdentityToStorage();
    }

    /**
     * Rebuilds only the user payload; the identities payload is reused as it is.
     */
    public void setUserProperties(Map<String, Object> userProperties) {
        Objects.toString(userProperties);
        this.userProperties.putAll(userProperties);

        this.prepareUserPayload();

        storeUserPropertiesToStorage();
    }

    public void setZI(String zi) {
        // A null zi stays in memory but is not stored, and the next getOrGenerateZI replaces it.
        this.zi = zi;
        this.storeZIToStorage();
    }

    public void setZS() {
        // The session id is created once and kept until clearAll empties it.
        if (this.isUserSessionValid()) return;

        this.zs = UUID.randomUUID().toString();
        this.storeZSToStorage();
    }

    /**
     * Unlike clearAll, this keeps zi and zs and writes empty maps to storage instead of removing
     * the keys.
     */
    public void unsetIdentity() {
        this.identity = new HashMap<>();
        this.userProperties = new HashMap<>();

        this.prepareIdentitiesPayload();
        this.prepareUserPayload();

        this.storeIdentityToStorage();
        this.storeUserPropertiesToStorage();
    }
}
