/*
 * Holds three required competition id strings as an immutable value object. The constructor
 * rejects any null, and equality, hashing and the string form all cover the three fields in the
 * same fixed order.
 */
package com.jalnenix.fcb.model.bootstrap;

final class AutoValue_BootstrapCompetitionsIds extends BootstrapCompetitionsIds {

  /**
   * Three fields, all guaranteed non-null once construction succeeds.
   */
  private final String bundesLiga;
  private final String dfbPokal;
  private final String championsLeague;

  AutoValue_BootstrapCompetitionsIds(
      String bundesLiga,
      String dfbPokal,
      String championsLeague) {
    // Null checks follow parameter order, so the first null argument decides which name appears in
    // the NullPointerException.
    if (bundesLiga == null) {
      throw new NullPointerException("Null bundesLiga");
    }
    this.bundesLiga = bundesLiga;
    if (dfbPokal == null) {
      throw new NullPointerException("Null dfbPokal");
    }
    this.dfbPokal = dfbPokal;
    if (championsLeague == null) {
      throw new NullPointerException("Null championsLeague");
    }
    this.championsLeague = championsLeague;
  }

  @Override
  public String getBundesLiga() {
    return bundesLiga;
  }

  @Override
  public String getDfbPokal() {
    return dfbPokal;
  }

  @Override
  public String getChampionsLeague() {
    return championsLeague;
  }

  @Override
  public String toString() {
    return "BootstrapCompetitionsIds{"
        + "bundesLiga=" + bundesLiga + ", "
        + "dfbPokal=" + dfbPokal + ", "
        + "championsLeague=" + championsLeague
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BootstrapCompetitionsIds) {
      BootstrapCompetitionsIds that = (BootstrapCompetitionsIds) o;
      // String.equals gives case-sensitive, exact matching, so ids that differ only in case are
      // not equal.
      return (this.bundesLiga.equals(that.getBundesLiga()))
           && (this.dfbPokal.equals(that.getDfbPokal()))
           && (this.championsLeague.equals(that.getChampionsLeague()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Field order matters: equal values held in different fields give different hashes in most
    // cases, because each earlier hash is multiplied again before the next XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= bundesLiga.hashCode();
    h$ *= 1000003;
    h$ ^= dfbPokal.hashCode();
    h$ *= 1000003;
    h$ ^= championsLeague.hashCode();
    return h$;
  }

}
