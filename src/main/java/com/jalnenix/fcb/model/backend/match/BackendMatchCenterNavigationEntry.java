package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * Represents match center navigation entry.
 */
@SuppressWarnings({ "WeakerAccess", "unused" })
@AutoValue
public abstract class BackendMatchCenterNavigationEntry implements Parcelable {

  public static final String JSON_PROPERTY_TITLE = "title";
  public static final String JSON_PROPERTY_HREF = "href";
  // active is a boxed Boolean and may be null. Unboxing a null getActive() into a boolean throws
  // NullPointerException, so null needs its own check.
  public static final String JSON_PROPERTY_ACTIVE = "active";

  @JsonCreator
  public static BackendMatchCenterNavigationEntry create(
      @JsonProperty(JSON_PROPERTY_TITLE) @Nullable String title,
      @JsonProperty(JSON_PROPERTY_HREF) @Nullable String href,
      @JsonProperty(JSON_PROPERTY_ACTIVE) @Nullable Boolean active) {
    return new AutoValue_BackendMatchCenterNavigationEntry(title, href, active);
  }

  /**
   * @return match center navigation entry title
   */
  @Nullable public abstract String getTitle();

  /**
   * @return match center navigation entry URL
   */
  @Nullable public abstract String getHref();

  /**
   * @return whether the match center navigation entry is active
   */
  @Nullable public abstract Boolean getActive();
}
