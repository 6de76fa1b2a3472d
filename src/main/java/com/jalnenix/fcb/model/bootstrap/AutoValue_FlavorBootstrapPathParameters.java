/*
 * Bundles the inputs for building bootstrap paths: a list of locales, the competition ids and a
 * list of competition names. All three are required and are stored as the references passed in.
 * equals and hashCode delegate to the two lists and the ids object in field order.
 */
package com.jalnenix.fcb.model.bootstrap;

import java.util.List;

final class AutoValue_FlavorBootstrapPathParameters extends FlavorBootstrapPathParameters {

  private final List<Locale> locales;

  private final BootstrapCompetitionsIds competitions;

  private final List<String> competitionsNames;

  /**
   * Throws on the first null argument, in the order locales, competitions, competitionsNames.
   * Empty lists pass the check.
   */
  AutoValue_FlavorBootstrapPathParameters(
      List<Locale> locales,
      BootstrapCompetitionsIds competitions,
      List<String> competitionsNames) {
    if (locales == null) {
      throw new NullPointerException("Null locales");
    }
    this.locales = locales;
    if (competitions == null) {
      throw new NullPointerException("Null competitions");
    }
    this.competitions = competitions;
    if (competitionsNames == null) {
      throw new NullPointerException("Null competitionsNames");
    }
    this.competitionsNames = competitionsNames;
  }

  @Override
  public List<Locale> getLocales() {
    return locales;
  }

  @Override
  public BootstrapCompetitionsIds getCompetitions() {
    return competitions;
  }

  @Override
  public List<String> getCompetitionsNames() {
    return competitionsNames;
  }

  @Override
  public String toString() {
    return "FlavorBootstrapPathParameters{"
        + "locales=" + locales + ", "
        + "competitions=" + competitions + ", "
        + "competitionsNames=" + competitionsNames
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlavorBootstrapPathParameters) {
      FlavorBootstrapPathParameters that = (FlavorBootstrapPathParameters) o;
      // List equality depends on element order, so the same locales in a different order make two
      // parameter sets unequal.
      return (this.locales.equals(that.getLocales()))
           && (this.competitions.equals(that.getCompetitions()))
           && (this.competitionsNames.equals(that.getCompetitionsNames()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three field hashes in declaration order with the multiply-by-1000003-then-XOR
    // step. Because list hashes depend on element order, this hash does too.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= locales.hashCode();
    h$ *= 1000003;
    h$ ^= competitions.hashCode();
    h$ *= 1000003;
    h$ ^= competitionsNames.hashCode();
    return h$;
  }

}
