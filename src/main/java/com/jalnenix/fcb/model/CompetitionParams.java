/*
 * Immutable value built through create, which stores a competition's id, name and season id
 * together with a localized name resolved from that id.
 */
package com.jalnenix.fcb.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;

@AutoValue
public abstract class CompetitionParams {

    @NonNull
    public static CompetitionParams create(
            @NonNull Localization localization,
            @NonNull String competitionId,
            @NonNull String competitionName,
            @Nullable String seasonId) {
        // The localized name is looked up by competition id, not by display name, and only once at
        // construction, so later Localization changes do not reach an existing instance.
        return new AutoValue_CompetitionParams(competitionId, localization.getValue(competitionId),
                competitionName, seasonId);
    }

    @Nullable
    public abstract String getCompetitionId();

    @NonNull
    public abstract String getCompetitionLocalizationName();

    @NonNull
    public abstract String getCompetitionName();

    @NonNull
    public abstract String getSeasonId();
}
