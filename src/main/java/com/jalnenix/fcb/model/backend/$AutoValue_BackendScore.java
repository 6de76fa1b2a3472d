/*
 * Holds a match score as five nullable Integer values (score, half, ninety, extra and shoot-out)
 * plus a display string for the half-time score. The constructor copies each argument unchanged,
 * and the getters return them. equals, hashCode and toString all cover every field, treating null
 * as its own value.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendScore extends BackendScore {

  private final Integer score;

  private final Integer halfScore;

  private final Integer ninetyScore;

  private final Integer extraScore;

  private final Integer shootOutScore;

  /**
   * Unlike the other score fields this one is a String, so it compares and hashes by its text, not
   * by a number.
   */
  private final String displayHalfScore;

  /**
   * Accepts null for each part. A match with no extra time can pass null for extraScore and
   * shootOutScore, and null is also what the getters return then.
   */
  $AutoValue_BackendScore(
      @Nullable Integer score,
      @Nullable Integer halfScore,
      @Nullable Integer ninetyScore,
      @Nullable Integer extraScore,
      @Nullable Integer shootOutScore,
      @Nullable String displayHalfScore) {
    this.score = score;
    this.halfScore = halfScore;
    this.ninetyScore = ninetyScore;
    this.extraScore = extraScore;
    this.shootOutScore = shootOutScore;
    this.displayHalfScore = displayHalfScore;
  }

  @Nullable
  @Override
  public Integer getScore() {
    return score;
  }

  @Nullable
  @Override
  public Integer getHalfScore() {
    return halfScore;
  }

  @Nullable
  @Override
  public Integer getNinetyScore() {
    return ninetyScore;
  }

  @Nullable
  @Override
  public Integer getExtraScore() {
    return extraScore;
  }

  @Nullable
  @Override
  public Integer getShootOutScore() {
    return shootOutScore;
  }

  @Nullable
  @Override
  public String getDisplayHalfScore() {
    return displayHalfScore;
  }

  @Override
  public String toString() {
    return "BackendScore{"
        + "score=" + score + ", "
        + "halfScore=" + halfScore + ", "
        + "ninetyScore=" + ninetyScore + ", "
        + "extraScore=" + extraScore + ", "
        + "shootOutScore=" + shootOutScore + ", "
        + "displayHalfScore=" + displayHalfScore
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendScore) {
      BackendScore that = (BackendScore) o;
      // Numeric fields compare by value through Integer.equals. A score of 0 and a null score
      // differ: 0 against null takes the equals branch and returns false, while null against 0
      // takes the null branch and also returns false.
      return ((this.score == null) ? (that.getScore() == null) : this.score.equals(that.getScore()))
           && ((this.halfScore == null) ? (that.getHalfScore() == null) : this.halfScore.equals(that.getHalfScore()))
           && ((this.ninetyScore == null) ? (that.getNinetyScore() == null) : this.ninetyScore.equals(that.getNinetyScore()))
           && ((this.extraScore == null) ? (that.getExtraScore() == null) : this.extraScore.equals(that.getExtraScore()))
           && ((this.shootOutScore == null) ? (that.getShootOutScore() == null) : this.shootOutScore.equals(that.getShootOutScore()))
           && ((this.displayHalfScore == null) ? (that.getDisplayHalfScore() == null) : this.displayHalfScore.equals(that.getDisplayHalfScore()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null contributes 0 to the XOR, and Integer.hashCode of 0 is also 0, so a 0 and a null in the
    // same field give the same hash even though equals tells them apart.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (score == null) ? 0 : this.score.hashCode();
    h$ *= 1000003;
    h$ ^= (halfScore == null) ? 0 : this.halfScore.hashCode();
    h$ *= 1000003;
    h$ ^= (ninetyScore == null) ? 0 : this.ninetyScore.hashCode();
    h$ *= 1000003;
    h$ ^= (extraScore == null) ? 0 : this.extraScore.hashCode();
    h$ *= 1000003;
    h$ ^= (shootOutScore == null) ? 0 : this.shootOutScore.hashCode();
    h$ *= 1000003;
    h$ ^= (displayHalfScore == null) ? 0 : this.displayHalfScore.hashCode();
    return h$;
  }

}
