/*
 * Holds two optional link strings, websiteLink and appLink, read by Jackson through create and
 * stored in AutoValue_TickerLinkDocument. Either or both may be null.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class TickerLinkDocument implements Parcelable {

  private static final String WEBSITE_LINK = "websiteLink";
  private static final String APP_LINK = "appLink";

  /**
   * The accessors below have no JsonProperty, so on writing Jackson names them by bean convention
   * from getWebsiteLink and getAppLink. That again yields websiteLink and appLink.
   */
  @JsonCreator
  public static TickerLinkDocument create(@Nullable @JsonProperty(WEBSITE_LINK) String websiteLink,
                                          @Nullable @JsonProperty(APP_LINK) String appLink) {
    return new AutoValue_TickerLinkDocument(websiteLink, appLink);
  }

  @Nullable
  public abstract String getWebsiteLink();

  @Nullable
  public abstract String getAppLink();
}
