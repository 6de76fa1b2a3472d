/*
 * Holds a tagboard's header data as four strings: hashtag, description, avatar and cover. Each
 * value is stored unchanged and may be null; toString, equals and hashCode treat null as a value
 * of its own, equal only to null and hashing to 0.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

abstract class $AutoValue_Tagboard extends Tagboard {

  private final String hashtag;

  private final String description;

  private final String avatar;

  private final String cover;

  $AutoValue_Tagboard(
      String hashtag,
      String description,
      String avatar,
      String cover) {
    this.hashtag = hashtag;
    this.description = description;
    this.avatar = avatar;
    this.cover = cover;
  }

  @Override
  public String getHashtag() {
    return hashtag;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String getAvatar() {
    return avatar;
  }

  @Override
  public String getCover() {
    return cover;
  }

  @Override
  public String toString() {
    return "Tagboard{"
        + "hashtag=" + hashtag + ", "
        + "description=" + description + ", "
        + "avatar=" + avatar + ", "
        + "cover=" + cover
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Tagboard and reads its values through the getters; string comparison is exact,
    // so hashtags differing only in case or in a leading # are unequal.
    if (o instanceof Tagboard) {
      Tagboard that = (Tagboard) o;
      return ((this.hashtag == null) ? (that.getHashtag() == null) : this.hashtag.equals(that.getHashtag()))
           && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
           && ((this.avatar == null) ? (that.getAvatar() == null) : this.avatar.equals(that.getAvatar()))
           && ((this.cover == null) ? (that.getCover() == null) : this.cover.equals(that.getCover()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the four string hashes in declaration order with the multiply-by-1000003-then-XOR
    // step; order matters, so an avatar and cover swapped between two boards usually hash
    // differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (hashtag == null) ? 0 : hashtag.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (avatar == null) ? 0 : avatar.hashCode();
    h$ *= 1000003;
    h$ ^= (cover == null) ? 0 : cover.hashCode();
    return h$;
  }

}
