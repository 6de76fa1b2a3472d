/*
 * Match states, each with the raw strings that map to it, so fromString can turn a backend state
 * name into a constant. Each constant lists its own name first and then its aliases; for example
 * UPCOMING also accepts PreMatch and Postponed, and LIVE also accepts Live and Interrupted.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum GameState {

    UPCOMING {
        @NonNull
        @Override
        public String[] getStringValues() {
            return new String[] {toString(), "PreMatch", "Postponed"};
        }
    },
    LIVE {
        @NonNull
        @Override
        public String[] getStringValues() {
            return new String[] {toString(), "Live", "Interrupted"};
        }
    },
    ABANDONED {
        @NonNull
        @Override
        public String[] getStringValues() {
            return new String[] {toString(), "Abandoned"};
        }
    },
    POST {
        @NonNull
        @Override
        public String[] getStringValues() {
            return new String[] {toString(), "Result"};
        }
    },
    CANCELLED {
        @NonNull
        @Override
        public String[] getStringValues() {
            return new String[] {toString(), "Cancelled"};
        }
    };

    /**
     * Default list holding only the constant's name; every constant above overrides it with
     * aliases.
     */
    @NonNull
    public String[] getStringValues() {
        return new String[] {toString()};
    }

    /**
     * Scans constants in declaration order and each one's values in order, ignoring case, and
     * returns the first hit; for example "result" gives POST through its alias, while a string
     * matching nothing gives null. A string listed under two constants would resolve to the
     * earlier one.
     */
    @Nullable
    public static GameState fromString(@NonNull String str) {
        for (GameState gameState : GameState.values()) {
            for (String value : gameState.getStringValues()) {
                if (value.equalsIgnoreCase(str)) {
                    return gameState;
                }
            }
        }
        return null;
    }
}
