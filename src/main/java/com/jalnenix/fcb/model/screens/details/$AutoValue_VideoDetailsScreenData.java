/*
 * Immutable value holder for a video details screen. The constructor checks which of its fourteen
 * values must be present and stores them in final fields, and the getters hand them back
 * unchanged. toString, equals and hashCode all walk the same fields in the same order. Nine values
 * (image, roles, title, date, the four Boolean flags and videoMetadata) are rejected when null,
 * while shareLink, videoId, subline, sponsorImageUrl and category may be null, and that split
 * decides where equals and hashCode need null guards. The class is abstract, so instances come
 * from a concrete subclass that calls this constructor.
 */
package com.jalnenix.fcb.model.screens.details;

import android.support.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.HippoImage;
import de.dradatec.miasanmia.kaltura.model.VideoMetadata;
import java.util.Date;
import java.util.List;

abstract class $AutoValue_VideoDetailsScreenData extends VideoDetailsScreenData {

  private final HippoImage image;

  private final String shareLink;

  private final String videoId;

  private final List<String> roles;

  private final String subline;

  private final String title;

  private final Date date;

  private final String sponsorImageUrl;

  private final Boolean tvPlus;

  private final Boolean live;

  private final Boolean free;

  private final Boolean livestream;

  private final VideoMetadata videoMetadata;

  private final String category;

  /**
   * Each null check runs before its field is assigned, so a null required argument throws a
   * NullPointerException naming that argument (for example "Null title") and no object is created.
   * The roles list and the Date are stored as passed, not copied, so later changes the caller
   * makes to them are visible through the getters and alter equals and hashCode results.
   */
  $AutoValue_VideoDetailsScreenData(
      HippoImage image,
      String shareLink,
      String videoId,
      List<String> roles,
      String subline,
      String title,
      Date date,
      String sponsorImageUrl,
      Boolean tvPlus,
      Boolean live,
      Boolean free,
      Boolean livestream,
      VideoMetadata videoMetadata,
      String category) {
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    this.shareLink = shareLink;
    this.videoId = videoId;
    if (roles == null) {
      throw new NullPointerException("Null roles");
    }
    this.roles = roles;
    this.subline = subline;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    this.sponsorImageUrl = sponsorImageUrl;
    if (tvPlus == null) {
      throw new NullPointerException("Null tvPlus");
    }
    this.tvPlus = tvPlus;
    if (live == null) {
      throw new NullPointerException("Null live");
    }
    this.live = live;
    if (free == null) {
      throw new NullPointerException("Null free");
    }
    this.free = free;
    if (livestream == null) {
      throw new NullPointerException("Null livestream");
    }
    this.livestream = livestream;
    if (videoMetadata == null) {
      throw new NullPointerException("Null videoMetadata");
    }
    this.videoMetadata = videoMetadata;
    this.category = category;
  }

  @Override
  public HippoImage getImage() {
    return image;
  }

  @Override
  public String getShareLink() {
    return shareLink;
  }

  @Override
  public String getVideoId() {
    return videoId;
  }

  @Override
  public List<String> getRoles() {
    return roles;
  }

  @Override
  public String getSubline() {
    return subline;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public Date getDate() {
    return date;
  }

  @Override
  public String getSponsorImageUrl() {
    return sponsorImageUrl;
  }

  /**
   * The four flags are boxed Boolean rather than boolean, but the constructor never stores null in
   * them, so the values held by this class can be unboxed without a null check.
   */
  @Override
  public Boolean isTvPlus() {
    return tvPlus;
  }

  @Override
  public Boolean isLive() {
    return live;
  }

  @Override
  public Boolean isFree() {
    return free;
  }

  @Override
  public Boolean isLivestream() {
    return livestream;
  }

  @Override
  public VideoMetadata videoMetadata() {
    return videoMetadata;
  }

  @Override
  public String getCategory() {
    return category;
  }

  @Override
  public String toString() {
    return "VideoDetailsScreenData{"
        + "image=" + image + ", "
        + "shareLink=" + shareLink + ", "
        + "videoId=" + videoId + ", "
        + "roles=" + roles + ", "
        + "subline=" + subline + ", "
        + "title=" + title + ", "
        + "date=" + date + ", "
        + "sponsorImageUrl=" + sponsorImageUrl + ", "
        + "tvPlus=" + tvPlus + ", "
        + "live=" + live + ", "
        + "free=" + free + ", "
        + "livestream=" + livestream + ", "
        + "videoMetadata=" + videoMetadata + ", "
        + "category=" + category
        + "}";
  }

  /**
   * Any VideoDetailsScreenData, not just this class, can be equal, because the other side is read
   * through its getters. Required fields are compared with a direct equals call, since the
   * constructor guarantees they are non-null. Optional fields match when both are null or when
   * equals holds. The && chain stops at the first differing field.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoDetailsScreenData) {
      VideoDetailsScreenData that = (VideoDetailsScreenData) o;
      return (this.image.equals(that.getImage()))
           && ((this.shareLink == null) ? (that.getShareLink() == null) : this.shareLink.equals(that.getShareLink()))
           && ((this.videoId == null) ? (that.getVideoId() == null) : this.videoId.equals(that.getVideoId()))
           && (this.roles.equals(that.getRoles()))
           && ((this.subline == null) ? (that.getSubline() == null) : this.subline.equals(that.getSubline()))
           && (this.title.equals(that.getTitle()))
           && (this.date.equals(that.getDate()))
           && ((this.sponsorImageUrl == null) ? (that.getSponsorImageUrl() == null) : this.sponsorImageUrl.equals(that.getSponsorImageUrl()))
           && (this.tvPlus.equals(that.isTvPlus()))
           && (this.live.equals(that.isLive()))
           && (this.free.equals(that.isFree()))
           && (this.livestream.equals(that.isLivestream()))
           && (this.videoMetadata.equals(that.videoMetadata()))
           && ((this.category == null) ? (that.getCategory() == null) : this.category.equals(that.getCategory()));
    }
    return false;
  }

  /**
   * Starting from 1, each field in declaration order first multiplies the running value by 1000003
   * and then XORs in that field's hash, with a null optional field contributing 0; int overflow
   * simply wraps. For the first field, h$ becomes 1 * 1000003 = 1000003 and is then XORed with
   * image.hashCode(). The fields and null rules are the same as in equals, so equal objects get
   * equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= image.hashCode();
    h$ *= 1000003;
    h$ ^= (shareLink == null) ? 0 : shareLink.hashCode();
    h$ *= 1000003;
    h$ ^= (videoId == null) ? 0 : videoId.hashCode();
    h$ *= 1000003;
    h$ ^= roles.hashCode();
    h$ *= 1000003;
    h$ ^= (subline == null) ? 0 : subline.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= (sponsorImageUrl == null) ? 0 : sponsorImageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= tvPlus.hashCode();
    h$ *= 1000003;
    h$ ^= live.hashCode();
    h$ *= 1000003;
    h$ ^= free.hashCode();
    h$ *= 1000003;
    h$ ^= livestream.hashCode();
    h$ *= 1000003;
    h$ ^= videoMetadata.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    return h$;
  }

}
