/*
 * Pages a backend card feed and builds a separate data provider for each slider card that sits
 * inside the feed. getContentCards, supplied by the subclass, fetches a page; requestPage converts
 * its teasers into local items, sets dataEndReached from the response, gives each slider its own
 * CardsSliderDataProvider and attaches live-data dependencies to polling fixtures. The repository,
 * bootstrapLive and localization held here are shared by the outer provider and every inner one it
 * creates. After a restore, the same wiring is applied again to the restored items.
 */
package com.jalnenix.fcb.screens.common;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DataProviderDelegateItem;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.BackendDocumentRef;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.model.cards.fixture.PollingMatchCard;
import com.jalnenix.fcb.model.modules.CardsSliderModule;
import com.jalnenix.fcb.model.modules.TagboardSliderModule;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.utils.DahoamUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.functions.Func1;

public abstract class BaseDelegatesWithSliderDataProvider extends BaseFcbDelegatesDataProvider {

    @NonNull protected final BootstrapLive bootstrapLive;
    @NonNull protected final Localization localization;

    public BaseDelegatesWithSliderDataProvider(@NonNull FlavorDahoamRepository dahoamRepository, @NonNull BootstrapLive bootstrapLive,
                                               @NonNull Localization localization) {
        super(dahoamRepository);

        this.bootstrapLive = bootstrapLive;
        this.localization = localization;
    }

    @NonNull
    protected abstract Single<DahoamResponse> getContentCards(int page, int pageSize);

    @Override
    @CallSuper
    @NonNull
    protected RequestingDataProvider<DelegateTypedItem> createDataProviderForDelegate(@NonNull DataProviderDelegateItem item) {
        // Only SLIDER_CARDS can be rebuilt here; any other delegate type that carries a provider
        // throws, so subclasses with more kinds must override this and call super.
        switch (item.getDelegateViewType()) {
            case SLIDER_CARDS:
                return createSliderDataProvider((CardsSliderModule) item);
            default:
                throw new IllegalArgumentException("DataProvider creation is not supported for DelegateTypedItem " + item.getDelegateViewType());
        }
    }

    @NonNull
    protected RequestingDataProvider<DelegateTypedItem> createSliderDataProvider(@NonNull CardsSliderModule cardsSliderModule) {
        // Each slider's saved state goes into the same Bundle as its siblings, so a module key is
        // appended to keep the keys apart; a module with key "top" gets
        // "FEATURED_CONTENT_ARG_top", while all modules without a key share the bare prefix.
        String cacheKey = "FEATURED_CONTENT_ARG";
        if (cardsSliderModule.getCacheKey() != null) {
            cacheKey = String.format("%s_%s", "FEATURED_CONTENT_ARG", cardsSliderModule.getCacheKey());
        }

        PreloadedDataProvider<DelegateTypedItem> dataProvider =
                new CardsSliderDataProvider(cacheKey, dahoamRepository, bootstrapLive, localization);

        // The slider's items are already present in the module, so the provider is filled directly
        // from them rather than requesting them.
        dataProvider.setDataItemList(cardsSliderModule.getItemsList());

        // Polling fixtures need the repository, live bootstrap and localization before they can
        // update themselves, so each one inside the slider is wired up here.
        for (DelegateTypedItem delegateTypedItem : cardsSliderModule.getItemsList()) {
            if (delegateTypedItem.getDelegateViewType() == DelegateViewType.POLLING_FIXTURE) {
                ((PollingMatchCard) delegateTypedItem).setupLiveRepository(dahoamRepository, bootstrapLive, localization);
            }
        }

        return dataProvider;
    }

    @NonNull
    protected RequestingDataProvider<DelegateTypedItem> createTagBoardSliderDataProvider(@NonNull TagboardSliderModule tagboardSliderModule) {
        // Keyed like the card sliders, from the tagboard prefix and the module's own key.
        String cacheKey = TagboardSliderModule.CACHED_ITEMS_BUNDLE_ARG;
        if (tagboardSliderModule.getCacheKey() != null) {
            cacheKey = String.format("%s_%s", TagboardSliderModule.CACHED_ITEMS_BUNDLE_ARG, tagboardSliderModule.getCacheKey());
        }

        TagboardDataProvider dataProvider = new TagboardDataProvider(tagboardSliderModule.getTagboardId(), cacheKey);
        // The tagboard cards are passed as a new list, so later changes to the provider's list do
        // not reach the module's own list.
        dataProvider.setDataItemList(new ArrayList<>(tagboardSliderModule.getCards()));
        return dataProvider;
    }

    @Override
    @NonNull
    protected Single<List<DelegateTypedItem>> requestPage(int pageNumber) {
        // Pages are requested with the shared PAGE_SIZE of 10; the backend response decides
        // whether the end has been reached, not the size of the page.
        return getContentCards(pageNumber, PAGE_SIZE)
                .map(dahoamResponse -> {
                    // Set inside map, so it changes only when a page arrives successfully;
                    // shouldLoadNext reads it to stop paging.
                    dataEndReached = dahoamResponse.isEndOfList();

                    List<DelegateTypedItem> delegateTypedItems = getBackendResponseConvertionFunc().call(dahoamResponse.getTeasers());

                    for (DelegateTypedItem delegateTypedItem : delegateTypedItems) {
                        // Every slider module on the page gets a fresh inner provider, which
                        // BaseFcbDelegatesDataProvider later saves alongside the outer state.
                        if (delegateTypedItem.getDelegateViewType() == DelegateViewType.SLIDER_CARDS) {
                            CardsSliderModule cardsSliderModule = (CardsSliderModule) delegateTypedItem;
                            cardsSliderModule.setDataProvider(createSliderDataProvider(cardsSliderModule));
                        }

                        if (delegateTypedItem.getDelegateViewType() == DelegateViewType.POLLING_FIXTURE) {
                            ((PollingMatchCard) delegateTypedItem).setupLiveRepository(dahoamRepository, bootstrapLive, localization);
                        }
                    }

                    return delegateTypedItems;
                });
    }

    /**
     * Subclasses can override this to convert teasers for a module type other than CARD_LIST.
     */
    protected Func1<List<? extends BackendDocumentRef>, List<DelegateTypedItem>> getBackendResponseConvertionFunc() {
        return DahoamUtils.convertToLocalCardModel(ModuleType.CARD_LIST);
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Restored items come back from the Bundle without their live dependencies, so polling
        // fixtures among them are wired again, as requestPage does for freshly loaded ones.
        if (cachedItemsList != null) {
            for (DelegateTypedItem delegateTypedItem : cachedItemsList) {
                if (delegateTypedItem.getDelegateViewType() == DelegateViewType.POLLING_FIXTURE) {
                    ((PollingMatchCard) delegateTypedItem).setupLiveRepository(dahoamRepository, bootstrapLive, localization);
                }
            }
        }
    }

}
