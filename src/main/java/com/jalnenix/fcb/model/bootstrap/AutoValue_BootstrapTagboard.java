/*
 * Holds tagboard settings: two key strings and two locale-dependent board URLs, and any of the
 * four may be null. The constructor makes no null checks. For that reason equals treats two nulls
 * as equal, and hashCode counts a null field as 0. toString prints all four values as stored.
 */
package com.jalnenix.fcb.model.bootstrap;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_BootstrapTagboard extends BootstrapTagboard {

  private final String apiKey;

  private final String userKey;

  private final LocaleDependedUrl miasanmiaBoardUrl;

  private final LocaleDependedUrl socialPostsBoardUrl;

  /**
   * The parameter order puts socialPostsBoardUrl before miasanmiaBoardUrl, the reverse of the
   * field declaration order. Callers must pass them in this order, or the two boards swap.
   */
  AutoValue_BootstrapTagboard(
      String apiKey,
      String userKey,
      LocaleDependedUrl socialPostsBoardUrl,
      LocaleDependedUrl miasanmiaBoardUrl) {
    this.apiKey = apiKey;
    this.userKey = userKey;
    this.miasanmiaBoardUrl = miasanmiaBoardUrl;
    this.socialPostsBoardUrl = socialPostsBoardUrl;
  }

  @Override
  @JsonProperty(value="api-key")
  public String getApiKey() {
    return apiKey;
  }

  @Override
  @JsonProperty(value="user-key")
  public String getUserKey() {
    return userKey;
  }

  @Override
  @JsonProperty(value="social-posts-board")
  public LocaleDependedUrl getSocialPostsBoardUrl() {
    return socialPostsBoardUrl;
  }

  @Override
  @JsonProperty(value="miasanmia-board")
  public LocaleDependedUrl getMiasanmiaBoardUrl() {
    return miasanmiaBoardUrl;
  }

  @Override
  public String toString() {
    return "BootstrapTagboard{"
        + "apiKey=" + apiKey + ", "
        + "userKey=" + userKey + ", "
        + "socialPostsBoardUrl=" + socialPostsBoardUrl + ", "
        + "miasanmiaBoardUrl=" + miasanmiaBoardUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BootstrapTagboard) {
      BootstrapTagboard that = (BootstrapTagboard) o;
      // For each field, null on both sides counts as equal, null on one side gives false, and
      // otherwise the check delegates to equals.
      return ((this.apiKey == null) ? (that.getApiKey() == null) : this.apiKey.equals(that.getApiKey()))
           && ((this.userKey == null) ? (that.getUserKey() == null) : this.userKey.equals(that.getUserKey()))
           && ((this.socialPostsBoardUrl == null) ? (that.getSocialPostsBoardUrl() == null) : this.socialPostsBoardUrl.equals(that.getSocialPostsBoardUrl()))
           && ((this.miasanmiaBoardUrl == null) ? (that.getMiasanmiaBoardUrl() == null) : this.miasanmiaBoardUrl.equals(that.getMiasanmiaBoardUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field XORs in 0, so a null key and a key whose hash is 0 mix in the same way; equals
    // still tells them apart.
    h$ ^= (apiKey == null) ? 0 : apiKey.hashCode();
    h$ *= 1000003;
    h$ ^= (userKey == null) ? 0 : userKey.hashCode();
    h$ *= 1000003;
    h$ ^= (socialPostsBoardUrl == null) ? 0 : socialPostsBoardUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (miasanmiaBoardUrl == null) ? 0 : miasanmiaBoardUrl.hashCode();
    return h$;
  }

}
