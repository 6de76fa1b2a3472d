/*
 * Holds an immutable card that pairs a required view type with a required clips state object.
 * Equality, hashing and the text form come from both.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateViewType;

import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerState;

abstract class $AutoValue_StoryTellerClipsCard extends StoryTellerClipsCard {
  private final DelegateViewType delegateViewType;
  private final StoryTellerState.StoryTellerClipsState storyTellerState;

  $AutoValue_StoryTellerClipsCard(
      DelegateViewType delegateViewType,
      StoryTellerState.StoryTellerClipsState storyTellerState) {
    // Both values are mandatory: either one being null throws NullPointerException with the
    // field's name, and the view type is checked first.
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
  public StoryTellerState.StoryTellerClipsState getStoryTellerState() {
    return storyTellerState;
  }

  @Override
  public String toString() {
    // The state appears inside the braces through its own toString.
    return "StoryTellerClipsCard{"
        + "delegateViewType=" + delegateViewType + ", "
        + "storyTellerState=" + storyTellerState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any StoryTellerClipsCard and defers to each value's own equals, so card equality is
    // only as fine-grained as the state type's equality.
    if (o instanceof StoryTellerClipsCard) {
      StoryTellerClipsCard that = (StoryTellerClipsCard) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.storyTellerState.equals(that.getStoryTellerState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes ((1000003 ^ viewTypeHash) * 1000003) ^ stateHash in int arithmetic, where overflow
    // wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= storyTellerState.hashCode();
    return h$;
  }

}
