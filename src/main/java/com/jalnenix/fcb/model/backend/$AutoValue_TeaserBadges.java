/*
 * Holds three immutable yes/no badge flags with value-based equals, hashCode and toString.
 */
package com.jalnenix.fcb.model.backend;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_TeaserBadges extends TeaserBadges {

  private final boolean badgePlus;

  private final boolean badgeLogin;

  private final boolean badgeLiveStream;

  /**
   * All three flags are primitives, so no null checks are needed.
   */
  $AutoValue_TeaserBadges(
      boolean badgePlus,
      boolean badgeLogin,
      boolean badgeLiveStream) {
    this.badgePlus = badgePlus;
    this.badgeLogin = badgeLogin;
    this.badgeLiveStream = badgeLiveStream;
  }

  @JsonProperty(value = "badgePlus")
  @Override
  public boolean badgePlus() {
    return badgePlus;
  }

  @JsonProperty(value = "badgeLogin")
  @Override
  public boolean badgeLogin() {
    return badgeLogin;
  }

  /**
   * The JSON key is badgeLivestream with a lowercase s, unlike the method name.
   */
  @JsonProperty(value = "badgeLivestream")
  @Override
  public boolean badgeLiveStream() {
    return badgeLiveStream;
  }

  @Override
  public String toString() {
    return "TeaserBadges{"
        + "badgePlus=" + badgePlus + ", "
        + "badgeLogin=" + badgeLogin + ", "
        + "badgeLiveStream=" + badgeLiveStream
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeaserBadges) {
      TeaserBadges that = (TeaserBadges) o;
      // Primitive booleans can't be null, so each flag is compared with == directly.
      return (this.badgePlus == that.badgePlus())
          && (this.badgeLogin == that.badgeLogin())
          && (this.badgeLiveStream == that.badgeLiveStream());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false. With badgePlus true,
    // h$ goes from 1 to 1000003, then 1000003 ^ 1231 = 1001100 before the next flag.
    h$ ^= this.badgePlus ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.badgeLogin ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.badgeLiveStream ? 1231 : 1237;
    return h$;
  }

}
