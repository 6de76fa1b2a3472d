/*
 * Reads one tracking id from the JSON key ga-id into a Parcelable value; the key constant is
 * public so other code can use the same name.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Tracking settings */
public abstract class BootstrapTracking implements Parcelable {
  public static final String JSON_PROPERTY_GA_ID = "ga-id";

  @JsonCreator
  public static BootstrapTracking create(@JsonProperty(JSON_PROPERTY_GA_ID) String gaId) {
    return new AutoValue_BootstrapTracking(gaId);
  }

  /** Get Google Analytics id */
  @JsonProperty(JSON_PROPERTY_GA_ID)
  public abstract String getGaId();
}
