/*
 * Holds four required integer thresholds for app-rating prompts as an immutable value object. The
 * constructor rejects null for every field, so equals, hashCode and toString can dereference all
 * fields without null checks.
 */
package com.jalnenix.fcb.model.bootstrap;

final class AutoValue_BootstrapAppRateSettings extends BootstrapAppRateSettings {

  /**
   * Boxed Integers, but the constructor guarantees that none of them is null.
   */
  private final Integer appLaunchedSinceUnhappy;
  private final Integer appLaunchedSinceUpdate;
  private final Integer daysSinceAppUpdate;
  private final Integer daysSinceUnhappy;

  AutoValue_BootstrapAppRateSettings(
      Integer appLaunchedSinceUnhappy,
      Integer appLaunchedSinceUpdate,
      Integer daysSinceAppUpdate,
      Integer daysSinceUnhappy) {
    // The checks run in parameter order, so when several arguments are null, only the first is
    // named in the exception message.
    if (appLaunchedSinceUnhappy == null) {
      throw new NullPointerException("Null appLaunchedSinceUnhappy");
    }
    this.appLaunchedSinceUnhappy = appLaunchedSinceUnhappy;
    if (appLaunchedSinceUpdate == null) {
      throw new NullPointerException("Null appLaunchedSinceUpdate");
    }
    this.appLaunchedSinceUpdate = appLaunchedSinceUpdate;
    if (daysSinceAppUpdate == null) {
      throw new NullPointerException("Null daysSinceAppUpdate");
    }
    this.daysSinceAppUpdate = daysSinceAppUpdate;
    if (daysSinceUnhappy == null) {
      throw new NullPointerException("Null daysSinceUnhappy");
    }
    this.daysSinceUnhappy = daysSinceUnhappy;
  }

  @Override
  public Integer getAppLaunchedSinceUnhappy() {
    return appLaunchedSinceUnhappy;
  }

  @Override
  public Integer getAppLaunchedSinceUpdate() {
    return appLaunchedSinceUpdate;
  }

  @Override
  public Integer getDaysSinceAppUpdate() {
    return daysSinceAppUpdate;
  }

  @Override
  public Integer getDaysSinceUnhappy() {
    return daysSinceUnhappy;
  }

  @Override
  public String toString() {
    // Lists the fields in constructor order under the abstract type's name rather than the
    // concrete class name.
    return "BootstrapAppRateSettings{"
        + "appLaunchedSinceUnhappy=" + appLaunchedSinceUnhappy + ", "
        + "appLaunchedSinceUpdate=" + appLaunchedSinceUpdate + ", "
        + "daysSinceAppUpdate=" + daysSinceAppUpdate + ", "
        + "daysSinceUnhappy=" + daysSinceUnhappy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BootstrapAppRateSettings implementation can compare equal, because the other side is
    // read through its getters rather than its fields.
    if (o instanceof BootstrapAppRateSettings) {
      BootstrapAppRateSettings that = (BootstrapAppRateSettings) o;
      // Integer.equals compares values, so two separately boxed 500s are equal even where == on
      // them would be false.
      return (this.appLaunchedSinceUnhappy.equals(that.getAppLaunchedSinceUnhappy()))
           && (this.appLaunchedSinceUpdate.equals(that.getAppLaunchedSinceUpdate()))
           && (this.daysSinceAppUpdate.equals(that.getDaysSinceAppUpdate()))
           && (this.daysSinceUnhappy.equals(that.getDaysSinceUnhappy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in one field's hash, so
    // swapping two field values usually changes the result. The int arithmetic wraps on overflow
    // without error. An Integer's hash is its value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= appLaunchedSinceUnhappy.hashCode();
    h$ *= 1000003;
    h$ ^= appLaunchedSinceUpdate.hashCode();
    h$ *= 1000003;
    h$ ^= daysSinceAppUpdate.hashCode();
    h$ *= 1000003;
    h$ ^= daysSinceUnhappy.hashCode();
    return h$;
  }

}
