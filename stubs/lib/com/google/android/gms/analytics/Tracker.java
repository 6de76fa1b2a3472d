// Stands in for Google Analytics for Android (com.google.android.gms.analytics, not served by the registries
// this build uses); src/main/java/com/syremex/analytics/google/GoogleAnalytics.java builds its hits with it.
// Hits are built and kept in the tracker; nothing is sent.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Keeps the tracker's parameters (the client id "&cid" among them) and the hits sent. */
public class Tracker {
    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(Context context, String trackingId) {
        SharedPreferences prefs = context.getSharedPreferences("gaClientId", Context.MODE_PRIVATE);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString();
            prefs.edit().putString("cid", cid).apply();
        }
        params.put("&tid", trackingId);
        params.put("&cid", cid);
    }

    public String get(String key) {
        return params.get(key);
    }

    public void set(String key, String value) {
        params.put(key, value);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> full = new HashMap<>(params);
        full.putAll(hit);
        hits.add(full);
    }

    public List<Map<String, String>> getSentHits() {
        return Collections.unmodifiableList(hits);
    }
}
