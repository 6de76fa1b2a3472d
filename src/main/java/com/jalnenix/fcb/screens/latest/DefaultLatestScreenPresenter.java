/*
 * Presents the home feed: a main list from dataProvider plus a hero carousel from
 * heroModuleDataProvider, both requested when the view is initialised. The carousel's page
 * position lives in heroModuleCarouselPosition; it is written by onHeroPageChanged and setupView,
 * saved and restored through the bundle, and handed to the view when the hero container binds. For
 * a paged provider the volley wall requests the next page, and isNextPageRequested suppresses the
 * loading indicator until a swipe refresh resets it. initView also sends a home page view when
 * re-tracking is allowed.
 */
package com.jalnenix.fcb.screens.latest;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.common.provider.SimpleDataProvider;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.delegates.ads.AdHomeDelegate;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.bootstrap.MenuId;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter;
import com.jalnenix.fcb.settings.DefaultUserSettings;
import com.jalnenix.fcb.utils.helper.PrefsHelper;
import com.jalnenix.fcb.utils.tracking.FcbTracking;
import com.jalnenix.fcb.utils.tracking.TrackingUtils;
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent;
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingKt;

import de.dradatec.miasanmia.tools.ContentId;

import java.util.Collections;

/**
 * Latest screen presenter.
 */
public class DefaultLatestScreenPresenter extends DefaultContentFeedScreenPresenter<LatestScreenContract.View>
        implements LatestScreenContract.Presenter {
    /**
     * Set by onVolleywallLoading and cleared only by refreshOnSwipe; read by
     * isLoadingIndicatorNeeded.
     */
    private boolean isNextPageRequested = false;
    /**
     * The base class also receives it; it is kept here so initView can reload it and the paging
     * methods can check whether it is a PagedDataProvider.
     */
    @NonNull
    private final SimpleDataProvider<DelegateTypedItem> dataProvider;
    @NonNull
    private final FlavorMainContract.FlavorMainPresenter mainPresenter;
    @NonNull
    private final RequestingDataProvider<DelegateTypedItem> heroModuleDataProvider;
    @Nullable
    private final BootstrapSponsorItem toolbarSponsor;
    /**
     * Null until setupView or onHeroPageChanged sets it; only a non-null value is written to the
     * saved state.
     */
    @Nullable
    private Integer heroModuleCarouselPosition;

    public DefaultLatestScreenPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                        @NonNull SimpleDataProvider<DelegateTypedItem> dataProvider,
                                        @NonNull RequestingDataProvider<DelegateTypedItem> heroModuleDataProvider,
                                        @NonNull Bootstrap bootstrap,
                                        @Nullable BootstrapSponsorItem toolbarSponsor,
                                        @NonNull Locale locale,
                                        @NonNull Localization localization,
                                        @NonNull FcbTracking fcbTrackingLegacy) {
        super(mainPresenter, dataProvider, bootstrap, locale, localization, fcbTrackingLegacy);
        this.dataProvider = dataProvider;
        this.mainPresenter = mainPresenter;
        this.heroModuleDataProvider = heroModuleDataProvider;
        this.toolbarSponsor = toolbarSponsor;
    }

    @Override
    public void onHeroPageChanged(int position) {
        this.heroModuleCarouselPosition = position;
    }

    @Override
    public void onRateCardClicked() {
        getAppRatePresenter().showHappyDialog();
    }

    @Override
    public void onExternalUrlClicked(@NonNull String buttonLink) {
        getRouter().openURLInExternalApp(buttonLink);
    }

    @Override
    public void initView(@NonNull LatestScreenContract.View view, @Nullable Bundle args) {
        // Restoring the hero provider before super.initView means it already holds any saved items
        // when the base class initialises.
        heroModuleDataProvider.onRestoreInstanceState(args);
        super.initView(view, args);
        view.updateSponsorInfo(toolbarSponsor);
        // Both providers are requested only after the view is set up and the sponsor is shown; the
        // hero list uses request while the feed uses reloadRequest.
        heroModuleDataProvider.request();
        dataProvider.reloadRequest();

        PrefsHelper prefsHelper = PrefsHelper.INSTANCE;
        // The page view is tracked only when PrefsHelper allows it, and setHomeTrack then records
        // it. The static DefaultUserSettings.FRESH_SESSION is set to false after the app-open
        // event, so later initView calls in the same process skip that event unless something sets
        // the flag back.
        if (prefsHelper.allowReTrack(FcbApplication.Instance.getApplicationContext())) {
            TrackingKt.track(
                    new TrackingEvent.PageView(
                            new TrackingEnvironment(
                                    FcbApplication.Instance.getApplicationContext(),
                                    Tracking.PageName.Home.INSTANCE,
                                    Tracking.SitemapName.Home.INSTANCE,
                                    ContentId.Companion.getEmpty(),
                                    Tracking.PageType.Home,
                                    Tracking.Channel.DradaTec
                            ),
                            Collections.emptyList()
                    )
            );
            prefsHelper.setHomeTrack(FcbApplication.Instance.getApplicationContext());

            if (DefaultUserSettings.FRESH_SESSION) {
                TrackingUtils.trackEventAppOpen(FcbApplication.Instance.getApplicationContext());
                DefaultUserSettings.FRESH_SESSION = false;
            }
        }
    }

    @Override
    public void refreshOnSwipe() {
        // A swipe reloads both lists, lets the loading indicator show again by clearing
        // isNextPageRequested, and empties the static AdHomeDelegate.trackedCards collection.
        super.refreshOnSwipe();
        heroModuleDataProvider.reloadRequest();
        isNextPageRequested = false;
        AdHomeDelegate.trackedCards.clear();
    }

    @Override
    protected void setupView(@Nullable Bundle args) {
        MvpHelper.checkViewProvided(view);
        // Position choice, traced: no args and 3 hero items give 0; no args and no items give
        // null; args holding 2 give 2. Bundle.getInt returns 0 for a missing key, so any non-null
        // args yield at least 0, even with an empty hero list. The chosen value is stored back in
        // the field, and the view then receives it with no container.
        @Nullable
        Integer heroModuleCarouselPosition = heroModuleDataProvider.getItemCount() > 0 ? 0 : null;
        if (args != null) {
            this.heroModuleCarouselPosition = args.getInt(LatestScreenContract.HERO_CAROUSEL_POSITION_ARG);
        }
        if (this.heroModuleCarouselPosition != null) {
            heroModuleCarouselPosition = this.heroModuleCarouselPosition;
        }
        this.heroModuleCarouselPosition = heroModuleCarouselPosition;
        view.setHeroModuleDataProvider(heroModuleDataProvider, heroModuleCarouselPosition, null);
        super.setupView(args);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        heroModuleDataProvider.onSaveInstanceState(outState);
        // Skipped while null, so a later restore finds no key and setupView reads 0.
        if (this.heroModuleCarouselPosition != null) {
            outState.putInt(LatestScreenContract.HERO_CAROUSEL_POSITION_ARG, this.heroModuleCarouselPosition);
        }
    }

    @Override
    protected boolean isLoadingIndicatorNeeded() {
        // Example: once a next page is requested this is false whatever the base returns;
        // otherwise the base decides.
        return !isNextPageRequested && super.isLoadingIndicatorNeeded();
    }

    @Override
    public void onBindHeroContainer(boolean isAttached, @NonNull View heroContainer) {
        MvpHelper.checkViewProvided(view);
        // Only a FrameLayout container is handed to the view, together with the current carousel
        // position, which may still be null; other container types are ignored.
        if (heroContainer instanceof FrameLayout) {
            view.setHeroModuleDataProvider(heroModuleDataProvider, this.heroModuleCarouselPosition, (FrameLayout) heroContainer);
        }
    }

    @Override
    public void onSSOClicked() {
        navigateToMenuItem(MenuId.LOGINNEW.getId());
    }

    @Override
    public boolean shouldLoadFeed() {
        // Only a paged feed has a next page to come.
        return dataProvider instanceof PagedDataProvider;
    }

    @Override
    public boolean shouldLoadVolleyWall() {
        // Tied to shouldLoadFeed, so the volley wall appears exactly when the feed is paged.
        return shouldLoadFeed();
    }

    @Override
    public void onVolleywallLoading() {
        if (dataProvider instanceof PagedDataProvider) {
            // While the next page loads, the full-screen loading indicator stays hidden.
            isNextPageRequested = true;
            ((PagedDataProvider<DelegateTypedItem>) dataProvider).requestNext();
        }
    }

    @Override
    public void onShowAd(@Nullable String home, @Nullable String homeSize) {
        // The app has no ad service of its own: the feed's ad cards (AdHomeDelegate) are its only
        // ads, so the locale's home slot is not requested.
    }
}
