/*
 * Home card of type "teaser" that pairs one teaser document reference with an optional list of
 * team emblem data, built by Jackson through the static creator.
 */
package com.jalnenix.fcb.model.backend.homecards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.backend.BackendDocumentRef;
import com.jalnenix.fcb.model.backend.TeamEmblemsData;

import java.util.List;

public abstract class TeaserCard extends HomecardRef {

  private static final String JSON_PROPERTY_EMBLEMS = "teamEmblems";
  private static final String JSON_PROPERTY_TEASER = "teaser";

  /**
   * Null when the card has no "teamEmblems" key, so callers must check before iterating.
   */
  @JsonProperty(JSON_PROPERTY_EMBLEMS)
  @Nullable
  public abstract List<TeamEmblemsData> getEmblems();

  /**
   * The "teaser" key holds the nested reference. It shares its word with the type value that
   * selects this class.
   */
  @JsonProperty(JSON_PROPERTY_TEASER)
  @NonNull
  public abstract BackendDocumentRef getTeaser();

  @JsonCreator
  @NonNull
  public static TeaserCard create(
      @NonNull @JsonProperty(JSON_PROPERTY_TYPE) String type,
      @Nullable @JsonProperty(JSON_PROPERTY_EMBLEMS) List<TeamEmblemsData> emblems,
      @NonNull @JsonProperty(JSON_PROPERTY_TEASER) BackendDocumentRef teaser) {
    return new AutoValue_TeaserCard(type, emblems, teaser);
  }

}
