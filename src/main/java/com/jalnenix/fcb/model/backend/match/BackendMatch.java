/*
 * Describes one match as received from backend JSON and as passed between Android components.
 * Jackson calls create, matching each parameter to a JSON key through the constants below. create
 * hands all fifteen values to the Parcelable implementation, whose getters return them. Only
 * dateTime and live are declared non-null. Nested objects such as match info and teams are built
 * by their own JsonCreator factories before they reach create.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.backend.Competition;
import com.jalnenix.fcb.model.backend.Live;

import java.util.Date;

@AutoValue
public abstract class BackendMatch implements Parcelable {
    /**
     * JSON keys that Jackson matches to create's parameters. Changing a string here changes which
     * JSON field fills that value, not the getter it ends up behind.
     */
    private static final String JSON_PROPERTY_ID = "id";
    private static final String JSON_PROPERTY_COMPETITION = "competition";
    private static final String JSON_PROPERTY_MATCH_INFO = "matchInfo";
    private static final String JSON_PROPERTY_DATE_TIME = "dateTime";
    private static final String JSON_PROPERTY_END_DATE = "endDate";
    private static final String JSON_PROPERTY_CURRENT_LOCALE = "currentLocale";
    private static final String JSON_PROPERTY_AWAY_TEAM = "awayTeam";
    private static final String JSON_PROPERTY_HOME_TEAM = "homeTeam";
    private static final String JSON_PROPERTY_STADIUM = "stadium";
    private static final String JSON_PROPERTY_CITY = "city";
    private static final String JSON_PROPERTY_VENUE_ID = "venueId";
    private static final String JSON_PROPERTY_LIVE = "live";
    private static final String JSON_PROPERTY_ATTENDANCE = "attendance";
    private static final String JSON_PROPERTY_TIPICO = "tipico";
    private static final String JSON_PROPERTY_REFEREES = "referees";

    @JsonCreator
    public static BackendMatch create(@JsonProperty(JSON_PROPERTY_COMPETITION) @Nullable Competition competition,
                                      @JsonProperty(JSON_PROPERTY_MATCH_INFO) @Nullable BackendMatchInfo matchInfo,
                                      @JsonProperty(JSON_PROPERTY_DATE_TIME) @NonNull Date dateTime,
                                      @JsonProperty(JSON_PROPERTY_END_DATE) @Nullable Date endDate,
                                      @JsonProperty(JSON_PROPERTY_CURRENT_LOCALE) @Nullable String currentLocale,
                                      @JsonProperty(JSON_PROPERTY_HOME_TEAM) @Nullable BackendMatchTeam homeTeam,
                                      @JsonProperty(JSON_PROPERTY_AWAY_TEAM) @Nullable BackendMatchTeam awayTeam,
                                      @JsonProperty(JSON_PROPERTY_STADIUM) @Nullable String stadium,
                                      @JsonProperty(JSON_PROPERTY_CITY) @Nullable String city,
                                      @JsonProperty(JSON_PROPERTY_VENUE_ID) @Nullable String venueId,
                                      @JsonProperty(JSON_PROPERTY_LIVE) @NonNull Live live,
                                      @JsonProperty(JSON_PROPERTY_ID) @Nullable String id,
                                      @JsonProperty(JSON_PROPERTY_ATTENDANCE) @Nullable Integer attendance,
                                      @JsonProperty(JSON_PROPERTY_TIPICO) @Nullable BackendMatchTipico tipico,
                                      @JsonProperty(JSON_PROPERTY_REFEREES) @Nullable BackendReferees referees) {
        // Arguments are positional. homeTeam and awayTeam share a type, as do several Strings, so
        // swapping two of them would still compile and would silently mislabel data.
        return new AutoValue_BackendMatch(competition,
                matchInfo,
                dateTime,
                endDate,
                currentLocale,
                homeTeam,
                awayTeam,
                stadium,
                city,
                venueId,
                live,
                id,
                attendance,
                tipico,
                referees);
    }

    /**
     * Declared non-null and parcelled without a null flag, unlike most getters here.
     */
    @NonNull
    public abstract Date getDateTime();
    @Nullable
    public abstract Competition getCompetition();
    @Nullable
    public abstract BackendMatchInfo getMatchInfo();
    @Nullable
    public abstract Date getEndDate();
    @Nullable
    public abstract BackendMatchTeam getAwayTeam();
    @Nullable
    public abstract BackendMatchTeam getHomeTeam();
    @Nullable
    public abstract String getStadium();
    @Nullable
    public abstract String getCity();
    @Nullable
    public abstract String getVenueId();
    @Nullable
    public abstract String getCurrentLocale();
    @NonNull
    public abstract Live getLive();
    @Nullable
    public abstract String getId();
    /**
     * Boxed, so an absent attendance stays null instead of reading as 0.
     */
    @Nullable
    public abstract Integer getAttendance();
    @Nullable
    public abstract BackendMatchTipico getTipico();

    @Nullable
    public abstract BackendReferees getReferees();
}
