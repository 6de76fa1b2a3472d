/*
 * Holds a competition context of seven nullable strings: competition id and name, season id and
 * name, match day and its id, and a URL part. The JSON key of each value is set on its getter. The
 * constructor stores the arguments unchanged. equals, hashCode and toString all cover the seven
 * fields in the same order.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Competition extends Competition {

  private final String id;

  private final String name;

  private final String seasonId;

  private final String seasonName;

  private final String matchDay;

  private final String matchDayId;

  private final String urlPart;

  /**
   * All seven values may be null and are stored without checks, so callers must handle null from
   * any getter.
   */
  $AutoValue_Competition(
      @Nullable String id,
      @Nullable String name,
      @Nullable String seasonId,
      @Nullable String seasonName,
      @Nullable String matchDay,
      @Nullable String matchDayId,
      @Nullable String urlPart) {
    this.id = id;
    this.name = name;
    this.seasonId = seasonId;
    this.seasonName = seasonName;
    this.matchDay = matchDay;
    this.matchDayId = matchDayId;
    this.urlPart = urlPart;
  }

  @JsonProperty("id")
  @Nullable
  @Override
  public String getId() {
    return id;
  }

  @JsonProperty("name")
  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @JsonProperty("seasonId")
  @Nullable
  @Override
  public String getSeasonId() {
    return seasonId;
  }

  @JsonProperty("seasonName")
  @Nullable
  @Override
  public String getSeasonName() {
    return seasonName;
  }

  /**
   * The JSON key is "matchday" with a lowercase d, unlike the getter and field name matchDay;
   * toString still prints matchDay, so the log label and the JSON key differ.
   */
  @JsonProperty("matchday")
  @Nullable
  @Override
  public String getMatchDay() {
    return matchDay;
  }

  /**
   * This key keeps the capital D ("matchDayId"), so the two match-day keys are not cased alike.
   */
  @JsonProperty("matchDayId")
  @Nullable
  @Override
  public String getMatchDayId() {
    return matchDayId;
  }

  @JsonProperty("urlPart")
  @Nullable
  @Override
  public String getUrlPart() {
    return urlPart;
  }

  @Override
  public String toString() {
    return "Competition{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "seasonId=" + seasonId + ", "
        + "seasonName=" + seasonName + ", "
        + "matchDay=" + matchDay + ", "
        + "matchDayId=" + matchDayId + ", "
        + "urlPart=" + urlPart
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Competition) {
      Competition that = (Competition) o;
      // Compares against any Competition through its getters, field by field; for example, two
      // objects differing only in urlPart are unequal.
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && ((this.seasonId == null) ? (that.getSeasonId() == null) : this.seasonId.equals(that.getSeasonId()))
           && ((this.seasonName == null) ? (that.getSeasonName() == null) : this.seasonName.equals(that.getSeasonName()))
           && ((this.matchDay == null) ? (that.getMatchDay() == null) : this.matchDay.equals(that.getMatchDay()))
           && ((this.matchDayId == null) ? (that.getMatchDayId() == null) : this.matchDayId.equals(that.getMatchDayId()))
           && ((this.urlPart == null) ? (that.getUrlPart() == null) : this.urlPart.equals(that.getUrlPart()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals, so two objects that are equal under equals always hash
    // alike; a null field adds 0 to the XOR.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (seasonId == null) ? 0 : this.seasonId.hashCode();
    h$ *= 1000003;
    h$ ^= (seasonName == null) ? 0 : this.seasonName.hashCode();
    h$ *= 1000003;
    h$ ^= (matchDay == null) ? 0 : this.matchDay.hashCode();
    h$ *= 1000003;
    h$ ^= (matchDayId == null) ? 0 : this.matchDayId.hashCode();
    h$ *= 1000003;
    h$ ^= (urlPart == null) ? 0 : this.urlPart.hashCode();
    return h$;
  }

}
