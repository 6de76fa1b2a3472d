/*
 * Holds one non-null deeplink URL and gives it value semantics, so two links are equal, print
 * alike and hash alike exactly when their URL strings match.
 */
package com.jalnenix.fcb.notifications;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Deeplink extends Deeplink {

  private final String deeplinkUrl;

  $AutoValue_Deeplink(
      String deeplinkUrl) {
    // A null URL fails here, so the getter, equals and hashCode can use the field without null
    // checks.
    if (deeplinkUrl == null) {
      throw new NullPointerException("Null deeplinkUrl");
    }
    this.deeplinkUrl = deeplinkUrl;
  }

  @JsonProperty("l")
  @NonNull
  @Override
  public String getDeeplinkUrl() {
    return deeplinkUrl;
  }

  @Override
  public String toString() {
    return "Deeplink{"
        + "deeplinkUrl=" + deeplinkUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Deeplink) {
      Deeplink that = (Deeplink) o;
      return (this.deeplinkUrl.equals(that.getDeeplinkUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For the URL "a", whose hash is 97, the result is 1000003 ^ 97 = 999970.
    h$ ^= this.deeplinkUrl.hashCode();
    return h$;
  }

}
