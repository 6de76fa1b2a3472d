/*
 * Holds a link's values, which cannot change after construction: the title and the internal-link
 * flag are required, and the other five may be null. The constructor rejects a null in either
 * required field with a NullPointerException, so equals and hashCode call methods on those two
 * without null guards. The optional fields use null-aware comparisons. Each field carries the name
 * of its getter; for example, the getTitle field backs getTitle().
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $AutoValue_LinkDocument extends LinkDocument {

  private final String getTitle;

  private final String getHref;

  /**
   * As a boxed Boolean this has three states, true, false or unset; in equals, null matches only
   * null.
   */
  private final Boolean isPlusLink;

  private final String getContentType;

  private final String getUuid;

  private final Boolean isInternalLink;

  private final String getWebView;

  $AutoValue_LinkDocument(
      String getTitle,
      @Nullable String getHref,
      @Nullable Boolean isPlusLink,
      @Nullable String getContentType,
      @Nullable String getUuid,
      Boolean isInternalLink,
      @Nullable String getWebView) {
    // Throws before any field is assigned, so no instance with a null title can exist; the message
    // names the field.
    if (getTitle == null) {
      throw new NullPointerException("Null getTitle");
    }
    this.getTitle = getTitle;
    this.getHref = getHref;
    this.isPlusLink = isPlusLink;
    this.getContentType = getContentType;
    this.getUuid = getUuid;
    // This check runs after the optional fields are assigned but still inside the constructor, so
    // a failure here also leaves no usable object.
    if (isInternalLink == null) {
      throw new NullPointerException("Null isInternalLink");
    }
    this.isInternalLink = isInternalLink;
    this.getWebView = getWebView;
  }

  @NonNull
  @Override
  public String getTitle() {
    return getTitle;
  }

  @Nullable
  @Override
  public String getHref() {
    return getHref;
  }

  @Nullable
  @Override
  public Boolean isPlusLink() {
    return isPlusLink;
  }

  @Nullable
  @Override
  public String getContentType() {
    return getContentType;
  }

  @Nullable
  @Override
  public String getUuid() {
    return getUuid;
  }

  @NonNull
  @Override
  public Boolean isInternalLink() {
    return isInternalLink;
  }

  @Nullable
  @Override
  public String getWebView() {
    return getWebView;
  }

  @Override
  public String toString() {
    return "LinkDocument{"
        + "getTitle=" + getTitle + ", "
        + "getHref=" + getHref + ", "
        + "isPlusLink=" + isPlusLink + ", "
        + "getContentType=" + getContentType + ", "
        + "getUuid=" + getUuid + ", "
        + "isInternalLink=" + isInternalLink + ", "
        + "getWebView=" + getWebView
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkDocument) {
      LinkDocument that = (LinkDocument) o;
      // getTitle and isInternalLink are dereferenced directly because the constructor guarantees
      // they are non-null; if that.getTitle() returns null, String.equals yields false rather than
      // throwing.
      return (this.getTitle.equals(that.getTitle()))
           && ((this.getHref == null) ? (that.getHref() == null) : this.getHref.equals(that.getHref()))
           && ((this.isPlusLink == null) ? (that.isPlusLink() == null) : this.isPlusLink.equals(that.isPlusLink()))
           && ((this.getContentType == null) ? (that.getContentType() == null) : this.getContentType.equals(that.getContentType()))
           && ((this.getUuid == null) ? (that.getUuid() == null) : this.getUuid.equals(that.getUuid()))
           && (this.isInternalLink.equals(that.isInternalLink()))
           && ((this.getWebView == null) ? (that.getWebView() == null) : this.getWebView.equals(that.getWebView()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // No null check is needed here, for the same reason as in equals.
    h ^= getTitle.hashCode();
    h *= 1000003;
    h ^= (getHref == null) ? 0 : getHref.hashCode();
    h *= 1000003;
    h ^= (isPlusLink == null) ? 0 : isPlusLink.hashCode();
    h *= 1000003;
    h ^= (getContentType == null) ? 0 : getContentType.hashCode();
    h *= 1000003;
    h ^= (getUuid == null) ? 0 : getUuid.hashCode();
    h *= 1000003;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so an internal link XORs 1231 into
    // h.
    h ^= isInternalLink.hashCode();
    h *= 1000003;
    h ^= (getWebView == null) ? 0 : getWebView.hashCode();
    return h;
  }

}
