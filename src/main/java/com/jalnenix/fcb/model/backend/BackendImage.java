/*
 * Maps a backend image JSON object into an FcbImage. The object holds small, medium, large and
 * extra-large URL variants plus a STUB entry, and the class reports when none of these is usable.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.FcbImage;

public abstract class BackendImage implements FcbImage {

  public static final String JSON_PROPERTY_SMALL = "small";
  public static final String JSON_PROPERTY_MEDIUM = "medium";
  public static final String JSON_PROPERTY_LARGE = "large";
  public static final String JSON_PROPERTY_X_LARGE = "xtraLarge";


  /**
   * Every parameter is optional. The fifth is bound to the key "STUB" and passed on as the stub
   * URL.
   */
  @JsonCreator
  @NonNull
  public static BackendImage create(
      @JsonProperty(JSON_PROPERTY_SMALL) @Nullable String small,
      @JsonProperty(JSON_PROPERTY_MEDIUM) @Nullable String medium,
      @JsonProperty(JSON_PROPERTY_LARGE) @Nullable String large,
      @JsonProperty(JSON_PROPERTY_X_LARGE) @Nullable String xLarge,
      @JsonProperty("STUB") @Nullable String stubUrl) {
    return new AutoValue_BackendImage(
        small,
        medium,
        large,
        xLarge,
        stubUrl);
  }

  /**
   * Returns true only when all five accessors return null. A single non-null variant, for example
   * only small, makes it return false so that variant can be used.
   */
  @Override
  public boolean useFallback() {
    return getExtraLarge() == null
        && getLarge() == null
        && getMedium() == null
        && getSmall() == null
        && getUrl() == null;
  }
}
