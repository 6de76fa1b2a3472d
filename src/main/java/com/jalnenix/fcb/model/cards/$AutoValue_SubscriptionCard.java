/*
 * Holds an immutable subscription prompt: five required strings (image URL, title, subtitle,
 * call-to-action text and call-to-action URL) plus a required status. No field may be null, so
 * equals, hashCode and toString use each field directly with no null branches.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

abstract class $AutoValue_SubscriptionCard extends SubscriptionCard {
  private final String imageUrl;
  private final String title;
  private final String subtitle;
  private final String ctaText;
  private final String ctaUrl;
  private final SubscriptionStatus subscriptionStatus;

  $AutoValue_SubscriptionCard(
      String imageUrl,
      String title,
      String subtitle,
      String ctaText,
      String ctaUrl,
      SubscriptionStatus subscriptionStatus) {
    // Checks run in parameter order and stop at the first null, throwing NullPointerException with
    // a message such as "Null imageUrl". An empty string passes, since only null is rejected.
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    if (ctaText == null) {
      throw new NullPointerException("Null ctaText");
    }
    this.ctaText = ctaText;
    if (ctaUrl == null) {
      throw new NullPointerException("Null ctaUrl");
    }
    this.ctaUrl = ctaUrl;
    if (subscriptionStatus == null) {
      throw new NullPointerException("Null subscriptionStatus");
    }
    this.subscriptionStatus = subscriptionStatus;
  }

  @NonNull
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @NonNull
  @Override
  public String getTitle() {
    return title;
  }

  @NonNull
  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @NonNull
  @Override
  public String getCtaText() {
    return ctaText;
  }

  @NonNull
  @Override
  public String getCtaUrl() {
    return ctaUrl;
  }

  @NonNull
  @Override
  public SubscriptionStatus getSubscriptionStatus() {
    return subscriptionStatus;
  }

  @Override
  public String toString() {
    // Prints all six fields, including both URLs, in declaration order.
    return "SubscriptionCard{"
        + "imageUrl=" + imageUrl + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "ctaText=" + ctaText + ", "
        + "ctaUrl=" + ctaUrl + ", "
        + "subscriptionStatus=" + subscriptionStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SubscriptionCard can match. All six fields must be equal through their own equals, and
    // they are compared in declaration order until one differs.
    if (o instanceof SubscriptionCard) {
      SubscriptionCard that = (SubscriptionCard) o;
      return (this.imageUrl.equals(that.getImageUrl()))
           && (this.title.equals(that.getTitle()))
           && (this.subtitle.equals(that.getSubtitle()))
           && (this.ctaText.equals(that.getCtaText()))
           && (this.ctaUrl.equals(that.getCtaUrl()))
           && (this.subscriptionStatus.equals(that.getSubscriptionStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each of the six field hashes in turn, in the same order
    // equals uses. No field can be null, so no 0 placeholders are needed.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= ctaText.hashCode();
    h$ *= 1000003;
    h$ ^= ctaUrl.hashCode();
    h$ *= 1000003;
    h$ ^= subscriptionStatus.hashCode();
    return h$;
  }

}
