/*
 * Models one fixture entry from the backend: competition, optional match info, two dates, the two
 * teams, venue details, live state, identifiers and an optional tipico block. Jackson builds it
 * only through the create factory, whose @JsonProperty parameters bind each JSON key. The getters
 * carry no JSON annotations. Dates arrive as java.util.Date, so converting them from JSON depends
 * on the ObjectMapper's date settings.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.backend.match.BackendMatchInfo;
import com.jalnenix.fcb.model.backend.match.BackendMatchTipico;

import java.util.Date;

public abstract class BackendFixturesResponse implements Parcelable {
  /**
   * The keys are private because they are used only to bind the factory parameters.
   */
  private static final String JSON_PROPERTY_COMPETITION = "competition";
  private static final String JSON_PROPERTY_MATCH_INFO = "matchInfo";
  private static final String JSON_PROPERTY_DATE_TIME = "dateTime";
  private static final String JSON_PROPERTY_END_DATE = "endDate";
  private static final String JSON_PROPERTY_HOME_TEAM = "homeTeam";
  private static final String JSON_PROPERTY_AWAY_TEAM = "awayTeam";
  private static final String JSON_PROPERTY_STADIUM = "stadium";
  private static final String JSON_PROPERTY_CITY = "city";
  private static final String JSON_PROPERTY_VENUE_ID = "venueId";
  private static final String JSON_PROPERTY_LIVE = "live";
  private static final String JSON_PROPERTY_ID = "id";
  private static final String JSON_PROPERTY_UUID = "uuid";
  private static final String JSON_PROPERTY_TIPICO = "tipico";

  @JsonCreator
  public static BackendFixturesResponse create(
    @JsonProperty(JSON_PROPERTY_COMPETITION) @NonNull Competition competition,
    @JsonProperty(JSON_PROPERTY_MATCH_INFO) @Nullable BackendMatchInfo matchInfo,
    @JsonProperty(JSON_PROPERTY_DATE_TIME) @NonNull Date dateTime,
    @JsonProperty(JSON_PROPERTY_END_DATE) @NonNull Date endDate,
    @JsonProperty(JSON_PROPERTY_HOME_TEAM) @Nullable Team homeTeam,
    @JsonProperty(JSON_PROPERTY_AWAY_TEAM) @Nullable Team awayTeam,
    @JsonProperty(JSON_PROPERTY_STADIUM) @Nullable String stadium,
    @JsonProperty(JSON_PROPERTY_CITY) @Nullable String city,
    @JsonProperty(JSON_PROPERTY_VENUE_ID) @Nullable String venueId,
    @JsonProperty(JSON_PROPERTY_LIVE) @NonNull Live live,
    @JsonProperty(JSON_PROPERTY_ID) @NonNull String id,
    @JsonProperty(JSON_PROPERTY_UUID) @NonNull String uuid,
    @JsonProperty(JSON_PROPERTY_TIPICO) @Nullable BackendMatchTipico tipico
  ) {
    // Arguments are passed in the same order as the factory parameters, and the constructor
    // depends on that order.
    return new AutoValue_BackendFixturesResponse(competition, matchInfo, dateTime, endDate, homeTeam, awayTeam, stadium, city, venueId, live, id, uuid, tipico);
  }

  @NonNull
  public abstract Competition getCompetition();

  @Nullable
  public abstract BackendMatchInfo getMatchInfo();

  @NonNull
  public abstract Date getDateTime();

  @Nullable
  public abstract Date getEndDate();

  @Nullable
  public abstract Team getHomeTeam();

  @Nullable
  public abstract Team getAwayTeam();

  @Nullable
  public abstract String getStadium();

  @Nullable
  public abstract String getCity();

  @Nullable
  public abstract String getVenueId();

  @NonNull
  public abstract Live getLive();

  @Nullable
  public abstract String getId();

  @NonNull
  public abstract String getUuid();

  @Nullable
  public abstract BackendMatchTipico getTipico();
}
