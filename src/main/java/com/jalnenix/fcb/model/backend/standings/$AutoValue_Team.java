/*
 * Holds a team's id, full, medium and short names and an optional emblem as an immutable value.
 * The four strings are required; the constructor checks id, name, nameMedium and nameShort in that
 * order and throws NullPointerException naming the first null one. Only emblem may be null. equals
 * and hashCode cover all five fields, so teams with the same id but different names are not equal.
 */
package com.jalnenix.fcb.model.backend.standings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ConstantConditions")
abstract class $AutoValue_Team extends Team {

  private final String id;

  private final String name;

  private final String nameMedium;

  private final String nameShort;

  private final Emblem emblem;

  $AutoValue_Team(
      String id,
      String name,
      String nameMedium,
      String nameShort,
      @Nullable Emblem emblem) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (nameMedium == null) {
      throw new NullPointerException("Null nameMedium");
    }
    this.nameMedium = nameMedium;
    if (nameShort == null) {
      throw new NullPointerException("Null nameShort");
    }
    this.nameShort = nameShort;
    this.emblem = emblem;
  }

  @NonNull
  @Override
  public String getId() {
    return id;
  }

  @NonNull
  @Override
  public String getName() {
    return name;
  }

  @NonNull
  @Override
  public String getNameMedium() {
    return nameMedium;
  }

  @NonNull
  @Override
  public String getNameShort() {
    return nameShort;
  }

  @Nullable
  @Override
  public Emblem getEmblem() {
    return emblem;
  }

  @Override
  public String toString() {
    return "Team{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "nameMedium=" + nameMedium + ", "
        + "nameShort=" + nameShort + ", "
        + "emblem=" + emblem
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Team) {
      Team that = (Team) o;
      // Comparison goes through the other object's getters, so any Team implementation with
      // matching values is equal to this one.
      return this.id.equals(that.getId())
          && this.name.equals(that.getName())
          && this.nameMedium.equals(that.getNameMedium())
          && this.nameShort.equals(that.getNameShort())
          && (this.emblem == null ? that.getEmblem() == null : this.emblem.equals(that.getEmblem()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= nameMedium.hashCode();
    h *= 1000003;
    h ^= nameShort.hashCode();
    h *= 1000003;
    // A missing emblem contributes 0, keeping hashCode consistent with equals for two teams that
    // both lack one.
    h ^= (emblem == null) ? 0 : emblem.hashCode();
    return h;
  }

}
