/*
 * Holds a tagboard slider as a view type, an optional cache key, a required tagboard id and a
 * required list of TagboardCard items. The constructor rejects null for everything except the
 * cache key. equals and hashCode null-guard only that key. The card list is kept as passed, so
 * equality and hash follow its current elements under the List equals and hashCode contract.
 */
package com.jalnenix.fcb.model.modules;

import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.jalnenix.common.provider.SaveStateDataProvider;
import com.jalnenix.fcb.model.DataProviderDelegateItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.TagboardCard;
import java.util.List;

abstract class $AutoValue_TagboardSliderModule extends TagboardSliderModule {

  private final DelegateViewType delegateViewType;

  /**
   * May be null. A null key equals only another null key and contributes 0 to the hash.
   */
  private final String cacheKey;

  private final String tagboardId;

  private final List<TagboardCard> cards;

  $AutoValue_TagboardSliderModule(
      DelegateViewType delegateViewType,
      String cacheKey,
      String tagboardId,
      List<TagboardCard> cards) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    // Stored without a check, unlike the other three values.
    this.cacheKey = cacheKey;
    if (tagboardId == null) {
      throw new NullPointerException("Null tagboardId");
    }
    this.tagboardId = tagboardId;
    // An empty card list passes; only a null list is rejected.
    if (cards == null) {
      throw new NullPointerException("Null cards");
    }
    this.cards = cards;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public String getCacheKey() {
    return cacheKey;
  }

  @Override
  public String getTagboardId() {
    return tagboardId;
  }

  @Override
  public List<TagboardCard> getCards() {
    return cards;
  }

  @Override
  public String toString() {
    return "TagboardSliderModule{"
        + "delegateViewType=" + delegateViewType + ", "
        + "cacheKey=" + cacheKey + ", "
        + "tagboardId=" + tagboardId + ", "
        + "cards=" + cards
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TagboardSliderModule) {
      TagboardSliderModule that = (TagboardSliderModule) o;
      // Two modules are equal only if they hold equal cards in the same order, besides matching
      // view type, key and id.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && ((this.cacheKey == null) ? (that.getCacheKey() == null) : this.cacheKey.equals(that.getCacheKey()))
           && (this.tagboardId.equals(that.getTagboardId()))
           && (this.cards.equals(that.getCards()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= (cacheKey == null) ? 0 : cacheKey.hashCode();
    h$ *= 1000003;
    h$ ^= tagboardId.hashCode();
    h$ *= 1000003;
    // Folds in the list's hash, which covers every card, as the last step.
    h$ ^= cards.hashCode();
    return h$;
  }

}
