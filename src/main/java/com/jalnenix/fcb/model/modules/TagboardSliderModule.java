/*
 * Tagboard slider module that create builds from a required tagboard id, its cards and an optional
 * cache key, with the view type fixed to SLIDER_TAGBOARD. It also holds a mutable
 * SaveStateDataProvider. The provider is not one of the value properties, so the parcel code does
 * not write it and it plays no part in equality.
 */
package com.jalnenix.fcb.model.modules;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.jalnenix.common.provider.SaveStateDataProvider;
import com.jalnenix.fcb.model.DataProviderDelegateItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.TagboardCard;

import java.util.List;

@AutoValue
public abstract class TagboardSliderModule implements DataProviderDelegateItem {

	public static final String CACHED_ITEMS_BUNDLE_ARG = "TAGBOARD_CONTENT_ARG";

	public static TagboardSliderModule create(String tagboardId, List<TagboardCard> cards, String cacheKey) {
		// TextUtils.isEmpty is true for null and for a zero-length string, so both are rejected;
		// cards and cacheKey are not checked.
		if (TextUtils.isEmpty(tagboardId)) {
			throw new IllegalStateException("Incorrect TagboardSliderModule data, field \"tagboardId\" is empty");
		}
		return new AutoValue_TagboardSliderModule(DelegateViewType.SLIDER_TAGBOARD, cacheKey, tagboardId, cards);
	}

	public abstract String getTagboardId();

	public abstract List<TagboardCard> getCards();

    private SaveStateDataProvider dataProvider;

    @Override
    public SaveStateDataProvider getDataProvider() {
        return dataProvider;
    }

    @Override
    public void setDataProvider(SaveStateDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }
}
