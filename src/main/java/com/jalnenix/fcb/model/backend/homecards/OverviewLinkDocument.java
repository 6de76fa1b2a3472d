/*
 * Immutable, parcelable link to an overview, built by Jackson from a title, a uuid, a sponsor
 * banner uuid and a teaser ad block id, plus one mutable target string that is set afterwards.
 */
package com.jalnenix.fcb.model.backend.homecards;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class OverviewLinkDocument implements Parcelable {

  private static final String TITLE_FIELD = "title";
  private static final String UUID_FIELD = "uuid";
  private static final String BANNER_FIELD = "sponsorBannerUuid";
  private static final String ADBLOCK_FIELD = "teaserAdBlockId";


  /**
   * This is not a creator argument, so it is null after deserialization until setTarget is called.
   * Unlike the other values, it can change after construction.
   */
  private String target;

  @NonNull
  public abstract String getTitle();

  @NonNull
  public abstract String getUuid();

  @Nullable
  public abstract String getBannerUuid();

  @Nullable
  public abstract String getAdblockId();

  public void setTarget(@Nullable String target) {
    this.target = target;
  }

  @Nullable
  public String getTarget() {
    return target;
  }

  @JsonCreator
  public static OverviewLinkDocument create(
      @JsonProperty(TITLE_FIELD) @NonNull String title,
      @JsonProperty(UUID_FIELD) @NonNull String uuid,
      @JsonProperty(BANNER_FIELD) @Nullable String bannerUuid,
      @JsonProperty(ADBLOCK_FIELD) @Nullable String adBlockId) {
    return new AutoValue_OverviewLinkDocument(title, uuid, bannerUuid, adBlockId);
  }

}
