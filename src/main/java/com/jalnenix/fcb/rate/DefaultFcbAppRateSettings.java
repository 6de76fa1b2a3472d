/*
 * Persists the app-rating state through Storage, with one key per value and the key names declared
 * in FcbAppRateSettings. Reads fall back to false or 0 when nothing is stored, so a fresh install
 * starts with no prompt shown, no reaction, zero launch counters and zero timestamps. FcbAppRate
 * reads and writes these values on each launch and on each user reaction.
 */
package com.jalnenix.fcb.rate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.Version;
import com.jalnenix.fcb.settings.Storage;

public class DefaultFcbAppRateSettings implements FcbAppRateSettings {

    @NonNull
    private final Storage storage;

    public DefaultFcbAppRateSettings(@NonNull Storage storage) {
        this.storage = storage;
    }

    @Override
    public boolean isPromptedSinceUpdate() {
        return storage.getSavedBoolean(PROMPTED_SINCE_UPDATE_KEY, false);
    }

    @Override
    public void setPromptedSinceUpdate(boolean value) {
        storage.putBoolean(PROMPTED_SINCE_UPDATE_KEY, value);
    }

    @Override
    public boolean isNotHappyClicked() {
        return storage.getSavedBoolean(NOT_HAPPY_CLICKED_KEY, false);
    }

    @Override
    public void setNotHappyClicked(boolean value) {
        storage.putBoolean(NOT_HAPPY_CLICKED_KEY, value);
    }

    @Override
    public boolean isPromptReacted() {
        return storage.getSavedBoolean(PROMPT_REACTED_KEY, false);
    }

    @Override
    public void setPromptReacted(boolean value) {
        storage.putBoolean(PROMPT_REACTED_KEY, value);
    }

    @Override
    public long getUpdateDateMillis() {
        // Stays 0 until FcbAppRate.onApplicationStarted records an update; the value is in
        // milliseconds since the epoch, as System.currentTimeMillis gives it.
        return storage.getSavedLong(UPDATE_DATE_MILLIS_KEY, 0);
    }

    @Override
    public void setUpdateDateMillis(long value) {
        storage.putLong(UPDATE_DATE_MILLIS_KEY, value);
    }

    @Override
    public long getNotHappyDateMillis() {
        return storage.getSavedLong(NOT_HAPPY_DATE_MILLIS_KEY, 0);
    }

    @Override
    public void setNotHappyDateMillis(long value) {
        storage.putLong(NOT_HAPPY_DATE_MILLIS_KEY, value);
    }

    @Override
    public int getLaunchesSinceUpdate() {
        return storage.getSavedInt(LAUNCHES_SINCE_UPDATE_KEY, 0);
    }

    @Override
    public void setLaunchesSinceUpdate(int value) {
        storage.putInt(LAUNCHES_SINCE_UPDATE_KEY, value);
    }

    @Override
    public int getLaunchesSinceUnhappy() {
        return storage.getSavedInt(LAUNCHES_SINCE_UNHAPPY_KEY, 0);
    }

    @Override
    public void setLaunchesSinceUnhappy(int value) {
        storage.putInt(LAUNCHES_SINCE_UNHAPPY_KEY, value);
    }

    @Override
    public void setSavedVersion(@NonNull Version version) {
        // The Version object goes through Storage's serialized form under one key, and
        // getSavedVersion reads it back as a Version.
        storage.saveSerialized(APP_VERSION_KEY, version);
    }

    @Nullable
    @Override
    public Version getSavedVersion() {
        // FcbAppRate treats a null here like an older version: it resets the update counters and
        // saves the current version.
        return storage.getSavedSerialized(APP_VERSION_KEY, Version.class);
    }
}
