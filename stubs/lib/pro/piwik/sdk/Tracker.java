/*
 * The library's tracker dispatches queued hits to the configured API URL. This one keeps them in a
 * list that grows until setOptOut(true) clears it, and getHits hands back a copy, so reading the
 * hits never empties the list.
 */
package pro.piwik.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Piwik PRO analytics SDK's tracker (see Piwik): keeps the opt-out and
 * anonymization flags and the hits it was given; nothing leaves the device.
 */
public class Tracker {

    private static final String PREFS = "pro.piwik.sdk.standin";
    private static final String KEY_OPT_OUT = "opt_out";
    private static final String KEY_VISITOR = "visitor_id";

    @NonNull
    private final SharedPreferences prefs;
    @NonNull
    private final TrackerConfig config;
    private boolean anonymizationState;
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(@NonNull Context context, @NonNull TrackerConfig config) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.config = config;
    }

    @NonNull
    public TrackerConfig getConfig() {
        return config;
    }

    public boolean isOptOut() {
        return prefs.getBoolean(KEY_OPT_OUT, false);
    }

    public void setOptOut(boolean optOut) {
        prefs.edit().putBoolean(KEY_OPT_OUT, optOut).apply();
        if (optOut) {
            synchronized (hits) {
                hits.clear();
            }
        }
    }

    public boolean isAnonymizationState() {
        return anonymizationState;
    }

    public void setAnonymizationState(boolean anonymizationState) {
        this.anonymizationState = anonymizationState;
    }

    @NonNull
    public String getVisitorId() {
        String id = prefs.getString(KEY_VISITOR, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            prefs.edit().putString(KEY_VISITOR, id).apply();
        }
        return id;
    }

    /**
     * Records one hit unless the user opted out.
     */
    public void track(@NonNull Map<String, String> hit) {
        if (isOptOut()) {
            return;
        }
        synchronized (hits) {
            hits.add(Collections.unmodifiableMap(hit));
        }
    }

    @NonNull
    public List<Map<String, String>> getHits() {
        synchronized (hits) {
            return new ArrayList<>(hits);
        }
    }
}
