/*
 * Defines the card slider module: the factory validates the item list and builds the concrete
 * value object. The abstract getters expose its data, and a mutable data provider can be attached
 * afterwards.
 */
package com.jalnenix.fcb.model.modules;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.provider.SaveStateDataProvider;
import com.jalnenix.fcb.model.DataProviderDelegateItem;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.LinkDocument;
import com.jalnenix.fcb.model.backend.homecards.OverviewLinkDocument;

import java.util.List;

public abstract class CardsSliderModule implements DataProviderDelegateItem {

    public static final String CACHED_ITEMS_BUNDLE_ARG = "FEATURED_CONTENT_ARG";

    public static CardsSliderModule create(@Nullable List<DelegateTypedItem> list, @Nullable String cacheKey,
                                           @NonNull DelegateViewType delegateViewType, @Nullable String category,
                                           @Nullable OverviewLinkDocument overviewRef, @Nullable LinkDocument link) {
        // A null or empty list throws IllegalStateException, so every created module has at least
        // one item; for example, create with an empty list fails before any object exists.
        if ((list == null) || list.isEmpty()) {
            throw new IllegalStateException("Incorrect CardsSliderModule data, field \"list\" is empty");
        }
        return new AutoValue_CardsSliderModule(delegateViewType, cacheKey, list, category, overviewRef, link);
    }

    @Nullable
    public abstract String getCategory();

    @NonNull
    public abstract List<DelegateTypedItem> getItemsList();

    @Nullable
    public abstract OverviewLinkDocument getOverview();

    @Nullable
    public abstract LinkDocument getLink();

    @Nullable
    private SaveStateDataProvider dataProvider;

    @Nullable
    @Override
    public SaveStateDataProvider getDataProvider() {
        return dataProvider;
    }

    @Override
    public void setDataProvider(@Nullable SaveStateDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }
}
