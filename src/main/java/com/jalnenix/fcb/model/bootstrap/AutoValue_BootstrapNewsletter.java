/*
 * Holds three required newsletter strings (a subscription value, a header and a token) as an
 * immutable value object, with value-based equality and hashing over all three.
 */
package com.jalnenix.fcb.model.bootstrap;

final class AutoValue_BootstrapNewsletter extends BootstrapNewsletter {

  private final String subscription;
  private final String header;
  private final String token;

  AutoValue_BootstrapNewsletter(
      String subscription,
      String header,
      String token) {
    // Each field is rejected when null, in declaration order, so at most one field is named per
    // failure.
    if (subscription == null) {
      throw new NullPointerException("Null subscription");
    }
    this.subscription = subscription;
    if (header == null) {
      throw new NullPointerException("Null header");
    }
    this.header = header;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  public String getSubscription() {
    return subscription;
  }

  @Override
  public String getHeader() {
    return header;
  }

  @Override
  public String getToken() {
    return token;
  }

  @Override
  public String toString() {
    // Prints every field's value, including the token.
    return "BootstrapNewsletter{"
        + "subscription=" + subscription + ", "
        + "header=" + header + ", "
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BootstrapNewsletter) {
      BootstrapNewsletter that = (BootstrapNewsletter) o;
      // All three strings must match exactly for two newsletters to be equal.
      return (this.subscription.equals(that.getSubscription()))
           && (this.header.equals(that.getHeader()))
           && (this.token.equals(that.getToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The three hashes are folded in subscription, header, token order, so matching values in
    // swapped fields usually hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= subscription.hashCode();
    h$ *= 1000003;
    h$ ^= header.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    return h$;
  }

}
