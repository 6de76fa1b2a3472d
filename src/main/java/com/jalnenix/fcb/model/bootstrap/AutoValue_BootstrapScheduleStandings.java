/*
 * Holds six competition entries for schedule and standings data as an immutable value. The
 * constructor rejects a null entry, so every instance has all six set. Each getter maps its field
 * to a JSON key through its JsonProperty annotation. equals, hashCode and toString work over the
 * same six fields in the same order, so equals and hashCode dereference the fields without null
 * checks.
 */
package com.jalnenix.fcb.model.bootstrap;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_BootstrapScheduleStandings extends BootstrapScheduleStandings {

  private final BootstrapCompetition professionals;

  private final BootstrapCompetition amateurs;

  private final BootstrapCompetition u19;

  private final BootstrapCompetition u17;

  private final BootstrapCompetition womenOne;

  private final BootstrapCompetition womenTwo;

  /**
   * Each argument is checked and then stored in parameter order. With two null arguments the
   * exception names the earlier one, for example professionals before womenTwo.
   */
  AutoValue_BootstrapScheduleStandings(
      BootstrapCompetition professionals,
      BootstrapCompetition amateurs,
      BootstrapCompetition u19,
      BootstrapCompetition u17,
      BootstrapCompetition womenOne,
      BootstrapCompetition womenTwo) {
    if (professionals == null) {
      throw new NullPointerException("Null professionals");
    }
    this.professionals = professionals;
    if (amateurs == null) {
      throw new NullPointerException("Null amateurs");
    }
    this.amateurs = amateurs;
    if (u19 == null) {
      throw new NullPointerException("Null u19");
    }
    this.u19 = u19;
    if (u17 == null) {
      throw new NullPointerException("Null u17");
    }
    this.u17 = u17;
    if (womenOne == null) {
      throw new NullPointerException("Null womenOne");
    }
    this.womenOne = womenOne;
    if (womenTwo == null) {
      throw new NullPointerException("Null womenTwo");
    }
    this.womenTwo = womenTwo;
  }

  @Override
  @JsonProperty(value="professionals")
  public BootstrapCompetition getProfessionals() {
    return professionals;
  }

  @Override
  @JsonProperty(value="amateurs")
  public BootstrapCompetition getAmateurs() {
    return amateurs;
  }

  @Override
  @JsonProperty(value="u19")
  public BootstrapCompetition getU19() {
    return u19;
  }

  @Override
  @JsonProperty(value="u17")
  public BootstrapCompetition getU17() {
    return u17;
  }

  /**
   * Jackson binds this getter to the hyphenated key women-one, not to the Java name womenOne;
   * getWomenTwo below maps to women-two the same way.
   */
  @Override
  @JsonProperty(value="women-one")
  public BootstrapCompetition getWomenOne() {
    return womenOne;
  }

  @Override
  @JsonProperty(value="women-two")
  public BootstrapCompetition getWomenTwo() {
    return womenTwo;
  }

  @Override
  public String toString() {
    return "BootstrapScheduleStandings{"
        + "professionals=" + professionals + ", "
        + "amateurs=" + amateurs + ", "
        + "u19=" + u19 + ", "
        + "u17=" + u17 + ", "
        + "womenOne=" + womenOne + ", "
        + "womenTwo=" + womenTwo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BootstrapScheduleStandings, not just this class, and reads the other side
    // through its getters, so another implementation holding equal entries compares equal.
    if (o instanceof BootstrapScheduleStandings) {
      BootstrapScheduleStandings that = (BootstrapScheduleStandings) o;
      return (this.professionals.equals(that.getProfessionals()))
           && (this.amateurs.equals(that.getAmateurs()))
           && (this.u19.equals(that.getU19()))
           && (this.u17.equals(that.getU17()))
           && (this.womenOne.equals(that.getWomenOne()))
           && (this.womenTwo.equals(that.getWomenTwo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
    // field's hash: the first step gives 1 * 1000003 = 1000003, and then the professionals hash is
    // mixed in. Int overflow wraps silently, and changing the step order changes the hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= professionals.hashCode();
    h$ *= 1000003;
    h$ ^= amateurs.hashCode();
    h$ *= 1000003;
    h$ ^= u19.hashCode();
    h$ *= 1000003;
    h$ ^= u17.hashCode();
    h$ *= 1000003;
    h$ ^= womenOne.hashCode();
    h$ *= 1000003;
    h$ ^= womenTwo.hashCode();
    return h$;
  }

}
