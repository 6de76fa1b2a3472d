package com.jalnenix.fcb.screens.common.contentfeed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.mvp.RequestingDataProviderView;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapKaltura;
import com.jalnenix.fcb.model.cards.AdCard;
import com.jalnenix.fcb.model.cards.ArticleCard;
import com.jalnenix.fcb.model.cards.CtaItem;
import com.jalnenix.fcb.model.cards.GalleryCard;
import com.jalnenix.fcb.model.cards.VideoCard;
import com.jalnenix.fcb.model.cards.fixture.MatchCard;
import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.FcbPresenter;
import com.jalnenix.fcb.screens.overview.OverviewInfos;
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerLink;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;
import de.dradatec.miasanmia.tools.ContentPaywall;
import de.dradatec.miasanmia.tools.ImageSource;
import de.dradatec.miasanmia.tools.NonEmpty;
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId;
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat;
import de.dradatec.miasanmia.ui.teaser.TeaserState;
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme;

import java.util.Set;

import rx.functions.Action0;

/**
 * Screen contract for content feeds. The View shows a list of DelegateTypedItem rows, and the
 * Presenter receives every click, navigation and subscription check from it.
 */
public interface ContentFeedScreenContract {

    interface View extends RequestingDataProviderView<DelegateTypedItem>, BaseFcbScreenContract.BaseToolbarScreenView {
        void setDataProvider(@NonNull final RequestingDataProvider dataProvider);

        /**
         * Both the message and the retry action may be null.
         */
        @Override
        void showError(@StringRes int messageRes, @Nullable Action0 retryAction);

        @Override
        void showError(@Nullable String message, @Nullable Action0 retryAction);

        @Override
        void showLoading(boolean isLoading);

        @Override
        void showNoItems();
    }

    /**
     * Extends SwipeRefreshLayout.OnRefreshListener, so the presenter itself can be registered as
     * the pull-to-refresh listener; onRefresh below serves that role.
     */
    interface Presenter<T extends View>
            extends FcbPresenter<T>, SwipeRefreshLayout.OnRefreshListener {
        void onArticleClicked(@NonNull ArticleCard article, @Nullable String screenTitle);

        void onGalleryClicked(@NonNull GalleryCard gallery, @Nullable String screenTitle);

        /**
         * Unlike the other click handlers, the video card may be null here, so implementations
         * must handle that.
         */
        void onVideoClicked(@Nullable VideoCard video, @Nullable String screenTitle, @Nullable String screenId);

        /**
         * Needs a Context, while the full-screen overloads below do not.
         */
        void onVideoDirectClicked(@NonNull VideoMetadata video, @NonNull BootstrapKaltura bootstrapKaltura, @NonNull Context context);

        void onTeaserClicked(@NonNull CtaItem ctaItem);

        void onOpenFullScreenVideo(@NonNull VideoMetadata video, @NonNull BootstrapKaltura bootstrapKaltura);

        void onOpenFullScreenVideo(@NonNull TeaserState.Video video, @NonNull BootstrapKaltura bootstrapKaltura);

        void onMatchCardClicked(@NonNull MatchCard matchCard);

        void onMatchCardLongClicked(@NonNull MatchCard matchCard);

        void showGallery(@NonNull String contentPath);

        void showPlayerModal(@NonNull PlayerLink player, @NonNull NonEmpty<PlayerLink> allPlayers);

        void onSSOClicked();

        void onLinkClicked(@Nullable String link);

        void onStringLinkClicked(@Nullable String link);

        void onBindHeroContainer(final boolean isBound, @NonNull final android.view.View view);

        void showFullscreenImage(@NonNull String url);

        void showFullscreenImage(@NonNull ImageSource image);

        void onAdvertisementItemClicked(@NonNull final AdvertisementItem advertisementItem);

        void onContentOverviewClicked(@NonNull OverviewInfos overviewInfos);

        void onCtaItemClicked(@NonNull final CtaItem item);

        @Override
        void initPresenter(@Nullable final Bundle savedInstanceState);

        @Override
        void onSaveInstanceState(@NonNull final Bundle outState);

        @Override
        void initView(@NonNull BaseView view, @Nullable Bundle savedInstanceState);

        @Override
        void onRefresh();

        @Override
        void release();

        void onAdCardClicked(@NonNull AdCard adCard);

        void openMatchDetailsFocused(@NonNull final String matchId);

        void openMatchDayModal(@NonNull final String matchDay);

        void onShowMoreTagboardClicked(@NonNull String tagboardUrl);

        void onNavigateToInfoPageScreen();

        void onNavigateToTvVideoDetailScreen(@NonNull TeaserState.Video teaser);

        /**
         * theme and rowCount may be null. rowCount is a boxed Integer, so implementations must not
         * unbox it without checking.
         */
        void onNavigateToTvContentListScreen(
            @NonNull String beaconId,
            @Nullable ColorTheme theme,
            @NonNull SearchId searchId,
            @NonNull DisplayFormat displayFormat,
            @Nullable Integer rowCount
        );

        /**
         * Gives no callback for the not-subscribed outcome; use the four-argument form when that
         * case needs handling. Context may be null here, unlike in checkPaywall.
         */
        void checkSub(
            @NonNull VideoMetadata video,
            @Nullable Context context,
            @NonNull Action0 onSubscribed
        );

        void checkSub(
            @NonNull VideoMetadata video,
            @Nullable Context context,
            @NonNull Action0 onSubscribed,
            @NonNull Action0 onNotSubscribed
        );

        /**
         * Both outcomes must be supplied, and the Context is required.
         */
        void checkPaywall(
            @NonNull Context context,
            @NonNull Set<ContentPaywall> paywalls,
            @NonNull Action0 onSubscribed,
            @NonNull Action0 onNotSubscribed
        );

        void popUpTo(String screenName, boolean isInclusive);

        void onLivescorePinClicked();

        void onBannerClicked(@NonNull String url);
    }
}
