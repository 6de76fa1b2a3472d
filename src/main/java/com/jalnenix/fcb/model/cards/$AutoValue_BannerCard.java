/*
 * Immutable value type for a banner card. View type, uuid, name, image and link are required and
 * null-checked at construction, and only the sponsor name may be null. equals, hashCode and
 * toString walk the same six values in the same order.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.BackendImage;

// @formatter:off
abstract class $AutoValue_BannerCard extends BannerCard {
  private final DelegateViewType delegateViewType;

  private final String uuid;

  private final String name;

  private final BackendImage image;

  /**
   * The link is held as a plain string, and the constructor checks only for null, so an empty link
   * is accepted.
   */
  private final String link;

  @Nullable
  private final String sponsorName;

  $AutoValue_BannerCard(
      DelegateViewType delegateViewType,
      String uuid,
      String name,
      BackendImage image,
      String link,
      @Nullable String sponsorName) {
    // Checks run in parameter order, so with both a null name and a null link the exception reads
    // "Null name".
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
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

  @NonNull
  @Override
  public String getName() {
    return name;
  }

  @NonNull
  @Override
  public BackendImage getImage() {
    return image;
  }

  @NonNull
  @Override
  public String getLink() {
    return link;
  }

  @Nullable
  @Override
  public String getSponsorName() {
    return sponsorName;
  }

  @Override
  public String toString() {
    return "BannerCard{"
        + "delegateViewType=" + delegateViewType + ", "
        + "uuid=" + uuid + ", "
        + "name=" + name + ", "
        + "image=" + image + ", "
        + "link=" + link + ", "
        + "sponsorName=" + sponsorName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other card's getters, so any BannerCard with the same values is equal.
    // Only sponsorName needs a null-safe check.
    if (o instanceof BannerCard) {
      BannerCard that = (BannerCard) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.uuid.equals(that.getUuid()))
           && (this.name.equals(that.getName()))
           && (this.image.equals(that.getImage()))
           && (this.link.equals(that.getLink()))
           && ((this.sponsorName == null) ? (that.getSponsorName() == null) : this.sponsorName.equals(that.getSponsorName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Six rounds of multiplying by 1000003 and then XORing. A null sponsor XORs in 0, so a card
    // without a sponsor hashes to the value after the link step multiplied by 1000003, wrapped to
    // int.
    int h = 1;
    h *= 1000003;
    h ^= delegateViewType.hashCode();
    h *= 1000003;
    h ^= uuid.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= image.hashCode();
    h *= 1000003;
    h ^= link.hashCode();
    h *= 1000003;
    h ^= (sponsorName == null) ? 0 : sponsorName.hashCode();
    return h;
  }

}
// @formatter:on
