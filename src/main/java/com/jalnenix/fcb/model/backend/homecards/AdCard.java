/*
 * Represents a home card that carries a type string and a teaser document. Jackson builds it
 * through create, reading the "teaser" field as a BackendDocument, and the concrete
 * AutoValue_AdCard stores both values and rejects null.
 */
package com.jalnenix.fcb.model.backend.homecards;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.backend.BackendDocument;

public abstract class AdCard extends HomecardRef {

  private static final String JSON_PROPERTY_TEASER = "teaser";

  /**
   * The teaser parameter is declared as BackendDocument, so the concrete subtype read for it
   * depends on how Jackson resolves that base type.
   */
  @NonNull
  @JsonCreator
  public static AdCard create(
          @NonNull @JsonProperty("type") String type,
          @NonNull @JsonProperty(JSON_PROPERTY_TEASER) BackendDocument teaser) {
    return new AutoValue_AdCard(type, teaser);
  }

  @NonNull
  @JsonProperty(JSON_PROPERTY_TEASER)
  public abstract BackendDocument getTeaser();
}
