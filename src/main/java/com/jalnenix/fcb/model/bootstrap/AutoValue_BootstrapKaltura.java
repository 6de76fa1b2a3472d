/*
 * Holds the three required string settings of a video service (domain, UI configuration id and
 * partner id) as an immutable value object. Every field is null-checked at construction, and each
 * getter carries the JSON key Jackson uses for that property.
 */
package com.jalnenix.fcb.model.bootstrap;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_BootstrapKaltura extends BootstrapKaltura {

  private final String domain;
  private final String uiConfId;
  private final String partnerId;

  AutoValue_BootstrapKaltura(
      String domain,
      String uiConfId,
      String partnerId) {
    // The null checks run in declaration order, so the exception names the first missing setting.
    if (domain == null) {
      throw new NullPointerException("Null domain");
    }
    this.domain = domain;
    if (uiConfId == null) {
      throw new NullPointerException("Null uiConfId");
    }
    this.uiConfId = uiConfId;
    if (partnerId == null) {
      throw new NullPointerException("Null partnerId");
    }
    this.partnerId = partnerId;
  }

  /**
   * The JSON keys match the Java property names exactly, so a renamed getter keeps its key only
   * through these annotations.
   */
  @JsonProperty(value = "domain")
  @Override
  public String getDomain() {
    return domain;
  }

  @JsonProperty(value = "uiConfId")
  @Override
  public String getUiConfId() {
    return uiConfId;
  }

  @JsonProperty(value = "partnerId")
  @Override
  public String getPartnerId() {
    return partnerId;
  }

  @Override
  public String toString() {
    return "BootstrapKaltura{"
        + "domain=" + domain + ", "
        + "uiConfId=" + uiConfId + ", "
        + "partnerId=" + partnerId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BootstrapKaltura) {
      BootstrapKaltura that = (BootstrapKaltura) o;
      // Equality needs all three strings to match exactly, including case.
      return (this.domain.equals(that.getDomain()))
           && (this.uiConfId.equals(that.getUiConfId()))
           && (this.partnerId.equals(that.getPartnerId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds domain, uiConfId and partnerId in that order, multiplying by 1000003 before
    // each XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= domain.hashCode();
    h$ *= 1000003;
    h$ ^= uiConfId.hashCode();
    h$ *= 1000003;
    h$ ^= partnerId.hashCode();
    return h$;
  }

}
