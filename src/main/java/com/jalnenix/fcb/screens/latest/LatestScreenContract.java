package com.jalnenix.fcb.screens.latest;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders.HeroCardsDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract;

import rx.functions.Action0;

public interface LatestScreenContract {

    /**
     * Bundle key for the hero carousel page; it is present only when a position was known at save
     * time.
     */
    String HERO_CAROUSEL_POSITION_ARG = "HERO_CAROUSEL_POSITION_ARG";

    interface View extends ContentFeedScreenContract.View {

        /**
         * A null carouselPosition means no page is known, and a null heroContainer means no
         * container is bound yet.
         */
        void setHeroModuleDataProvider(@HeroCardsDataProvider @NonNull RequestingDataProvider<DelegateTypedItem> heroModuleDataProvider, @Nullable Integer carouselPosition, @Nullable FrameLayout heroContainer);

        void setDataProvider(@NonNull RequestingDataProvider<DelegateTypedItem> dataProvider);

        void updateSponsorInfo(@Nullable BootstrapSponsorItem sponsorItem);

        void showLoading(boolean isLoading);

        void showNoItems();

        void showError(@Nullable String error, @Nullable Action0 onRetryAction);

        void showError(@StringRes int errorRes, @Nullable Action0 onRetryAction);
    }

    interface Presenter extends ContentFeedScreenContract.Presenter<View> {
        /**
         * Notify subscriber about some changes in HeroModule
         */
        void onHeroPageChanged(int position);

        void onRateCardClicked();
        void onExternalUrlClicked(@NonNull String buttonLink);

        /**
         * Takes the screen's own view type, as the feed contract's initView does.
         */
        void initView(@NonNull View view, @Nullable Bundle args);

        void initPresenter(@Nullable Bundle args);

        void onSaveInstanceState(@NonNull Bundle outState);

        void onRefresh();

        void onSSOClicked();

        void release();

        /**
         * Whether the feed can still bring more items, so the list shows a loading footer.
         */
        boolean shouldLoadFeed();

        /**
         * Whether the footer is the volley wall, the loading row of the feed's next page.
         */
        boolean shouldLoadVolleyWall();

        /**
         * Called each time the volley wall is shown; asks the feed for its next page.
         */
        void onVolleywallLoading();

        /**
         * The home ad slot of the current locale: its ad unit and size from the locale's mappings.
         */
        void onShowAd(@Nullable String home, @Nullable String homeSize);
    }
}
