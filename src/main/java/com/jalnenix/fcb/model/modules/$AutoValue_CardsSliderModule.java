/*
 * Holds the six values of a card slider module: its view type, an optional cache key, the required
 * item list, an optional category, an overview link and a link. The constructor rejects a null
 * view type or item list, and each getter returns its stored field. equals, hashCode and toString
 * cover all six fields, checking the nullable ones for null first.
 */
package com.jalnenix.fcb.model.modules;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.LinkDocument;
import com.jalnenix.fcb.model.backend.homecards.OverviewLinkDocument;

import java.util.List;

abstract class $AutoValue_CardsSliderModule extends CardsSliderModule {

  private final DelegateViewType delegateViewType;

  private final String cacheKey;

  /**
   * The list is stored by reference, not copied, so later changes a caller makes to it show
   * through getItemsList and alter equals and hashCode.
   */
  private final List<DelegateTypedItem> itemsList;

  private final String category;

  private final OverviewLinkDocument overview;

  private final LinkDocument link;

  $AutoValue_CardsSliderModule(
      DelegateViewType delegateViewType,
      @Nullable String cacheKey,
      List<DelegateTypedItem> itemsList,
      @Nullable String category,
      @Nullable OverviewLinkDocument overview,
      @Nullable LinkDocument link) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.cacheKey = cacheKey;
    // This check runs after delegateViewType is already assigned, but a null list still aborts
    // construction, so no partly built object is returned.
    if (itemsList == null) {
      throw new NullPointerException("Null itemsList");
    }
    this.itemsList = itemsList;
    this.category = category;
    this.overview = overview;
    this.link = link;
  }

  @NonNull
  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Nullable
  @Override
  public String getCacheKey() {
    return cacheKey;
  }

  @NonNull
  @Override
  public List<DelegateTypedItem> getItemsList() {
    return itemsList;
  }

  @Nullable
  @Override
  public String getCategory() {
    return category;
  }

  @Nullable
  @Override
  public OverviewLinkDocument getOverview() {
    return overview;
  }

  @Nullable
  @Override
  public LinkDocument getLink() {
    return link;
  }

  @Override
  public String toString() {
    return "CardsSliderModule{"
        + "delegateViewType=" + delegateViewType + ", "
        + "cacheKey=" + cacheKey + ", "
        + "itemsList=" + itemsList + ", "
        + "category=" + category + ", "
        + "overview=" + overview + ", "
        + "link=" + link
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardsSliderModule) {
      CardsSliderModule that = (CardsSliderModule) o;
      // Any CardsSliderModule is accepted and read through its getters; item lists are compared
      // with List.equals, so they must hold equal elements in the same order.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && ((this.cacheKey == null) ? (that.getCacheKey() == null) : this.cacheKey.equals(that.getCacheKey()))
           && (this.itemsList.equals(that.getItemsList()))
           && ((this.category == null) ? (that.getCategory() == null) : this.category.equals(that.getCategory()))
           && ((this.overview == null) ? (that.getOverview() == null) : this.overview.equals(that.getOverview()))
           && ((this.link == null) ? (that.getLink() == null) : this.link.equals(that.getLink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in declaration order, multiplying by 1000003 before each XOR; a null
    // optional field contributes 0, and the list's contribution comes from List.hashCode over its
    // elements.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= (cacheKey == null) ? 0 : cacheKey.hashCode();
    h$ *= 1000003;
    h$ ^= itemsList.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    h$ *= 1000003;
    h$ ^= (overview == null) ? 0 : overview.hashCode();
    h$ *= 1000003;
    h$ ^= (link == null) ? 0 : link.hashCode();
    return h$;
  }

}
