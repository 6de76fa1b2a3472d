/*
 * Holds a lineup as two optional lists of match players, the starting players and the substitutes,
 * built from JSON by Jackson through create.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class BackendLineUp implements Parcelable {

  public static final String JSON_PROPERTY_START = "start";
  public static final String JSON_PROPERTY_SUBSTITUTE = "substitute";

  /**
   * Either list may be null, for example when its key, start or substitute, is absent from the
   * JSON.
   */
  @JsonCreator
  public static BackendLineUp create(
      @Nullable @JsonProperty(JSON_PROPERTY_START) List<BackendMatchPlayer> start,
      @Nullable @JsonProperty(JSON_PROPERTY_SUBSTITUTE) List<BackendMatchPlayer> substitute) {
    return new AutoValue_BackendLineUp(start, substitute);
  }

  @Nullable public abstract List<BackendMatchPlayer> getStart();

  @Nullable public abstract List<BackendMatchPlayer> getSubstitute();
}
