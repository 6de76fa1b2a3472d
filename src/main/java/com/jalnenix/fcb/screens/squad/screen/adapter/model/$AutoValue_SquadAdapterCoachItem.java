/*
 * Holds one coach row as an immutable value. The constructor rejects a null firstName, so every
 * later use of firstName can skip a null check. equals and hashCode cover all five fields with the
 * same null rules, so equal items hash alike. equals reads the other side through getters, so it
 * can compare against any SquadAdapterCoachItem, not just this class.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.FcbImage;

/**
 * Coach row value. firstName is required; lastName, topBodyImage and profileUrl may be null.
 */
abstract class $AutoValue_SquadAdapterCoachItem extends SquadAdapterCoachItem {
  private final int type;
  private final String firstName;
  private final String lastName;
  private final FcbImage topBodyImage;
  private final String profileUrl;

  $AutoValue_SquadAdapterCoachItem(int type, String firstName, @Nullable String lastName,
               @Nullable FcbImage topBodyImage, @Nullable String profileUrl) {
    this.type = type;
    // Checking here backs the @NonNull on getFirstName and the unguarded firstName calls in equals
    // and hashCode.
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    this.lastName = lastName;
    this.topBodyImage = topBodyImage;
    this.profileUrl = profileUrl;
  }

  @Override
  public int getType() {
    return type;
  }

  @NonNull
  @Override
  public String getFirstName() {
    return firstName;
  }

  @Nullable
  @Override
  public String getLastName() {
    return lastName;
  }

  @Nullable
  @Override
  public FcbImage getTopBodyImage() {
    return topBodyImage;
  }

  @Nullable
  @Override
  public String getProfileUrl() {
    return profileUrl;
  }

  @Override
  public String toString() {
    // Null fields print as "null".
    return "SquadAdapterCoachItem{"
        + "type=" + type + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "topBodyImage=" + topBodyImage + ", "
        + "profileUrl=" + profileUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SquadAdapterCoachItem can match; an object of any other type or a null never does.
    if (o instanceof SquadAdapterCoachItem) {
      SquadAdapterCoachItem that = (SquadAdapterCoachItem) o;
      // The int type is compared first, which is cheap. A nullable field equals the other only
      // when both are null or both are equal.
      return (this.type == that.getType())
           && (this.firstName.equals(that.getFirstName()))
           && ((this.lastName == null) ? (that.getLastName() == null) : this.lastName.equals(that.getLastName()))
           && ((this.topBodyImage == null) ? (that.getTopBodyImage() == null) : this.topBodyImage.equals(that.getTopBodyImage()))
           && ((this.profileUrl == null) ? (that.getProfileUrl() == null) : this.profileUrl.equals(that.getProfileUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with null counting
    // as 0. Int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (topBodyImage == null) ? 0 : topBodyImage.hashCode();
    h$ *= 1000003;
    h$ ^= (profileUrl == null) ? 0 : profileUrl.hashCode();
    return h$;
  }

}
