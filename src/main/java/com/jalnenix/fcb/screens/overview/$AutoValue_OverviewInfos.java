/*
 * Immutable value holder behind OverviewInfos that stores five nullable strings. The getters
 * return them as they are. Equality, hashing and the text form all use those five fields in the
 * same order, so equal objects always produce equal hashes.
 */
package com.jalnenix.fcb.screens.overview;

import androidx.annotation.Nullable;

abstract class $AutoValue_OverviewInfos extends OverviewInfos {

  private final String title;
  private final String uuid;
  private final String bannerUuid;
  private final String adBlockId;
  private final String target;

  $AutoValue_OverviewInfos(
      @Nullable String title,
      @Nullable String uuid,
      @Nullable String bannerUuid,
      @Nullable String adBlockId,
      @Nullable String target) {
    this.title = title;
    this.uuid = uuid;
    this.bannerUuid = bannerUuid;
    this.adBlockId = adBlockId;
    this.target = target;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @Nullable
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
  public String getAdBlockId() {
    return adBlockId;
  }

  @Nullable
  @Override
  public String getTarget() {
    return target;
  }

  @Override
  public String toString() {
    // Null fields print as the text "null".
    return "OverviewInfos{"
        + "title=" + title + ", "
        + "uuid=" + uuid + ", "
        + "bannerUuid=" + bannerUuid + ", "
        + "adBlockId=" + adBlockId + ", "
        + "target=" + target
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side is read through its getters, so any OverviewInfos implementation with the
    // same five values counts as equal.
    if (o instanceof OverviewInfos) {
      OverviewInfos that = (OverviewInfos) o;
      // Each field is compared null-safely: two nulls match, and a null never matches a non-null.
      return ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.uuid == null) ? (that.getUuid() == null) : this.uuid.equals(that.getUuid()))
           && ((this.bannerUuid == null) ? (that.getBannerUuid() == null) : this.bannerUuid.equals(that.getBannerUuid()))
           && ((this.adBlockId == null) ? (that.getAdBlockId() == null) : this.adBlockId.equals(that.getAdBlockId()))
           && ((this.target == null) ? (that.getTarget() == null) : this.target.equals(that.getTarget()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing in its hash, with null
    // counted as 0. Int overflow simply wraps, and because the result depends on field order,
    // swapping two values usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (uuid == null) ? 0 : uuid.hashCode();
    h *= 1000003;
    h ^= (bannerUuid == null) ? 0 : bannerUuid.hashCode();
    h *= 1000003;
    h ^= (adBlockId == null) ? 0 : adBlockId.hashCode();
    h *= 1000003;
    h ^= (target == null) ? 0 : target.hashCode();
    return h;
  }

}
