/*
 * Holds everything an article details screen shows: image, share link, subline, title, date,
 * sponsor image, HTML description, web view link, video, roles, five Boolean flags, video metadata
 * and category. Nine of the seventeen values are required and checked at construction. The other
 * eight may be null: image, share link, subline, sponsor image, web view link, video, roles and
 * category. equals and hashCode null-guard exactly those eight and call the required ones
 * directly. The whole object counts as one value, so two screens are equal only if all seventeen
 * values match.
 */
package com.jalnenix.fcb.model.screens.details;

import android.support.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.backend.BackendVideo;
import de.dradatec.miasanmia.kaltura.model.VideoMetadata;
import java.util.Collections;
import java.util.Date;
import java.util.List;

abstract class $AutoValue_ArticleDetailsScreenData extends ArticleDetailsScreenData {

  private final HippoImage image;

  private final String shareLink;

  private final String subline;

  private final String title;

  /**
   * A java.util.Date held as passed. Date.equals compares the millisecond instant, so two
   * different Date objects for the same moment match.
   */
  private final Date date;

  private final String sponsorImageUrl;

  private final String descriptionHtmlContent;

  private final String detailsWebViewUrl;

  /**
   * A BackendVideo that may be null. It is separate from video1, which is a Boolean flag.
   */
  private final BackendVideo video;

  /**
   * May be null. A non-null list is compared with List.equals, so the order of roles matters.
   */
  private final List<String> roles;

  /**
   * The five flags are Boolean objects, not primitives, but the constructor rejects null for each,
   * so their getters never return null here.
   */
  private final Boolean livestream;

  /**
   * This flag is returned by isVideo(), while getVideo() returns the BackendVideo field.
   */
  private final Boolean video1;

  private final Boolean tvPlus;

  private final Boolean live;

  private final Boolean free;

  private final VideoMetadata videoMetaData;

  private final String category;

  $AutoValue_ArticleDetailsScreenData(
      HippoImage image,
      String shareLink,
      String subline,
      String title,
      Date date,
      String sponsorImageUrl,
      String descriptionHtmlContent,
      String detailsWebViewUrl,
      BackendVideo video,
      List<String> roles,
      Boolean livestream,
      Boolean video1,
      Boolean tvPlus,
      Boolean live,
      Boolean free,
      VideoMetadata videoMetaData,
      String category) {
    this.image = image;
    this.shareLink = shareLink;
    this.subline = subline;
    // The checks run in parameter order, so with several nulls the message names the first one.
    // For example, a null title and a null date give "Null title".
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    this.sponsorImageUrl = sponsorImageUrl;
    // The description must be present even though the web view link may be null.
    if (descriptionHtmlContent == null) {
      throw new NullPointerException("Null descriptionHtmlContent");
    }
    this.descriptionHtmlContent = descriptionHtmlContent;
    this.detailsWebViewUrl = detailsWebViewUrl;
    this.video = video;
    this.roles = roles;
    // Each of the five flags must be a non-null Boolean, so callers can unbox the isX results
    // without a null check.
    if (livestream == null) {
      throw new NullPointerException("Null livestream");
    }
    this.livestream = livestream;
    if (video1 == null) {
      throw new NullPointerException("Null video1");
    }
    this.video1 = video1;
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
    // Required even when video is null: the constructor checks the metadata on its own.
    if (videoMetaData == null) {
      throw new NullPointerException("Null videoMetaData");
    }
    this.videoMetaData = videoMetaData;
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

  @Override
  public String getDescriptionHtmlContent() {
    return descriptionHtmlContent;
  }

  @Override
  public String getDetailsWebViewUrl() {
    return detailsWebViewUrl;
  }

  @Override
  public BackendVideo getVideo() {
    return video;
  }

  @Override
  public List<String> getRoles() {
    return roles;
  }

  @Override
  public Boolean isLivestream() {
    return livestream;
  }

  /**
   * Returns video1, the Boolean flag, not the BackendVideo from getVideo.
   */
  @Override
  public Boolean isVideo() {
    return video1;
  }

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
  public VideoMetadata getVideoMetaData() {
    return videoMetaData;
  }

  @Override
  public String getCategory() {
    return category;
  }

  @Override
  public String toString() {
    return "ArticleDetailsScreenData{"
        + "image=" + image + ", "
        + "shareLink=" + shareLink + ", "
        + "subline=" + subline + ", "
        + "title=" + title + ", "
        + "date=" + date + ", "
        + "sponsorImageUrl=" + sponsorImageUrl + ", "
        + "descriptionHtmlContent=" + descriptionHtmlContent + ", "
        + "detailsWebViewUrl=" + detailsWebViewUrl + ", "
        + "video=" + video + ", "
        + "roles=" + roles + ", "
        + "livestream=" + livestream + ", "
        + "video1=" + video1 + ", "
        + "tvPlus=" + tvPlus + ", "
        + "live=" + live + ", "
        + "free=" + free + ", "
        + "videoMetaData=" + videoMetaData + ", "
        + "category=" + category
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArticleDetailsScreenData) {
      ArticleDetailsScreenData that = (ArticleDetailsScreenData) o;
      // The eight nullable fields use the both-null-or-equal pattern, while the nine required ones
      // call equals directly. Evaluation stops at the first difference, going in declaration
      // order.
      return ((this.image == null) ? (that.getImage() == null) : this.image.equals(that.getImage()))
           && ((this.shareLink == null) ? (that.getShareLink() == null) : this.shareLink.equals(that.getShareLink()))
           && ((this.subline == null) ? (that.getSubline() == null) : this.subline.equals(that.getSubline()))
           && (this.title.equals(that.getTitle()))
           && (this.date.equals(that.getDate()))
           && ((this.sponsorImageUrl == null) ? (that.getSponsorImageUrl() == null) : this.sponsorImageUrl.equals(that.getSponsorImageUrl()))
           && (this.descriptionHtmlContent.equals(that.getDescriptionHtmlContent()))
           && ((this.detailsWebViewUrl == null) ? (that.getDetailsWebViewUrl() == null) : this.detailsWebViewUrl.equals(that.getDetailsWebViewUrl()))
           && ((this.video == null) ? (that.getVideo() == null) : this.video.equals(that.getVideo()))
           && ((this.roles == null) ? (that.getRoles() == null) : this.roles.equals(that.getRoles()))
           && (this.livestream.equals(that.isLivestream()))
           && (this.video1.equals(that.isVideo()))
           && (this.tvPlus.equals(that.isTvPlus()))
           && (this.live.equals(that.isLive()))
           && (this.free.equals(that.isFree()))
           && (this.videoMetaData.equals(that.getVideoMetaData()))
           && ((this.category == null) ? (that.getCategory() == null) : this.category.equals(that.getCategory()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same fold is applied over all seventeen fields in declaration order: multiply by
    // 1000003, then XOR in the field hash, or 0 for a null optional field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : image.hashCode();
    h$ *= 1000003;
    h$ ^= (shareLink == null) ? 0 : shareLink.hashCode();
    h$ *= 1000003;
    h$ ^= (subline == null) ? 0 : subline.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    // Date.hashCode depends only on the instant, matching the equality used above.
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= (sponsorImageUrl == null) ? 0 : sponsorImageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= descriptionHtmlContent.hashCode();
    h$ *= 1000003;
    h$ ^= (detailsWebViewUrl == null) ? 0 : detailsWebViewUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (video == null) ? 0 : video.hashCode();
    h$ *= 1000003;
    h$ ^= (roles == null) ? 0 : roles.hashCode();
    h$ *= 1000003;
    // Boolean.hashCode gives 1231 for true and 1237 for false. A live stream flag of true XORs in
    // 1231.
    h$ ^= livestream.hashCode();
    h$ *= 1000003;
    h$ ^= video1.hashCode();
    h$ *= 1000003;
    h$ ^= tvPlus.hashCode();
    h$ *= 1000003;
    h$ ^= live.hashCode();
    h$ *= 1000003;
    h$ ^= free.hashCode();
    h$ *= 1000003;
    h$ ^= videoMetaData.hashCode();
    h$ *= 1000003;
    // The category is folded in last, with null contributing 0.
    h$ ^= (category == null) ? 0 : category.hashCode();
    return h$;
  }

}
