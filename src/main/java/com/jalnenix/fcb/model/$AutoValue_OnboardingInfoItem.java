/*
 * Immutable value describing one onboarding entry: its view type plus text and image resource ids.
 * The constructor rejects null for every field. Equality, hashing and the string form use all
 * three fields in declaration order.
 */
package com.jalnenix.fcb.model;

import androidx.annotation.NonNull;

abstract class $AutoValue_OnboardingInfoItem extends OnboardingInfoItem {

  private final DelegateViewType delegateViewType;

  private final Integer textResId;

  private final Integer imageResId;

  $AutoValue_OnboardingInfoItem(
      DelegateViewType delegateViewType,
      Integer textResId,
      Integer imageResId) {
    // The checks run in field order, so the first null argument is the one named in the exception.
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    if (textResId == null) {
      throw new NullPointerException("Null textResId");
    }
    this.textResId = textResId;
    if (imageResId == null) {
      throw new NullPointerException("Null imageResId");
    }
    this.imageResId = imageResId;
  }

  @NonNull
  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @NonNull
  @Override
  public Integer getTextResId() {
    return textResId;
  }

  @NonNull
  @Override
  public Integer getImageResId() {
    return imageResId;
  }

  @Override
  public String toString() {
    return "OnboardingInfoItem{"
        + "delegateViewType=" + delegateViewType + ", "
        + "textResId=" + textResId + ", "
        + "imageResId=" + imageResId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any OnboardingInfoItem through its getters. The Integer fields are compared with
    // equals, not ==.
    if (o instanceof OnboardingInfoItem) {
      OnboardingInfoItem that = (OnboardingInfoItem) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.textResId.equals(that.getTextResId()))
           && (this.imageResId.equals(that.getImageResId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    // An Integer hashes to its own value. For example, a textResId of 10 is XORed in as 10 after
    // the multiply.
    h$ ^= textResId.hashCode();
    h$ *= 1000003;
    h$ ^= imageResId.hashCode();
    return h$;
  }

}
