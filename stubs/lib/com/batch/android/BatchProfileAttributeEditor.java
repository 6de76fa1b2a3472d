/*
 * Each editor copies the last saved attributes and language, and save replaces the whole shared
 * set with that copy.
 */
package com.batch.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Batch push SDK's profile editor (see Batch): it collects the changes and keeps
 * the saved attributes in memory.
 */
public class BatchProfileAttributeEditor {

    private static final Map<String, Object> SAVED = new HashMap<>();
    @Nullable
    private static String savedLanguage;

    private final Map<String, Object> attributes = new HashMap<>(SAVED);
    @Nullable
    private String language = savedLanguage;

    @NonNull
    public BatchProfileAttributeEditor setLanguage(@Nullable String language) {
        this.language = language;
        return this;
    }

    @NonNull
    public BatchProfileAttributeEditor removeAttribute(@NonNull String key) {
        attributes.remove(key);
        return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BatchProfileAttributeEditor addToArray(@NonNull String key, @NonNull List<String> values) {
        Object current = attributes.get(key);
        List<String> list = current instanceof List ? new ArrayList<>((List<String>) current) : new ArrayList<>();
        for (String value : values) {
            if (!list.contains(value)) {
                list.add(value);
            }
        }
        attributes.put(key, list);
        return this;
    }

    public void save() {
        synchronized (SAVED) {
            SAVED.clear();
            SAVED.putAll(attributes);
            savedLanguage = language;
        }
    }

    @Nullable
    public static Object getSavedAttribute(@NonNull String key) {
        return SAVED.get(key);
    }
}
