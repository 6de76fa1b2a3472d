/*
 * Builds the Mia San Mia sidebar feed: hero cards come from the Dahoam repository, and each
 * requested page is a single Tagboard fetch turned into cards. The cards are wrapped in one
 * TagboardSliderModule for the Mia San Mia board URL. That module is handed a slider data provider
 * from the base class, built from the module itself. A failed fetch is replaced by a null response
 * before mapping, so the original error is not passed on.
 */
package com.jalnenix.fcb.screens.latest;

import android.text.TextUtils;

import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.model.modules.TagboardSliderModule;
import com.jalnenix.fcb.model.tagboard.mapper.TagBoardToCardsMapper;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.repositories.TagboardRepository;
import com.jalnenix.fcb.screens.common.BaseDelegatesWithSliderDataProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Single;

public class MiaSanMiaSidebarDataProvider extends BaseDelegatesWithSliderDataProvider {

    /**
     * First argument to getMiaSanMiaTagboard on every page request, so each fetch asks the
     * repository for 15 posts.
     */
    public static final int POSTS_COUNT = 15;
    private final TagboardRepository tagboardRepository;
    private final BootstrapTagboard bootstrapTagboard;
    /**
     * Passed as both the first and third argument of TagboardSliderModule.create; when null or
     * empty, every page comes back as an empty list.
     */
    private final String miaSanMiaBoardUrl;
    private final String socialPostsBoardUrl;

    public MiaSanMiaSidebarDataProvider(final FlavorDahoamRepository dahoamRepository, TagboardRepository tagboardRepository,
                                        BootstrapTagboard bootstrapTagboard, @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                        @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl, BootstrapLive bootstrapLive,
                                        Localization localization) {
        super(dahoamRepository, bootstrapLive, localization);
        this.tagboardRepository = tagboardRepository;
        this.bootstrapTagboard = bootstrapTagboard;
        this.miaSanMiaBoardUrl = miaSanMiaBoardUrl;
        this.socialPostsBoardUrl = socialPostsBoardUrl;
    }

    @Override
    protected Single<DahoamResponse> getContentCards(int pageNumber, int pageSize) {
        return dahoamRepository.getHeroCards();
    }

    @Override
    protected Single<List<DelegateTypedItem>> requestPage(int pageNumber) {
        // The two null arguments go to the repository unchanged; onErrorReturn turns any failure
        // into a null response, which the mapper then receives as its input.
        return tagboardRepository.getMiaSanMiaTagboard(POSTS_COUNT, null, null)
                .onErrorReturn(throwable -> null)
                .map(response -> new TagBoardToCardsMapper().call(response))
                .toObservable()
                .map(items -> {
                    List<DelegateTypedItem> newItems = new ArrayList<>();
                    // TextUtils.isEmpty is true for null and "", so a missing URL drops the
                    // fetched cards; otherwise the list holds exactly one module.
                    if (!TextUtils.isEmpty(miaSanMiaBoardUrl)) {
                        TagboardSliderModule module = TagboardSliderModule.create(miaSanMiaBoardUrl, items, miaSanMiaBoardUrl);
                        // The module gets its own provider, built from itself, before it is added
                        // to the page.
                        module.setDataProvider(createTagBoardSliderDataProvider(module));
                        newItems.add(0, module);
                    }
                    return newItems;
                }).toSingle();
    }
}
