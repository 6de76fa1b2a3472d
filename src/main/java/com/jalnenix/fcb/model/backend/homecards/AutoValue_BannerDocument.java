/*
 * Holds a banner card with six required values and two optional ones, which are the iframe URL and
 * the sponsor name. The constructor rejects null for each required value, and the accessors expose
 * every value under its JSON key. Equality and hashing cover all eight values, using null-safe
 * handling only for the optional pair.
 */
package com.jalnenix.fcb.model.backend.homecards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.backend.BackendImage;

final class AutoValue_BannerDocument extends BannerDocument {

  private final String uuid;
  private final String contentType;
  private final String cardType;
  private final String name;
  private final BackendImage image;
  private final BannerLinkDocument link;
  private final String iFrameUrl;
  private final String sponsorName;

  AutoValue_BannerDocument(
      String uuid,
      String contentType,
      String cardType,
      String name,
      BackendImage image,
      BannerLinkDocument link,
      @Nullable String iFrameUrl,
      @Nullable String sponsorName) {
    // Checks run in field order, so the first null among uuid, contentType, cardType, name, image
    // and link is the one named in the exception. iFrameUrl and sponsorName may be null.
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (contentType == null) {
      throw new NullPointerException("Null contentType");
    }
    this.contentType = contentType;
    if (cardType == null) {
      throw new NullPointerException("Null cardType");
    }
    this.cardType = cardType;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
    this.iFrameUrl = iFrameUrl;
    this.sponsorName = sponsorName;
  }

  @NonNull
  @JsonProperty("uuid")
  @Override
  public String getUuid() {
    return uuid;
  }

  @NonNull
  @JsonProperty("contentType")
  @Override
  public String getContentType() {
    return contentType;
  }

  @NonNull
  @JsonProperty("cardType")
  @Override
  public String getCardType() {
    return cardType;
  }

  @NonNull
  @JsonProperty("name")
  @Override
  public String getName() {
    return name;
  }

  /**
   * The JSON key here is "originalImage", not "image", even though the accessor is named getImage.
   */
  @NonNull
  @JsonProperty("originalImage")
  @Override
  public BackendImage getImage() {
    return image;
  }

  @NonNull
  @JsonProperty("link")
  @Override
  public BannerLinkDocument getLink() {
    return link;
  }

  /**
   * The key is "iframeUrl" and the accessor is getiFrameUrl, so neither one matches the field's
   * casing exactly.
   */
  @Nullable
  @JsonProperty("iframeUrl")
  @Override
  public String getiFrameUrl() {
    return iFrameUrl;
  }

  @Nullable
  @JsonProperty("sponsorName")
  @Override
  public String getSponsorName() {
    return sponsorName;
  }

  @Override
  public String toString() {
    return "BannerDocument{"
        + "uuid=" + uuid + ", "
        + "contentType=" + contentType + ", "
        + "cardType=" + cardType + ", "
        + "name=" + name + ", "
        + "image=" + image + ", "
        + "link=" + link + ", "
        + "iFrameUrl=" + iFrameUrl + ", "
        + "sponsorName=" + sponsorName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The six required values are compared directly. Only iFrameUrl and sponsorName need the
    // null-safe comparison.
    if (o instanceof BannerDocument) {
      BannerDocument that = (BannerDocument) o;
      return (this.uuid.equals(that.getUuid()))
           && (this.contentType.equals(that.getContentType()))
           && (this.cardType.equals(that.getCardType()))
           && (this.name.equals(that.getName()))
           && (this.image.equals(that.getImage()))
           && (this.link.equals(that.getLink()))
           && ((this.iFrameUrl == null) ? (that.getiFrameUrl() == null) : this.iFrameUrl.equals(that.getiFrameUrl()))
           && ((this.sponsorName == null) ? (that.getSponsorName() == null) : this.sponsorName.equals(that.getSponsorName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds all eight values in declaration order using the multiply-by-1000003 and XOR scheme,
    // with a null optional value adding 0. Changing the order changes every hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= contentType.hashCode();
    h$ *= 1000003;
    h$ ^= cardType.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= image.hashCode();
    h$ *= 1000003;
    h$ ^= link.hashCode();
    h$ *= 1000003;
    h$ ^= (iFrameUrl == null) ? 0 : iFrameUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (sponsorName == null) ? 0 : sponsorName.hashCode();
    return h$;
  }

}
