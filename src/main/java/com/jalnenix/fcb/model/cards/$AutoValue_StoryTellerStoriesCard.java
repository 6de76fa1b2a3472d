/*
 * Holds an immutable card that pairs a required view type with a required stories state object.
 * Its equality, hashing and text form depend on both.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateViewType;

import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerState;

abstract class $AutoValue_StoryTellerStoriesCard extends StoryTellerStoriesCard {
  private final DelegateViewType delegateViewType;
  private final StoryTellerState.StoryTellerStoriesState storyTellerState;

  $AutoValue_StoryTellerStoriesCard(
      DelegateViewType delegateViewType,
      StoryTellerState.StoryTellerStoriesState storyTellerState) {
    // Neither value may be null. The view type is checked before the state, and the first null
    // throws NullPointerException naming that field.
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    if (storyTellerState == null) {
      throw new NullPointerException("Null storyTellerState");
    }
    this.storyTellerState = storyTellerState;
  }

  @NonNull
  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @NonNull
  @Override
  public StoryTellerState.StoryTellerStoriesState getStoryTellerState() {
    return storyTellerState;
  }

  @Override
  public String toString() {
    // The stories state is printed through its own toString.
    return "StoryTellerStoriesCard{"
        + "delegateViewType=" + delegateViewType + ", "
        + "storyTellerState=" + storyTellerState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any StoryTellerStoriesCard can match. Both values are compared with their own equals, so the
    // state type's equality decides how strict the card comparison is.
    if (o instanceof StoryTellerStoriesCard) {
      StoryTellerStoriesCard that = (StoryTellerStoriesCard) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.storyTellerState.equals(that.getStoryTellerState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Yields ((1000003 ^ viewTypeHash) * 1000003) ^ stateHash, using the same field order as
    // equals, with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= storyTellerState.hashCode();
    return h$;
  }

}
