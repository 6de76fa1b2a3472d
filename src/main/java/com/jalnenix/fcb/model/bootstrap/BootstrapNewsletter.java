/*
 * Binds three JSON strings (header, subscription and token) into an immutable settings value
 * through a Jackson creator; the getters carry no JSON annotations, so the keys are named only on
 * the creator.
 */
package com.jalnenix.fcb.model.bootstrap;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Newsletter settings */
public abstract class BootstrapNewsletter {

  private static final String JSON_PROPERT_HEADER = "header";
  private static final String JSON_PROPERT_SUBSCRIPTION = "subscription";
  private static final String JSON_PROPERT_TOKEN = "token";

  @JsonCreator
  public static BootstrapNewsletter create(
                                           @JsonProperty(JSON_PROPERT_SUBSCRIPTION) String subscription,
                                           @JsonProperty(JSON_PROPERT_HEADER) String header,
                                           @JsonProperty(JSON_PROPERT_TOKEN) String token) {
    return new AutoValue_BootstrapNewsletter(subscription, header, token);
  }

  public abstract String getSubscription();

  public abstract String getHeader();

  public abstract String getToken();
}
