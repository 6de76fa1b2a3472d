/*
 * Immutable card pairing a DelegateViewType with a tagboard Post. Both are required: the
 * constructor throws NullPointerException naming the missing one, so equals and hashCode use them
 * without null checks. Two cards are equal only when the view type and the post are both equal by
 * their own equals.
 */
package com.jalnenix.fcb.model.cards;

import android.text.TextUtils;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.tagboard.backend.Post;
import com.jalnenix.fcb.utils.TagboardUtils;

abstract class $AutoValue_TagboardCard extends TagboardCard {

  private final DelegateViewType delegateViewType;

  private final Post post;

  $AutoValue_TagboardCard(
      DelegateViewType delegateViewType,
      Post post) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    if (post == null) {
      throw new NullPointerException("Null post");
    }
    this.post = post;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public Post getPost() {
    return post;
  }

  @Override
  public String toString() {
    return "TagboardCard{"
        + "delegateViewType=" + delegateViewType + ", "
        + "post=" + post
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TagboardCard) {
      TagboardCard that = (TagboardCard) o;
      // The other card is read through its getters, so any TagboardCard with matching values
      // counts as equal.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.post.equals(that.getPost()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= post.hashCode();
    return h$;
  }

}
