/*
 * Immutable value type carrying an ad card's view type, id, optional title, subtitle,
 * call-to-action text and sponsor name, and the ad item it shows. The constructor rejects null for
 * the three required values, so later methods can call them directly. equals, hashCode and
 * toString all walk the same seven values in the same order, which keeps equal cards at equal
 * hashes. A card equals any AdCardModel whose getters return the same values.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateViewType;

// @formatter:off
abstract class $AutoValue_AdCardModel extends AdCardModel {
  private final DelegateViewType delegateViewType;

  private final String uuid;

  @Nullable
  private final String title;

  @Nullable
  private final String subtitle;

  @Nullable
  private final String ctaText;

  private final AdvertisementItem adItem;

  @Nullable
  private final String sponsorName;

  /**
   * Only delegateViewType, uuid and adItem are checked; title, subtitle, ctaText and sponsorName
   * may be null. The checks run in parameter order, so the first null required argument stops
   * construction with a NullPointerException naming that argument.
   */
  $AutoValue_AdCardModel(
      DelegateViewType delegateViewType,
      String uuid,
      @Nullable String title,
      @Nullable String subtitle,
      @Nullable String ctaText,
      AdvertisementItem adItem,
      @Nullable String sponsorName) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    this.title = title;
    this.subtitle = subtitle;
    this.ctaText = ctaText;
    if (adItem == null) {
      throw new NullPointerException("Null adItem");
    }
    this.adItem = adItem;
    this.sponsorName = sponsorName;
  }

  @NonNull
  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @NonNull
  @Override
  public String getUuid() {
    return uuid;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @Nullable
  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Nullable
  @Override
  public String getCtaText() {
    return ctaText;
  }

  @NonNull
  @Override
  public AdvertisementItem getAdItem() {
    return adItem;
  }

  @Nullable
  @Override
  public String getSponsorName() {
    return sponsorName;
  }

  @Override
  public String toString() {
    return "AdCardModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "uuid=" + uuid + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "ctaText=" + ctaText + ", "
        + "adItem=" + adItem + ", "
        + "sponsorName=" + sponsorName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Values are read through the other object's getters rather than its fields, so any
    // AdCardModel implementation can match. Required values are compared directly because the
    // constructor already rejected null. Nullable strings count as equal when both are null and
    // unequal when only one is.
    if (o instanceof AdCardModel) {
      AdCardModel that = (AdCardModel) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.uuid.equals(that.getUuid()))
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.subtitle == null) ? (that.getSubtitle() == null) : this.subtitle.equals(that.getSubtitle()))
           && ((this.ctaText == null) ? (that.getCtaText() == null) : this.ctaText.equals(that.getCtaText()))
           && (this.adItem.equals(that.getAdItem()))
           && ((this.sponsorName == null) ? (that.getSponsorName() == null) : this.sponsorName.equals(that.getSponsorName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next value, and int overflow wraps
    // silently. A null value XORs in 0. The first step gives 1000003, which is then XORed with the
    // view type's hash: a hash of 5, for example, gives 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= delegateViewType.hashCode();
    h *= 1000003;
    h ^= uuid.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h *= 1000003;
    h ^= (ctaText == null) ? 0 : ctaText.hashCode();
    h *= 1000003;
    h ^= adItem.hashCode();
    h *= 1000003;
    h ^= (sponsorName == null) ? 0 : sponsorName.hashCode();
    return h;
  }

}
// @formatter:on
