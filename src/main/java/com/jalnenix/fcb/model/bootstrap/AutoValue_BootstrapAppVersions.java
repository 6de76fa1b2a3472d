/*
 * Pairs a minimum and a recommended app Version as an immutable value object that must have both
 * present. Equality and hashing delegate to Version's own equals and hashCode.
 */
package com.jalnenix.fcb.model.bootstrap;

final class AutoValue_BootstrapAppVersions extends BootstrapAppVersions {

  private final Version minimumVersion;
  private final Version recommendedVersion;

  AutoValue_BootstrapAppVersions(
      Version minimumVersion,
      Version recommendedVersion) {
    // A null for either version fails here at construction, which is why the later methods call
    // straight into the fields.
    if (minimumVersion == null) {
      throw new NullPointerException("Null minimumVersion");
    }
    this.minimumVersion = minimumVersion;
    if (recommendedVersion == null) {
      throw new NullPointerException("Null recommendedVersion");
    }
    this.recommendedVersion = recommendedVersion;
  }

  @Override
  public Version getMinimumVersion() {
    return minimumVersion;
  }

  @Override
  public Version getRecommendedVersion() {
    return recommendedVersion;
  }

  @Override
  public String toString() {
    return "BootstrapAppVersions{"
        + "minimumVersion=" + minimumVersion + ", "
        + "recommendedVersion=" + recommendedVersion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BootstrapAppVersions) {
      BootstrapAppVersions that = (BootstrapAppVersions) o;
      // Both comparisons use Version.equals, so the result depends on how Version defines
      // equality.
      return (this.minimumVersion.equals(that.getMinimumVersion()))
           && (this.recommendedVersion.equals(that.getRecommendedVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other value types: multiply by 1000003, then XOR in the next field's
    // hash, with minimumVersion first.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= minimumVersion.hashCode();
    h$ *= 1000003;
    h$ ^= recommendedVersion.hashCode();
    return h$;
  }

}
