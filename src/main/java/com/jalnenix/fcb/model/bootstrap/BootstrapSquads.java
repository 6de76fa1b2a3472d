/*
 * Wraps a map from language path to squad, which Jackson builds from the whole JSON object, and
 * looks up one squad for a given Locale.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Map;

/**
 * Squads keyed by language path
 */
public abstract class BootstrapSquads implements Parcelable {

    @JsonCreator
    public static BootstrapSquads create(Map<String, BootstrapSquad> squads) {
        return new AutoValue_BootstrapSquads(squads);
    }

    public abstract Map<String, BootstrapSquad> getSquads();

    public BootstrapSquad getForLang(Locale locale) {
        Map<String, BootstrapSquad> map = getSquads();
        // Returns null when the map is null or has no entry for the path; a null locale throws
        // NullPointerException.
        return map != null ? map.get(locale.getPath()) : null;
    }
}
