/*
 * Holds one immutable team record of six optional values, none of which is checked for null. It
 * gives the record value-based equals, hashCode and toString over all six values in a fixed order.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

/**
 * No getter here carries a JSON key annotation.
 */
abstract class $AutoValue_Team extends Team {

  @Nullable
  private final String id;

  @Nullable
  private final String name;

  @Nullable
  private final String nameMedium;

  @Nullable
  private final String nameShort;

  @Nullable
  private final String emblem;

  @Nullable
  private final BackendScore score;

  /**
   * Stores every argument as given; a Team with all six values null is valid.
   */
  $AutoValue_Team(
      @Nullable String id,
      @Nullable String name,
      @Nullable String nameMedium,
      @Nullable String nameShort,
      @Nullable String emblem,
      @Nullable BackendScore score) {
    this.id = id;
    this.name = name;
    this.nameMedium = nameMedium;
    this.nameShort = nameShort;
    this.emblem = emblem;
    this.score = score;
  }

  @Nullable
  @Override
  public String getId() {
    return id;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public String getNameMedium() {
    return nameMedium;
  }

  @Nullable
  @Override
  public String getNameShort() {
    return nameShort;
  }

  @Nullable
  @Override
  public String getEmblem() {
    return emblem;
  }

  @Nullable
  @Override
  public BackendScore getScore() {
    return score;
  }

  /**
   * Prints field names, and null for any absent value.
   */
  @Override
  public String toString() {
    return "Team{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "nameMedium=" + nameMedium + ", "
        + "nameShort=" + nameShort + ", "
        + "emblem=" + emblem + ", "
        + "score=" + score
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Team) {
      Team that = (Team) o;
      // Every field may be null, so each comparison checks for null first: two nulls match, and
      // null against a value fails. Any Team is accepted and read through its getters.
      return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.nameMedium == null ? that.getNameMedium() == null : this.nameMedium.equals(that.getNameMedium()))
          && (this.nameShort == null ? that.getNameShort() == null : this.nameShort.equals(that.getNameShort()))
          && (this.emblem == null ? that.getEmblem() == null : this.emblem.equals(that.getEmblem()))
          && (this.score == null ? that.getScore() == null : this.score.equals(that.getScore()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the six fields in equals order by multiplying by 1000003 and XOR-ing each hash, using
    // 0 for null. An all-null Team hashes to 1000003 raised to the sixth power, wrapped to int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (this.name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (this.nameMedium == null) ? 0 : this.nameMedium.hashCode();
    h$ *= 1000003;
    h$ ^= (this.nameShort == null) ? 0 : this.nameShort.hashCode();
    h$ *= 1000003;
    h$ ^= (this.emblem == null) ? 0 : this.emblem.hashCode();
    h$ *= 1000003;
    h$ ^= (this.score == null) ? 0 : this.score.hashCode();
    return h$;
  }

}
