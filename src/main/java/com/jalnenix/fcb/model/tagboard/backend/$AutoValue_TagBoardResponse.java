/*
 * Holds one tagboard response: the board's Tagboard header, its list of Post values under the name
 * post, and a Meta record. The constructor stores the three values as given, and toString, equals
 * and hashCode cover all three in that order.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import java.util.List;

abstract class $AutoValue_TagBoardResponse extends TagBoardResponse {

  private final Tagboard tagboard;

  private final List<Post> post;

  private final Meta meta;

  $AutoValue_TagBoardResponse(
      Tagboard tagboard,
      List<Post> post,
      Meta meta) {
    this.tagboard = tagboard;
    this.post = post;
    this.meta = meta;
  }

  @Override
  public Tagboard getTagboard() {
    return tagboard;
  }

  @Override
  public List<Post> getPost() {
    return post;
  }

  @Override
  public Meta getMeta() {
    return meta;
  }

  @Override
  public String toString() {
    return "TagBoardResponse{"
        + "tagboard=" + tagboard + ", "
        + "post=" + post + ", "
        + "meta=" + meta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TagBoardResponse) {
      TagBoardResponse that = (TagBoardResponse) o;
      // Null-safe per field; the post list compares element by element, so the same posts in
      // another order make two responses unequal, and each Post compares through its 19-field
      // equals.
      return ((this.tagboard == null) ? (that.getTagboard() == null) : this.tagboard.equals(that.getTagboard()))
           && ((this.post == null) ? (that.getPost() == null) : this.post.equals(that.getPost()))
           && ((this.meta == null) ? (that.getMeta() == null) : this.meta.equals(that.getMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The post list's hash feeds in here, so changing that list after construction changes this
    // hash too.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (tagboard == null) ? 0 : tagboard.hashCode();
    h$ *= 1000003;
    h$ ^= (post == null) ? 0 : post.hashCode();
    h$ *= 1000003;
    h$ ^= (meta == null) ? 0 : meta.hashCode();
    return h$;
  }

}
