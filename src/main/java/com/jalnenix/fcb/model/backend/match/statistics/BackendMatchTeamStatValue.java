/*
 * Home and away team stat values, received from JSON as floats and kept as ints.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendMatchTeamStatValue implements Parcelable {
		public static final String JSON_PROPERTY_HOME = "home";
		public static final String JSON_PROPERTY_AWAY = "away";

    public abstract int getHomeValue();

    public abstract int getAwayValue();

		/**
		 * Math.round(float) rounds half up toward positive infinity, so 54.5 becomes 55, -2.5
		 * becomes -2, and a NaN input becomes 0.
		 */
		@JsonCreator
    public static BackendMatchTeamStatValue create(
				@JsonProperty(JSON_PROPERTY_HOME) float homeValue,
				@JsonProperty(JSON_PROPERTY_AWAY) float awayValue) {

				// Values are stored rounded to the nearest integer
				return new AutoValue_BackendMatchTeamStatValue(Math.round(homeValue), Math.round(awayValue));
    }
}
