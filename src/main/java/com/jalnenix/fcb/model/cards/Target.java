package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

/**
 * Where a home card points: editorial content or a marketing page. The name is the card type
 * the backend sends.
 */
public enum Target {
    CONTENT("content"),
    MARKETING("marketing");

    @NonNull
    private final String name;

    Target(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
