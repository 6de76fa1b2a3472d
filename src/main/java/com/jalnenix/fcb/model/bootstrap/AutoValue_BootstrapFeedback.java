/*
 * Wraps a single required email string as an immutable value object with value-based equality and
 * hashing.
 */
package com.jalnenix.fcb.model.bootstrap;

final class AutoValue_BootstrapFeedback extends BootstrapFeedback {

  private final String email;

  AutoValue_BootstrapFeedback(
      String email) {
    // An empty string passes this check; only null is rejected.
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public String toString() {
    return "BootstrapFeedback{"
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BootstrapFeedback) {
      BootstrapFeedback that = (BootstrapFeedback) o;
      return (this.email.equals(that.getEmail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a single field the hash is 1000003 XOR email.hashCode(), with no later multiplication.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= email.hashCode();
    return h$;
  }

}
