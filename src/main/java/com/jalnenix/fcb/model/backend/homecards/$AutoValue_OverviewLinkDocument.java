/*
 * Abstract value holder for an overview link. It requires a title and a uuid and allows a banner
 * uuid and an adblock id to be null. It provides the accessors, a toString, and equality and
 * hashing over all four values, with the two required fields handled without null checks because
 * the constructor already rejects null for them.
 */
package com.jalnenix.fcb.model.backend.homecards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $AutoValue_OverviewLinkDocument extends OverviewLinkDocument {

  private final String title;
  private final String uuid;
  private final String bannerUuid;
  private final String adblockId;

  $AutoValue_OverviewLinkDocument(
      String title,
      String uuid,
      @Nullable String bannerUuid,
      @Nullable String adblockId) {
    // title and uuid are required: a null value throws a NullPointerException naming the field
    // before anything is stored. bannerUuid and adblockId are stored without any check.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    this.bannerUuid = bannerUuid;
    this.adblockId = adblockId;
  }

  @NonNull
  @Override
  public String getTitle() {
    return title;
  }

  @NonNull
  @Override
  public String getUuid() {
    return uuid;
  }

  @Nullable
  @Override
  public String getBannerUuid() {
    return bannerUuid;
  }

  @Nullable
  @Override
  public String getAdblockId() {
    return adblockId;
  }

  @Override
  public String toString() {
    return "OverviewLinkDocument{"
        + "title=" + title + ", "
        + "uuid=" + uuid + ", "
        + "bannerUuid=" + bannerUuid + ", "
        + "adblockId=" + adblockId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OverviewLinkDocument) {
      OverviewLinkDocument that = (OverviewLinkDocument) o;
      // title and uuid are compared directly because the constructor guarantees they are not null.
      // The two optional fields are compared null-safely.
      return (this.title.equals(that.getTitle()))
           && (this.uuid.equals(that.getUuid()))
           && ((this.bannerUuid == null) ? (that.getBannerUuid() == null) : this.bannerUuid.equals(that.getBannerUuid()))
           && ((this.adblockId == null) ? (that.getAdblockId() == null) : this.adblockId.equals(that.getAdblockId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This uses the same multiply-by-1000003 and XOR scheme as the other value classes. title and
    // uuid are hashed without null checks, while a null optional field adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= (bannerUuid == null) ? 0 : bannerUuid.hashCode();
    h$ *= 1000003;
    h$ ^= (adblockId == null) ? 0 : adblockId.hashCode();
    return h$;
  }

}
