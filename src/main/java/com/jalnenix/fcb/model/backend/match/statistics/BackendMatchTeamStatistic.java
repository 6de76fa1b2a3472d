/*
 * Team-level statistics split into offense and general lists of team stat records, built by
 * Jackson from the "offense" and "general" keys via create.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class BackendMatchTeamStatistic implements Parcelable {
		public static final String JSON_PROPERTY_OFFENSE = "offense";
		public static final String JSON_PROPERTY_GENERAL = "general";

    /**
     * May be null when the JSON lacks the key, since create passes whatever Jackson supplies
     * straight through.
     */
    public abstract List<BackendMatchTeamStatRecord> getOffense();

    public abstract List<BackendMatchTeamStatRecord> getGeneral();

		@JsonCreator
    public static BackendMatchTeamStatistic create(
				@JsonProperty(JSON_PROPERTY_OFFENSE) List<BackendMatchTeamStatRecord> offense,
				@JsonProperty(JSON_PROPERTY_GENERAL) List<BackendMatchTeamStatRecord> general) {
        return new AutoValue_BackendMatchTeamStatistic(offense, general);
    }
}
