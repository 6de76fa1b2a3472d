/*
 * Abstract value holder for a banner link. It stores seven values, any of which may be null, and
 * serves them through accessors that carry their JSON keys. It defines equality and hashing over
 * all seven values, so two links with equal fields are interchangeable in sets and maps.
 */
package com.jalnenix.fcb.model.backend.homecards;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_BannerLinkDocument extends BannerLinkDocument {

  /**
   * Each field is named after its accessor, so the field getTitle holds the value that getTitle()
   * returns.
   */
  private final String getTitle;
  private final String getHref;
  private final String getContentType;
  private final String getUuid;
  private final String getWebView;
  private final Boolean isActive;
  private final Boolean isInternalLink;

  /**
   * No argument is checked, so every field may be null, and the accessors and equals below handle
   * that case.
   */
  $AutoValue_BannerLinkDocument(
      @Nullable String getTitle,
      @Nullable String getHref,
      @Nullable String getContentType,
      @Nullable String getUuid,
      @Nullable String getWebView,
      @Nullable Boolean isActive,
      @Nullable Boolean isInternalLink) {
    this.getTitle = getTitle;
    this.getHref = getHref;
    this.getContentType = getContentType;
    this.getUuid = getUuid;
    this.getWebView = getWebView;
    this.isActive = isActive;
    this.isInternalLink = isInternalLink;
  }

  @JsonProperty("title")
  @Nullable
  @Override
  public String getTitle() {
    return getTitle;
  }

  @JsonProperty("href")
  @Nullable
  @Override
  public String getHref() {
    return getHref;
  }

  @JsonProperty("contentType")
  @Nullable
  @Override
  public String getContentType() {
    return getContentType;
  }

  @JsonProperty("uuid")
  @Nullable
  @Override
  public String getUuid() {
    return getUuid;
  }

  /**
   * The JSON key is lowercase "webview", while the accessor is getWebView, so renaming either one
   * does not change the other.
   */
  @JsonProperty("webview")
  @Nullable
  @Override
  public String getWebView() {
    return getWebView;
  }

  /**
   * This is a boxed Boolean, so null means the value was not given, which is distinct from false.
   * Callers must check for null before unboxing to avoid a NullPointerException.
   */
  @JsonProperty("active")
  @Nullable
  @Override
  public Boolean isActive() {
    return isActive;
  }

  @JsonProperty("internalLink")
  @Nullable
  @Override
  public Boolean isInternalLink() {
    return isInternalLink;
  }

  /**
   * Labels each value with its field name, for example getTitle=..., and prints null values as
   * "null".
   */
  @Override
  public String toString() {
    return "BannerLinkDocument{"
        + "getTitle=" + getTitle + ", "
        + "getHref=" + getHref + ", "
        + "getContentType=" + getContentType + ", "
        + "getUuid=" + getUuid + ", "
        + "getWebView=" + getWebView + ", "
        + "isActive=" + isActive + ", "
        + "isInternalLink=" + isInternalLink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against the other object's accessors rather than its fields, so any
    // BannerLinkDocument implementation with the same values counts as equal.
    if (o instanceof BannerLinkDocument) {
      BannerLinkDocument that = (BannerLinkDocument) o;
      // Each field is compared null-safely: two nulls match, while a null and a non-null value do
      // not.
      return ((this.getTitle == null) ? (that.getTitle() == null) : this.getTitle.equals(that.getTitle()))
           && ((this.getHref == null) ? (that.getHref() == null) : this.getHref.equals(that.getHref()))
           && ((this.getContentType == null) ? (that.getContentType() == null) : this.getContentType.equals(that.getContentType()))
           && ((this.getUuid == null) ? (that.getUuid() == null) : this.getUuid.equals(that.getUuid()))
           && ((this.getWebView == null) ? (that.getWebView() == null) : this.getWebView.equals(that.getWebView()))
           && ((this.isActive == null) ? (that.isActive() == null) : this.isActive.equals(that.isActive()))
           && ((this.isInternalLink == null) ? (that.isInternalLink() == null) : this.isInternalLink.equals(that.isInternalLink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with
    // null counting as 0. So after the first field h is 1000003 XOR title.hashCode(). Any overflow
    // simply wraps, and the same seven values always give the same result, which keeps it
    // consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (getTitle == null) ? 0 : getTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (getHref == null) ? 0 : getHref.hashCode();
    h$ *= 1000003;
    h$ ^= (getContentType == null) ? 0 : getContentType.hashCode();
    h$ *= 1000003;
    h$ ^= (getUuid == null) ? 0 : getUuid.hashCode();
    h$ *= 1000003;
    h$ ^= (getWebView == null) ? 0 : getWebView.hashCode();
    h$ *= 1000003;
    h$ ^= (isActive == null) ? 0 : isActive.hashCode();
    h$ *= 1000003;
    h$ ^= (isInternalLink == null) ? 0 : isInternalLink.hashCode();
    return h$;
  }

}
