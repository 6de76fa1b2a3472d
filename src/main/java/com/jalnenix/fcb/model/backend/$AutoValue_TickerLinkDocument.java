/*
 * Holds an immutable pair of optional link strings, one for a website and one for the app, and
 * either may be null. Unlike TeaserDocument and TeaserIcons, its getters carry no @JsonProperty
 * annotation.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

abstract class $AutoValue_TickerLinkDocument extends TickerLinkDocument {

  private final String websiteLink;

  private final String appLink;

  $AutoValue_TickerLinkDocument(
      @Nullable String websiteLink,
      @Nullable String appLink) {
    this.websiteLink = websiteLink;
    this.appLink = appLink;
  }

  @Nullable
  @Override
  public String getWebsiteLink() {
    return websiteLink;
  }

  @Nullable
  @Override
  public String getAppLink() {
    return appLink;
  }

  @Override
  public String toString() {
    return "TickerLinkDocument{"
        + "websiteLink=" + websiteLink + ", "
        + "appLink=" + appLink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TickerLinkDocument) {
      TickerLinkDocument that = (TickerLinkDocument) o;
      // Each link counts as equal when both sides are null or when both strings are equal.
      return (this.websiteLink == null ? that.getWebsiteLink() == null : this.websiteLink.equals(that.getWebsiteLink()))
           && (this.appLink == null ? that.getAppLink() == null : this.appLink.equals(that.getAppLink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // When both links are null, each XOR adds 0, so the result is 1000003 * 1000003 wrapped to an
    // int, which is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (websiteLink == null) ? 0 : websiteLink.hashCode();
    h$ *= 1000003;
    h$ ^= (appLink == null) ? 0 : appLink.hashCode();
    return h$;
  }

}
