/*
 * Holds one link found in a post: the index list plus three required strings, which are the link
 * as written, its expanded form and its display form. The constructor checks every field for null
 * in parameter order, so the getters, equals and hashCode never meet a null field. Equality
 * compares all four fields against the other object's getters.
 */
package com.jalnenix.corebine.content.social.twitter;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import java.util.List;

abstract class $AutoValue_TwitterUrlEntity extends TwitterUrlEntity {

  private final List<Integer> indices;

  private final String url;

  private final String expandedUrl;

  private final String displayUrl;

  $AutoValue_TwitterUrlEntity(
      List<Integer> indices,
      String url,
      String expandedUrl,
      String displayUrl) {
    if (indices == null) {
      throw new NullPointerException("Null indices");
    }
    // The list is kept by reference, so a later change to it shows up in equals and hashCode.
    this.indices = indices;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (expandedUrl == null) {
      throw new NullPointerException("Null expandedUrl");
    }
    this.expandedUrl = expandedUrl;
    if (displayUrl == null) {
      throw new NullPointerException("Null displayUrl");
    }
    this.displayUrl = displayUrl;
  }

  @Override
  public List<Integer> getIndices() {
    return indices;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String getExpandedUrl() {
    return expandedUrl;
  }

  @Override
  public String getDisplayUrl() {
    return displayUrl;
  }

  @Override
  public String toString() {
    return "TwitterUrlEntity{"
        + "indices=" + indices + ", "
        + "url=" + url + ", "
        + "expandedUrl=" + expandedUrl + ", "
        + "displayUrl=" + displayUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterUrlEntity) {
      TwitterUrlEntity that = (TwitterUrlEntity) o;
      // Indices are compared first, then the three strings; the first mismatch ends the check.
      return (this.indices.equals(that.getIndices()))
           && (this.url.equals(that.getUrl()))
           && (this.expandedUrl.equals(that.getExpandedUrl()))
           && (this.displayUrl.equals(that.getDisplayUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order, multiplying by 1000003 before each XOR, so two
    // entities with the same strings in other positions hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= indices.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= expandedUrl.hashCode();
    h$ *= 1000003;
    h$ ^= displayUrl.hashCode();
    return h$;
  }

}
