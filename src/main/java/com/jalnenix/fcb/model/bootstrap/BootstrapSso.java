/*
 * Collects five sign-in settings from JSON (a base URL and the login, user info, logout and
 * embedded login paths) into an immutable value. The creator and each getter use the same private
 * key constants, so Jackson reads and writes the same names. The paths are stored as given;
 * nothing here joins them to the base URL.
 */
package com.jalnenix.fcb.model.bootstrap;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Sso settings */
public abstract class BootstrapSso {

  private static final String JSON_PROPERTY_BASE_URL = "base-url";
  private static final String JSON_PROPERTY_LOGIN_PATH = "login-path";
  private static final String JSON_PROPERTY_USER_INFO_PATH = "user-info-path";
  private static final String JSON_PROPERTY_LOGOUT_PATH = "logout-path";
  private static final String JSON_PROPERTY_EMBEDDED_PATH = "embedded-path";

  @JsonCreator
  public static BootstrapSso create(
          @JsonProperty(JSON_PROPERTY_BASE_URL) String baseUrl,
          @JsonProperty(JSON_PROPERTY_LOGIN_PATH) String loginPath,
          @JsonProperty(JSON_PROPERTY_USER_INFO_PATH) String userInfoPath,
          @JsonProperty(JSON_PROPERTY_LOGOUT_PATH) String logoutPath,
          @JsonProperty(JSON_PROPERTY_EMBEDDED_PATH) String embeddedPath) {
    // The order must match the concrete constructor: all five are Strings, so a swap would still
    // compile but would mix up the paths.
    return new AutoValue_BootstrapSso(
            baseUrl,
            loginPath,
            userInfoPath,
            logoutPath,
            embeddedPath);
  }

  /** Get base sso url */
  @JsonProperty(JSON_PROPERTY_BASE_URL)
  public abstract String getBaseUrl();

  /** Get login path */
  @JsonProperty(JSON_PROPERTY_LOGIN_PATH)
  public abstract String getLoginPath();

  /** Get user info path */
  @JsonProperty(JSON_PROPERTY_USER_INFO_PATH)
  public abstract String getUserInfoPath();

  /** Get logout path */
  @JsonProperty(JSON_PROPERTY_LOGOUT_PATH)
  public abstract String getLogoutPath();

  /** Get embedded login path */
  @JsonProperty(JSON_PROPERTY_EMBEDDED_PATH)
  public abstract String getEmbeddedPath();
}
