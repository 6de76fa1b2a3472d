/*
 * Holds a sponsor link and image URL as an immutable pair. Neither value is checked, so either may
 * be null, and the getters, toString, equals and hashCode all accept that.
 */
package com.jalnenix.fcb.model.cards.match;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_LiveTickerSponsorDelegateModel extends LiveTickerSponsorDelegateModel {

  private final String link;

  private final String imageUrl;

  $AutoValue_LiveTickerSponsorDelegateModel(
      String link,
      String imageUrl) {
    this.link = link;
    this.imageUrl = imageUrl;
  }

  @Override
  public String getLink() {
    return link;
  }

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "LiveTickerSponsorDelegateModel{"
        + "link=" + link + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LiveTickerSponsorDelegateModel) {
      LiveTickerSponsorDelegateModel that = (LiveTickerSponsorDelegateModel) o;
      // Null-safe per field: two models with both fields null are equal, while a null link against
      // an empty link is not.
      return ((this.link == null) ? (that.getLink() == null) : this.link.equals(that.getLink()))
           && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, h becomes 1000003, then 1000003 times 1000003, which wraps in int
    // arithmetic to -721379959, and XORing 0 leaves it there.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (link == null) ? 0 : link.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    return h$;
  }

}
