/*
 * Value type around one required string, gaId. Equality, hashing and toString all depend on it
 * alone.
 */
package com.jalnenix.fcb.model.bootstrap;

/**
 * Immutable value holder. gaId is never null.
 */
abstract class $AutoValue_BootstrapTracking extends BootstrapTracking {

  private final String gaId;

  $AutoValue_BootstrapTracking(
      String gaId) {
    if (gaId == null) {
      throw new NullPointerException("Null gaId");
    }
    this.gaId = gaId;
  }

  @Override
  public String getGaId() {
    return gaId;
  }

  @Override
  public String toString() {
    return "BootstrapTracking{"
        + "gaId=" + gaId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BootstrapTracking) {
      BootstrapTracking that = (BootstrapTracking) o;
      return (this.gaId.equals(that.getGaId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field, the hash is 1000003 XOR gaId's hash, so it changes exactly as the string's
    // hash changes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= gaId.hashCode();
    return h$;
  }

}
