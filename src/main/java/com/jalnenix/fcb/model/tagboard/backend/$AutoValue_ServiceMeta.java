/*
 * Holds a post's like and comment counts as two nullable Integers, with toString, equals and
 * hashCode over both.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

abstract class $AutoValue_ServiceMeta extends ServiceMeta {

  private final Integer likes;

  private final Integer comments;

  $AutoValue_ServiceMeta(
      Integer likes,
      Integer comments) {
    this.likes = likes;
    this.comments = comments;
  }

  @Override
  public Integer getLikes() {
    return likes;
  }

  @Override
  public Integer getComments() {
    return comments;
  }

  @Override
  public String toString() {
    return "ServiceMeta{"
        + "likes=" + likes + ", "
        + "comments=" + comments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceMeta) {
      ServiceMeta that = (ServiceMeta) o;
      return ((this.likes == null) ? (that.getLikes() == null) : this.likes.equals(that.getLikes()))
           && ((this.comments == null) ? (that.getComments() == null) : this.comments.equals(that.getComments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with both counts null: 1 * 1000003 = 1000003, XOR 0 keeps it, then 1000003 * 1000003
    // = 1000006000009 wraps in int to -721379959, and XOR 0 leaves -721379959. With likes 5 the
    // first XOR gives 1000003 ^ 5 = 1000006 instead.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (likes == null) ? 0 : likes.hashCode();
    h$ *= 1000003;
    h$ ^= (comments == null) ? 0 : comments.hashCode();
    return h$;
  }

}
