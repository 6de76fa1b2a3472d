/*
 * Holds an immutable card made of a required view type and a boolean flag. Equality, hashing and
 * the text form all come from those two values.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_DynamicSocialCard extends DynamicSocialCard {
  private final DelegateViewType delegateViewType;
  private final boolean miaSanMia;

  $AutoValue_DynamicSocialCard(
      DelegateViewType delegateViewType,
      boolean miaSanMia) {
    // A null view type fails here with NullPointerException, which lets equals and hashCode call
    // it without null checks.
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.miaSanMia = miaSanMia;
  }

  @NonNull
  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public boolean isMiaSanMia() {
    return miaSanMia;
  }

  @Override
  public String toString() {
    return "DynamicSocialCard{"
        + "delegateViewType=" + delegateViewType + ", "
        + "miaSanMia=" + miaSanMia
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DynamicSocialCard) {
      DynamicSocialCard that = (DynamicSocialCard) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.miaSanMia == that.isMiaSanMia());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    // Mixes the flag in as 1231 for true or 1237 for false, the same numbers Boolean.hashCode
    // uses.
    h$ ^= miaSanMia ? 1231 : 1237;
    return h$;
  }

}
