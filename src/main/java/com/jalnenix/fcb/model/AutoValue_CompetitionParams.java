/*
 * Immutable parameters for a competition screen: a name, a localization name, a season id and an
 * optional competition id. The constructor requires the first three and allows the competition id
 * to be null. equals, hashCode and toString cover all four fields in that order, treating a null
 * id as a regular value.
 */
package com.jalnenix.fcb.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class AutoValue_CompetitionParams extends CompetitionParams {

  private final String competitionName;

  private final String competitionLocalizationName;

  private final String seasonId;

  private final String competitionId;

  AutoValue_CompetitionParams(
      String competitionName,
      String competitionLocalizationName,
      String seasonId,
      @Nullable String competitionId) {
    // The required fields are checked in declaration order, so the first null argument is the one
    // named in the exception.
    if (competitionName == null) {
      throw new NullPointerException("Null competitionName");
    }
    this.competitionName = competitionName;
    if (competitionLocalizationName == null) {
      throw new NullPointerException("Null competitionLocalizationName");
    }
    this.competitionLocalizationName = competitionLocalizationName;
    if (seasonId == null) {
      throw new NullPointerException("Null seasonId");
    }
    this.seasonId = seasonId;
    // The competition id is stored without a check; it is the only optional field.
    this.competitionId = competitionId;
  }

  @NonNull
  @Override
  public String getCompetitionName() {
    return competitionName;
  }

  @NonNull
  @Override
  public String getCompetitionLocalizationName() {
    return competitionLocalizationName;
  }

  @NonNull
  @Override
  public String getSeasonId() {
    return seasonId;
  }

  @Nullable
  @Override
  public String getCompetitionId() {
    return competitionId;
  }

  @Override
  public String toString() {
    return "CompetitionParams{"
        + "competitionName=" + competitionName + ", "
        + "competitionLocalizationName=" + competitionLocalizationName + ", "
        + "seasonId=" + seasonId + ", "
        + "competitionId=" + competitionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CompetitionParams) {
      CompetitionParams that = (CompetitionParams) o;
      // The three required strings are compared directly. Only the competition id is compared
      // null-safely, so two params whose ids are both null can still be equal.
      return (this.competitionName.equals(that.getCompetitionName()))
           && (this.competitionLocalizationName.equals(that.getCompetitionLocalizationName()))
           && (this.seasonId.equals(that.getSeasonId()))
           && ((this.competitionId == null) ? (that.getCompetitionId() == null) : this.competitionId.equals(that.getCompetitionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= competitionName.hashCode();
    h$ *= 1000003;
    h$ ^= competitionLocalizationName.hashCode();
    h$ *= 1000003;
    h$ ^= seasonId.hashCode();
    h$ *= 1000003;
    // A null competition id XORs in 0, so the hash is the product from the previous step. This
    // keeps the hash consistent with equals, which treats two null ids as equal.
    h$ ^= (competitionId == null) ? 0 : competitionId.hashCode();
    return h$;
  }

}
