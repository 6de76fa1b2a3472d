/*
 * Holds an immutable call-to-action entry of five strings: text and title are required, while URL,
 * uuid and content type may be null. The constructor rejects missing required values, and equals,
 * hashCode and toString all work from the same five fields, so equal items hash alike.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $AutoValue_CtaItem extends CtaItem {
  private final String ctaText;
  private final String ctaTitle;
  private final String ctaURL;
  private final String uuid;
  private final String contentType;

  /**
   * Throws NullPointerException naming the field when ctaText or ctaTitle is null. The three
   * nullable values are stored as given, so their null handling lives in equals and hashCode.
   */
  $AutoValue_CtaItem(String ctaText, String ctaTitle, @Nullable String ctaURL, @Nullable String uuid,
               @Nullable String contentType) {
    if (ctaText == null) {
      throw new NullPointerException("Null ctaText");
    }
    this.ctaText = ctaText;
    if (ctaTitle == null) {
      throw new NullPointerException("Null ctaTitle");
    }
    this.ctaTitle = ctaTitle;
    this.ctaURL = ctaURL;
    this.uuid = uuid;
    this.contentType = contentType;
  }

  @NonNull
  @Override
  public String getCtaText() {
    return ctaText;
  }

  @NonNull
  @Override
  public String getCtaTitle() {
    return ctaTitle;
  }

  @Nullable
  @Override
  public String getCtaURL() {
    return ctaURL;
  }

  @Nullable
  @Override
  public String getUuid() {
    return uuid;
  }

  @Nullable
  @Override
  public String getContentType() {
    return contentType;
  }

  @Override
  public String toString() {
    return "CtaItem{"
        + "ctaText=" + ctaText + ", "
        + "ctaTitle=" + ctaTitle + ", "
        + "ctaURL=" + ctaURL + ", "
        + "uuid=" + uuid + ", "
        + "contentType=" + contentType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CtaItem, not just this class, and reads the other side through its getters. A
    // nullable field counts as equal when both sides are null.
    if (o instanceof CtaItem) {
      CtaItem that = (CtaItem) o;
      return (this.ctaText.equals(that.getCtaText()))
           && (this.ctaTitle.equals(that.getCtaTitle()))
           && ((this.ctaURL == null) ? (that.getCtaURL() == null) : this.ctaURL.equals(that.getCtaURL()))
           && ((this.uuid == null) ? (that.getUuid() == null) : this.uuid.equals(that.getUuid()))
           && ((this.contentType == null) ? (that.getContentType() == null) : this.contentType.equals(that.getContentType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then before each field multiplies by 1000003 and XORs in that field's hash. A
    // null field adds 0, and int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ctaText.hashCode();
    h$ *= 1000003;
    h$ ^= ctaTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (ctaURL == null) ? 0 : ctaURL.hashCode();
    h$ *= 1000003;
    h$ ^= (uuid == null) ? 0 : uuid.hashCode();
    h$ *= 1000003;
    h$ ^= (contentType == null) ? 0 : contentType.hashCode();
    return h$;
  }

}
