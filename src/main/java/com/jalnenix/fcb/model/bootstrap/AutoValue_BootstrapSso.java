/*
 * Holds single sign-on settings as an immutable value: a base URL plus four paths for login, user
 * info, logout and embedded use. All five strings are required at construction. Each getter maps
 * to a hyphenated JSON key. equals, hashCode and toString cover the five fields in declaration
 * order, so adding a field means updating all three.
 */
package com.jalnenix.fcb.model.bootstrap;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_BootstrapSso extends BootstrapSso {

  private final String baseUrl;

  private final String loginPath;

  private final String userInfoPath;

  private final String logoutPath;

  private final String embeddedPath;

  /**
   * The checks run one field at a time in parameter order, so the NullPointerException message
   * names the first null argument, for example baseUrl before loginPath.
   */
  AutoValue_BootstrapSso(
      String baseUrl,
      String loginPath,
      String userInfoPath,
      String logoutPath,
      String embeddedPath) {
    if (baseUrl == null) {
      throw new NullPointerException("Null baseUrl");
    }
    this.baseUrl = baseUrl;
    if (loginPath == null) {
      throw new NullPointerException("Null loginPath");
    }
    this.loginPath = loginPath;
    if (userInfoPath == null) {
      throw new NullPointerException("Null userInfoPath");
    }
    this.userInfoPath = userInfoPath;
    if (logoutPath == null) {
      throw new NullPointerException("Null logoutPath");
    }
    this.logoutPath = logoutPath;
    if (embeddedPath == null) {
      throw new NullPointerException("Null embeddedPath");
    }
    this.embeddedPath = embeddedPath;
  }

  /**
   * The value is bound to the JSON key base-url rather than baseUrl; the other four getters follow
   * the same hyphenated naming.
   */
  @Override
  @JsonProperty(value="base-url")
  public String getBaseUrl() {
    return baseUrl;
  }

  @Override
  @JsonProperty(value="login-path")
  public String getLoginPath() {
    return loginPath;
  }

  @Override
  @JsonProperty(value="user-info-path")
  public String getUserInfoPath() {
    return userInfoPath;
  }

  @Override
  @JsonProperty(value="logout-path")
  public String getLogoutPath() {
    return logoutPath;
  }

  @Override
  @JsonProperty(value="embedded-path")
  public String getEmbeddedPath() {
    return embeddedPath;
  }

  @Override
  public String toString() {
    return "BootstrapSso{"
        + "baseUrl=" + baseUrl + ", "
        + "loginPath=" + loginPath + ", "
        + "userInfoPath=" + userInfoPath + ", "
        + "logoutPath=" + logoutPath + ", "
        + "embeddedPath=" + embeddedPath
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any BootstrapSso implementation and reads its values through the getters. Because no
    // field here can be null, equals is called on each field directly.
    if (o instanceof BootstrapSso) {
      BootstrapSso that = (BootstrapSso) o;
      return (this.baseUrl.equals(that.getBaseUrl()))
           && (this.loginPath.equals(that.getLoginPath()))
           && (this.userInfoPath.equals(that.getUserInfoPath()))
           && (this.logoutPath.equals(that.getLogoutPath()))
           && (this.embeddedPath.equals(that.getEmbeddedPath()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the five field hashes in order, multiplying the running value by 1000003 before each
    // XOR. Swapping two fields' positions generally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    h$ *= 1000003;
    h$ ^= loginPath.hashCode();
    h$ *= 1000003;
    h$ ^= userInfoPath.hashCode();
    h$ *= 1000003;
    h$ ^= logoutPath.hashCode();
    h$ *= 1000003;
    h$ ^= embeddedPath.hashCode();
    return h$;
  }

}
