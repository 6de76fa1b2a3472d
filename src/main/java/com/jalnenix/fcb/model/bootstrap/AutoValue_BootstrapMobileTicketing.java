/*
 * Holds five mobile-ticketing strings (a base URL, market add and remove URLs, a webshop URL and
 * an image version parameter) as an immutable value. The constructor rejects null for every
 * argument, so each getter always returns a non-null string. Equality, hashing and the text form
 * all cover all five fields in the same order.
 */
package com.jalnenix.fcb.model.bootstrap;

final class AutoValue_BootstrapMobileTicketing extends BootstrapMobileTicketing {

  private final String baseUrl;
  private final String urlMarketAdd;
  private final String urlMarketRemove;
  private final String urlWebshop;
  private final String imageVersionParameter;

  AutoValue_BootstrapMobileTicketing(
      final String baseUrl,
      final String urlMarketAdd,
      final String urlMarketRemove,
      final String urlWebshop,
      final String imageVersionParameter) {
    // Arguments are checked in declaration order, so when several are null the exception names the
    // first one; the partly built object is never reachable because the constructor throws.
    if (baseUrl == null) {
      throw new NullPointerException("Null baseUrl");
    }
    this.baseUrl = baseUrl;
    if (urlMarketAdd == null) {
      throw new NullPointerException("Null urlMarketAdd");
    }
    this.urlMarketAdd = urlMarketAdd;
    if (urlMarketRemove == null) {
      throw new NullPointerException("Null urlMarketRemove");
    }
    this.urlMarketRemove = urlMarketRemove;
    if (urlWebshop == null) {
      throw new NullPointerException("Null urlWebshop");
    }
    this.urlWebshop = urlWebshop;
    if (imageVersionParameter == null) {
      throw new NullPointerException("Null imageVersionParameter");
    }
    this.imageVersionParameter = imageVersionParameter;
  }

  @Override
  public String getBaseUrl() {
    return baseUrl;
  }

  @Override
  public String getUrlMarketAdd() {
    return urlMarketAdd;
  }

  @Override
  public String getUrlMarketRemove() {
    return urlMarketRemove;
  }

  @Override
  public String getUrlWebshop() {
    return urlWebshop;
  }

  @Override
  public String getImageVersionParameter() {
    return imageVersionParameter;
  }

  @Override
  public String toString() {
    // Every field is printed as-is, URLs included, with no masking or truncation.
    return "BootstrapMobileTicketing{"
        + "baseUrl=" + baseUrl + ", "
        + "urlMarketAdd=" + urlMarketAdd + ", "
        + "urlMarketRemove=" + urlMarketRemove + ", "
        + "urlWebshop=" + urlWebshop + ", "
        + "imageVersionParameter=" + imageVersionParameter
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Any BootstrapMobileTicketing counts, not just this class, and its values are read through
    // the getters; two instances of different subclasses with equal strings are therefore equal.
    if (o instanceof BootstrapMobileTicketing) {
      final BootstrapMobileTicketing that = (BootstrapMobileTicketing) o;
      return this.baseUrl.equals(that.getBaseUrl())
          && this.urlMarketAdd.equals(that.getUrlMarketAdd())
          && this.urlMarketRemove.equals(that.getUrlMarketRemove())
          && this.urlWebshop.equals(that.getUrlWebshop())
          && this.imageVersionParameter.equals(that.getImageVersionParameter());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so field order changes
    // the result; for example, the first step turns 1 into 1000003, which is then XORed with
    // baseUrl's hash, and int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    h$ *= 1000003;
    h$ ^= urlMarketAdd.hashCode();
    h$ *= 1000003;
    h$ ^= urlMarketRemove.hashCode();
    h$ *= 1000003;
    h$ ^= urlWebshop.hashCode();
    h$ *= 1000003;
    h$ ^= imageVersionParameter.hashCode();
    return h$;
  }

}
