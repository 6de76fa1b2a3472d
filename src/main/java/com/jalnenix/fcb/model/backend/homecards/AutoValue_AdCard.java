/*
 * Holds an ad card's type and teaser, rejects null for either one, and defines equality, hashing
 * and toString over both. The getters carry the JSON keys "type" and "teaser", so an instance is
 * written out under the same names create reads.
 */
package com.jalnenix.fcb.model.backend.homecards;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.backend.BackendDocument;

final class AutoValue_AdCard extends AdCard {

  private final String type;
  private final BackendDocument teaser;

  AutoValue_AdCard(
      String type,
      BackendDocument teaser) {
    // Both fields are required. A null type or teaser throws a NullPointerException naming the
    // field, so every instance holds two non-null values.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (teaser == null) {
      throw new NullPointerException("Null teaser");
    }
    this.teaser = teaser;
  }

  @NonNull
  @JsonProperty("type")
  @Override
  public String getType() {
    return type;
  }

  @NonNull
  @JsonProperty("teaser")
  @Override
  public BackendDocument getTeaser() {
    return teaser;
  }

  @Override
  public String toString() {
    return "AdCard{"
        + "type=" + type + ", "
        + "teaser=" + teaser
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any AdCard through its accessors. Equality of the teaser depends on the
    // equals method of the concrete BackendDocument it holds.
    if (o instanceof AdCard) {
      AdCard that = (AdCard) o;
      return (this.type.equals(that.getType()))
           && (this.teaser.equals(that.getTeaser()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the type hash and then the teaser hash using the multiply-by-1000003 and XOR
    // scheme. No null checks are needed because the constructor rejects null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= teaser.hashCode();
    return h$;
  }

}
