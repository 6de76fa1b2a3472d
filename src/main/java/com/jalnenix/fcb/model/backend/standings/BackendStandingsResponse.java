/*
 * Describes one standings response as received from the backend: a competition, a season, its
 * ranked rows, line markers and a standings type. Jackson builds instances through the static
 * create method, which hands every decoded property to the concrete Parcelable subclass. Callers
 * then read the fields through the abstract getters.
 */
package com.jalnenix.fcb.model.backend.standings;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public abstract class BackendStandingsResponse implements Parcelable {

  private static final String JSON_PROPERTY_COMPETITION_ID = "competitionId";
  private static final String JSON_PROPERTY_COMPETITION_NAME = "competitionName";
  private static final String JSON_PROPERTY_SEASON_ID = "seasonId";
  private static final String JSON_PROPERTY_SEASON_NAME = "seasonName";
  private static final String JSON_PROPERTY_NORMALIZED_SEASON_NAME = "normalizedSeasonName";
  private static final String JSON_PROPERTY_RANKS = "ranks";
  private static final String JSON_PROPERTY_LINE_MARKERS = "lineMarkers";
  private static final String JSON_PROPERTY_TYPE = "type";

  /**
   * Jackson calls this with one argument per JSON key. A key absent from the payload arrives as
   * null, and create passes it on without checking. For example, a payload without "lineMarkers"
   * yields getLineMarkers() == null.
   */
  @JsonCreator
  public static BackendStandingsResponse create(
      @JsonProperty(JSON_PROPERTY_COMPETITION_ID) final String competitionId,
      @JsonProperty(JSON_PROPERTY_COMPETITION_NAME) final String competitionName,
      @JsonProperty(JSON_PROPERTY_SEASON_ID) final String seasonId,
      @JsonProperty(JSON_PROPERTY_SEASON_NAME) final String seasonName,
      @JsonProperty(JSON_PROPERTY_NORMALIZED_SEASON_NAME) final String normalizedSeasonName,
      @JsonProperty(JSON_PROPERTY_RANKS) final List<Rank> ranks,
      @JsonProperty(JSON_PROPERTY_LINE_MARKERS) final List<String> lineMarkers,
      @JsonProperty(JSON_PROPERTY_TYPE) final StandingsType type) {
    return new AutoValue_BackendStandingsResponse(competitionId, competitionName, seasonId, seasonName, normalizedSeasonName,
        ranks, lineMarkers, type);
  }

  public abstract String getCompetitionId();

  public abstract String getCompetitionName();

  public abstract String getSeasonId();

  public abstract String getSeasonName();

  /**
   * The parcel form in the subclass writes an explicit null flag for this field, so a null value
   * here survives a parcel round trip.
   */
  public abstract String getNormalizedSeasonName();

  /**
   * The list is stored as given, so its order is whatever order the JSON array had.
   */
  public abstract List<Rank> getRanks();

  public abstract List<String> getLineMarkers();

  /**
   * The type is written to a Parcel as a Serializable, so StandingsType must stay serializable.
   */
  public abstract StandingsType getType();

}
