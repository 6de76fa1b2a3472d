/*
 * Wraps one required store URL bound to the JSON key android, with equality and hashing based on
 * that URL alone.
 */
package com.jalnenix.fcb.model.bootstrap;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_BootstrapStore extends BootstrapStore {

  private final String url;

  AutoValue_BootstrapStore(
      String url) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  /**
   * The JSON key is android while the Java property is url, so the annotation, not the getter
   * name, decides what Jackson binds.
   */
  @Override
  @JsonProperty(value="android")
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "BootstrapStore{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BootstrapStore) {
      BootstrapStore that = (BootstrapStore) o;
      return (this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result works out to (1 * 1000003) XOR url.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

}
