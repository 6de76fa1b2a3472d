/*
 * Implements WebRadio's twelve properties as final fields, with value-based equals, hashCode and
 * toString. The constructor stores each argument and throws NullPointerException for a null online
 * flag or fail flag, the only two required ones. The eleven getters other than isFail carry the
 * same @JsonProperty keys that WebRadio.create reads. AutoValue_WebRadio extends this class and
 * adds Parcel support.
 */
package com.jalnenix.fcb.model.backend.webradio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.backend.BackendImage;

import java.util.List;

abstract class $AutoValue_WebRadio extends WebRadio {

  /**
   * Fields keep the getter names, which is why toString prints keys such as getTitle.
   */
  private final String getTitle;
  private final String getOfflineTitle;
  private final String getSubtitle;
  private final String getInfotext;
  private final String getKalturaStreamUrl;
  private final List<String> getRoles;
  private final String getWebLink;
  /**
   * A boxed Boolean kept non-null by the constructor check, so equals and hashCode call methods on
   * it without a null test.
   */
  private final Boolean getIsOnline;
  private final BackendImage getImage16x9;
  private final BackendImage getImage1x1;
  private final BackendImage getImage9x12;
  private final Boolean isFail;

  /**
   * Instances come only through subclasses, that is, via WebRadio.create or the Parcel creator.
   * The null checks run between field assignments, but a throw means the object is never returned.
   */
  $AutoValue_WebRadio(
      @Nullable String getTitle,
      @Nullable String getOfflineTitle,
      @Nullable String getSubtitle,
      @Nullable String getInfotext,
      @Nullable String getKalturaStreamUrl,
      @Nullable List<String> getRoles,
      @Nullable String getWebLink,
      Boolean getIsOnline,
      @Nullable BackendImage getImage16x9,
      @Nullable BackendImage getImage1x1,
      @Nullable BackendImage getImage9x12,
      Boolean isFail) {
    this.getTitle = getTitle;
    this.getOfflineTitle = getOfflineTitle;
    this.getSubtitle = getSubtitle;
    this.getInfotext = getInfotext;
    this.getKalturaStreamUrl = getKalturaStreamUrl;
    // The list reference is stored as given, not copied, so later changes to the caller's list
    // show through getRoles.
    this.getRoles = getRoles;
    this.getWebLink = getWebLink;
    if (getIsOnline == null) {
      throw new NullPointerException("Null getIsOnline");
    }
    this.getIsOnline = getIsOnline;
    this.getImage16x9 = getImage16x9;
    this.getImage1x1 = getImage1x1;
    this.getImage9x12 = getImage9x12;
    if (isFail == null) {
      throw new NullPointerException("Null isFail");
    }
    this.isFail = isFail;
  }

  /**
   * The key title matches WebRadio's JSON_PROPERTY_TITLE. Each getter below pairs its key the same
   * way, with getInfotext under offlineInformation.
   */
  @Nullable
  @JsonProperty("title")
  @Override
  public String getTitle() {
    return getTitle;
  }

  @Nullable
  @JsonProperty("offlineTitle")
  @Override
  public String getOfflineTitle() {
    return getOfflineTitle;
  }

  @Nullable
  @JsonProperty("subtitle")
  @Override
  public String getSubtitle() {
    return getSubtitle;
  }

  @Nullable
  @JsonProperty("offlineInformation")
  @Override
  public String getInfotext() {
    return getInfotext;
  }

  @Nullable
  @JsonProperty("kalturaStreamUrl")
  @Override
  public String getKalturaStreamUrl() {
    return getKalturaStreamUrl;
  }

  @Nullable
  @JsonProperty("roles")
  @Override
  public List<String> getRoles() {
    return getRoles;
  }

  @Nullable
  @JsonProperty("weblink")
  @Override
  public String getWebLink() {
    return getWebLink;
  }

  @NonNull
  @JsonProperty("isOnline")
  @Override
  public Boolean getIsOnline() {
    return getIsOnline;
  }

  @Nullable
  @JsonProperty("sixteenToNineImage")
  @Override
  public BackendImage getImage16x9() {
    return getImage16x9;
  }

  @Nullable
  @JsonProperty("oneToOneImage")
  @Override
  public BackendImage getImage1x1() {
    return getImage1x1;
  }

  @Nullable
  @JsonProperty("nineToTwelveImage")
  @Override
  public BackendImage getImage9x12() {
    return getImage9x12;
  }

  @NonNull
  @Override
  public Boolean isFail() {
    return isFail;
  }

  /**
   * Prints every field under its getter name, e.g. WebRadio{getTitle=null, getOfflineTitle=null,
   * ...}, with null shown as the word null.
   */
  @Override
  public String toString() {
    return "WebRadio{"
        + "getTitle=" + getTitle + ", "
        + "getOfflineTitle=" + getOfflineTitle + ", "
        + "getSubtitle=" + getSubtitle + ", "
        + "getInfotext=" + getInfotext + ", "
        + "getKalturaStreamUrl=" + getKalturaStreamUrl + ", "
        + "getRoles=" + getRoles + ", "
        + "getWebLink=" + getWebLink + ", "
        + "getIsOnline=" + getIsOnline + ", "
        + "getImage16x9=" + getImage16x9 + ", "
        + "getImage1x1=" + getImage1x1 + ", "
        + "getImage9x12=" + getImage9x12 + ", "
        + "isFail=" + isFail
        + "}";
  }

  /**
   * Accepts any WebRadio, not just this class, and compares through the other object's getters.
   * Nullable fields count as equal when both are null or when equals holds. The two Boolean fields
   * skip the null test because they are never null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WebRadio) {
      WebRadio that = (WebRadio) o;
      return ((this.getTitle == null) ? (that.getTitle() == null) : this.getTitle.equals(that.getTitle()))
           && ((this.getOfflineTitle == null) ? (that.getOfflineTitle() == null) : this.getOfflineTitle.equals(that.getOfflineTitle()))
           && ((this.getSubtitle == null) ? (that.getSubtitle() == null) : this.getSubtitle.equals(that.getSubtitle()))
           && ((this.getInfotext == null) ? (that.getInfotext() == null) : this.getInfotext.equals(that.getInfotext()))
           && ((this.getKalturaStreamUrl == null) ? (that.getKalturaStreamUrl() == null) : this.getKalturaStreamUrl.equals(that.getKalturaStreamUrl()))
           && ((this.getRoles == null) ? (that.getRoles() == null) : this.getRoles.equals(that.getRoles()))
           && ((this.getWebLink == null) ? (that.getWebLink() == null) : this.getWebLink.equals(that.getWebLink()))
           && (this.getIsOnline.equals(that.getIsOnline()))
           && ((this.getImage16x9 == null) ? (that.getImage16x9() == null) : this.getImage16x9.equals(that.getImage16x9()))
           && ((this.getImage1x1 == null) ? (that.getImage1x1() == null) : this.getImage1x1.equals(that.getImage1x1()))
           && ((this.getImage9x12 == null) ? (that.getImage9x12() == null) : this.getImage9x12.equals(that.getImage9x12()))
           && (this.isFail.equals(that.isFail()));
    }
    return false;
  }

  /**
   * Mixes all twelve fields in the same order equals uses: multiply by 1000003, then XOR in the
   * field's hash, using 0 for null. For a title of "a" (hash 97), the first step gives 1000003 XOR
   * 97 = 999970. Int overflow just wraps, and reordering these steps changes every hash value.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (getTitle == null) ? 0 : this.getTitle.hashCode();
    h *= 1000003;
    h ^= (getOfflineTitle == null) ? 0 : this.getOfflineTitle.hashCode();
    h *= 1000003;
    h ^= (getSubtitle == null) ? 0 : this.getSubtitle.hashCode();
    h *= 1000003;
    h ^= (getInfotext == null) ? 0 : this.getInfotext.hashCode();
    h *= 1000003;
    h ^= (getKalturaStreamUrl == null) ? 0 : this.getKalturaStreamUrl.hashCode();
    h *= 1000003;
    h ^= (getRoles == null) ? 0 : this.getRoles.hashCode();
    h *= 1000003;
    h ^= (getWebLink == null) ? 0 : this.getWebLink.hashCode();
    h *= 1000003;
    // No null check is needed here, because the constructor rejects a null online flag.
    h ^= this.getIsOnline.hashCode();
    h *= 1000003;
    h ^= (getImage16x9 == null) ? 0 : this.getImage16x9.hashCode();
    h *= 1000003;
    h ^= (getImage1x1 == null) ? 0 : this.getImage1x1.hashCode();
    h *= 1000003;
    h ^= (getImage9x12 == null) ? 0 : this.getImage9x12.hashCode();
    h *= 1000003;
    h ^= this.isFail.hashCode();
    return h;
  }

}
