/*
 * Immutable value type pairing a view type and a focus flag with a required advertisement item.
 * Both object values are null-checked at construction, and equals and hashCode use the same three
 * values in the same order.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateViewType;

// @formatter:off
abstract class $AutoValue_AdvertisementCard extends AdvertisementCard {
  private final DelegateViewType delegateViewType;

  private final boolean cardFocused;

  private final AdvertisementItem advertisement;

  $AutoValue_AdvertisementCard(
      DelegateViewType delegateViewType,
      boolean cardFocused,
      AdvertisementItem advertisement) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.cardFocused = cardFocused;
    if (advertisement == null) {
      throw new NullPointerException("Null advertisement");
    }
    this.advertisement = advertisement;
  }

  @NonNull
  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public boolean isCardFocused() {
    return cardFocused;
  }

  @NonNull
  @Override
  public AdvertisementItem getAdvertisement() {
    return advertisement;
  }

  @Override
  public String toString() {
    return "AdvertisementCard{"
        + "delegateViewType=" + delegateViewType + ", "
        + "cardFocused=" + cardFocused + ", "
        + "advertisement=" + advertisement
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertisementCard) {
      AdvertisementCard that = (AdvertisementCard) o;
      // Any AdvertisementCard matches through its getters. Two cards that differ only in focus are
      // not equal.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.cardFocused == that.isCardFocused())
           && (this.advertisement.equals(that.getAdvertisement()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts from 1 and multiplies before every XOR, so earlier values go through more
    // multiplications. Reordering the steps would change every result.
    int h = 1;
    h *= 1000003;
    h ^= delegateViewType.hashCode();
    h *= 1000003;
    // The flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses, so
    // focus alone changes the hash.
    h ^= cardFocused ? 1231 : 1237;
    h *= 1000003;
    h ^= advertisement.hashCode();
    return h;
  }

}
// @formatter:on
