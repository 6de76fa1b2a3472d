/*
 * Holds the three values of a live title card and gives it value semantics: construction rejects a
 * null view type, the getters return the stored fields, and equals, hashCode and toString all read
 * the same three fields, so equal objects hash alike.
 */
package com.jalnenix.fcb.model.cards.title;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_LiveTitleModel extends LiveTitleModel {

  private final DelegateViewType delegateViewType;

  private final String title;

  private final boolean live;

  $AutoValue_LiveTitleModel(
      DelegateViewType delegateViewType,
      @Nullable String title,
      boolean live) {
    // Only the view type is required; title may be null, and equals and hashCode below check it
    // for null before using it.
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.title = title;
    this.live = live;
  }

  @NonNull
  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public boolean isLive() {
    return live;
  }

  @Override
  public String toString() {
    return "LiveTitleModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "title=" + title + ", "
        + "live=" + live
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LiveTitleModel) {
      LiveTitleModel that = (LiveTitleModel) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && (this.live == that.isLive());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    // Booleans hash to 1231 or 1237, the same constants Boolean.hashCode uses, so a true and a
    // false live flag give different hashes.
    h$ ^= live ? 1231 : 1237;
    return h$;
  }

}
