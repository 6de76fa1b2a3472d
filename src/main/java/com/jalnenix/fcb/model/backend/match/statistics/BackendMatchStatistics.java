/*
 * Root of a match's statistics as parsed by Jackson: a map of players, the team-level statistic
 * and a list of individual stat records. create passes all three unchanged to the Parcelable
 * AutoValue_ implementation.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

@AutoValue
public abstract class BackendMatchStatistics implements Parcelable {
		public static final String JSON_PROPERTY_PLAYERS = "players";
		public static final String JSON_PROPERTY_MATCH_TEAM_STATISTIC = "teamStatistic";
		public static final String JSON_PROPERTY_MATCH_INDIVIDUAL_STATISTIC = "individualStatistic";

    /**
     * The keys are the property names of the JSON "players" object.
     */
    public abstract Map<String, BackendStatisticsPlayer> getPlayers();

    public abstract BackendMatchTeamStatistic getTeamStatistic();

    /**
     * Read from the "individualStatistic" key; each record's values pair home and away entries for
     * its stat.
     */
    public abstract List<BackendMatchIndividualStatRecord> getIndividualStatistic();

		@JsonCreator
    public static BackendMatchStatistics create(
				@JsonProperty(JSON_PROPERTY_PLAYERS) Map<String, BackendStatisticsPlayer> players,
				@JsonProperty(JSON_PROPERTY_MATCH_TEAM_STATISTIC) BackendMatchTeamStatistic teamStatistic,
				@JsonProperty(JSON_PROPERTY_MATCH_INDIVIDUAL_STATISTIC) List<BackendMatchIndividualStatRecord> individualStatistic) {
        return new AutoValue_BackendMatchStatistics(players, teamStatistic, individualStatistic);
    }
}
