/*
 * Immutable pair of a SocialType and an account link string. Both are required: the constructor
 * throws NullPointerException on either null, and equals and hashCode compare and hash both
 * fields.
 */
package com.jalnenix.fcb.model.screens.player;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.SocialType;

abstract class $AutoValue_SocialAccountModel extends SocialAccountModel {

  private final SocialType socialType;

  private final String accountLink;

  $AutoValue_SocialAccountModel(
      SocialType socialType,
      String accountLink) {
    if (socialType == null) {
      throw new NullPointerException("Null socialType");
    }
    this.socialType = socialType;
    if (accountLink == null) {
      throw new NullPointerException("Null accountLink");
    }
    this.accountLink = accountLink;
  }

  @Override
  public SocialType getSocialType() {
    return socialType;
  }

  @Override
  public String getAccountLink() {
    return accountLink;
  }

  @Override
  public String toString() {
    return "SocialAccountModel{"
        + "socialType=" + socialType + ", "
        + "accountLink=" + accountLink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialAccountModel) {
      SocialAccountModel that = (SocialAccountModel) o;
      // Any SocialAccountModel is accepted. The link is matched as an exact string, so links
      // differing only in case or a trailing slash count as different.
      return (this.socialType.equals(that.getSocialType()))
           && (this.accountLink.equals(that.getAccountLink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With field hashes a and b, the result is ((1000003 ^ a) * 1000003) ^ b in wrapping int
    // arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= socialType.hashCode();
    h$ *= 1000003;
    h$ ^= accountLink.hashCode();
    return h$;
  }

}
