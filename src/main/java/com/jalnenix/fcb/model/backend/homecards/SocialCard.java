/*
 * Home card of type "socialMedia" that carries only its type and an id string, both read by
 * Jackson through the static creator.
 */
package com.jalnenix.fcb.model.backend.homecards;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class SocialCard extends HomecardRef {

  private static final String JSON_PROPERTY_ID = "id";

  @JsonProperty(JSON_PROPERTY_ID)
  @NonNull
  public abstract String getId();

  @JsonCreator
  @NonNull
  public static SocialCard create(
      @NonNull @JsonProperty(JSON_PROPERTY_TYPE) String type,
      @NonNull @JsonProperty(JSON_PROPERTY_ID) String id) {
    return new AutoValue_SocialCard(type, id);
  }

}
