/*
 * Holds one goal event, built from JSON by Jackson through create, with a Parcelable form for
 * Android.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.backend.BackendMatchTime;

/**
 * Represents goal event.
 */
@AutoValue
public abstract class BackendGoal implements Parcelable {

  public static final String JSON_PROPERTY_TIME = "time";
  public static final String JSON_PROPERTY_MATCH_TIME = "matchTime";
  public static final String JSON_PROPERTY_PERIOD = "period";
  public static final String JSON_PROPERTY_TYPE = "type";
  public static final String JSON_PROPERTY_PLAYER = "playerName";

  @JsonCreator
  public static BackendGoal create(
      @Nullable @JsonProperty(JSON_PROPERTY_MATCH_TIME) Integer matchTime,
      @Nullable @JsonProperty(JSON_PROPERTY_TIME) BackendMatchTime time,
      @Nullable @JsonProperty(JSON_PROPERTY_PERIOD) String period,
      @JsonProperty(JSON_PROPERTY_TYPE) String type,
      @Nullable @JsonProperty(JSON_PROPERTY_PLAYER) String player) {
    return new AutoValue_BackendGoal(matchTime, time, period, type, player);
  }

  @Nullable public abstract Integer getMatchTime();

  @Nullable public abstract BackendMatchTime getTime();

  @Nullable public abstract String getPeriod();

  public abstract String getType();

  @Nullable public abstract String getPlayer();
}
