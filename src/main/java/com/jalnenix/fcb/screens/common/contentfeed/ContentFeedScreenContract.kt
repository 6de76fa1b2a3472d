/*
 * Declares the MVP contract for a content feed screen. The View displays DelegateTypedItem lists
 * and is handed the RequestingDataProvider that supplies them. The Presenter, bound to any View
 * subtype, receives the user events the feed's cards and blocks raise. Because Presenter also
 * extends SwipeRefreshLayout.OnRefreshListener, an implementation can be registered directly as a
 * pull-to-refresh listener. The events cover card clicks (article, video, gallery, match,
 * tagboard, ads, social tags and links), navigation to match, video and list screens, and paywall
 * and subscription checks that report back through RxJava Action0 callbacks.
 */
package com.jalnenix.fcb.screens.common.contentfeed

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalnenix.common.mvp.RequestingDataProviderView
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.model.AdvertisementItem
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.bootstrap.BootstrapKaltura
import com.jalnenix.fcb.model.cards.AdCard
import com.jalnenix.fcb.model.cards.ArticleCard
import com.jalnenix.fcb.model.cards.CtaItem
import com.jalnenix.fcb.model.cards.GalleryCard
import com.jalnenix.fcb.model.cards.TagboardCard
import com.jalnenix.fcb.model.cards.VideoCard
import com.jalnenix.fcb.model.cards.fixture.MatchCard
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.common.FcbPresenter
import com.jalnenix.fcb.screens.matchcentre.compose.MatchPriority
import com.jalnenix.fcb.screens.overview.OverviewInfos
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerLink
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import rx.functions.Action0

interface ContentFeedScreenContract {

    interface View : BaseFcbScreenContract.BaseToolbarScreenView, RequestingDataProviderView<DelegateTypedItem> {
        /**
         * Hands the view the RequestingDataProvider whose DelegateTypedItem items it displays.
         */
        fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>)
    }

    /**
     * T is bounded by View, so a presenter typed for a narrower view subtype can still call every
     * View method; onRefresh is inherited from SwipeRefreshLayout.OnRefreshListener.
     */
    interface Presenter<T : View> : FcbPresenter<T>, SwipeRefreshLayout.OnRefreshListener {
        fun onSSOClicked()
        fun onBannerClicked(url: String)
        fun onLinkClicked(link: String?)
        fun onTeaserClicked(ctaItem: CtaItem)
        fun onCtaItemClicked(ctaItem: CtaItem)
        fun onAdvertisementItemClicked(advertisementItem: AdvertisementItem)
        fun onStringLinkClicked(link: String)
        fun onGalleryClicked(galleryCard: GalleryCard, from: String?)
        fun onArticleClicked(articleAndVideoCard: ArticleCard, from: String?)
        /**
         * videoCard, title and from are all nullable, so implementations must cope with a click
         * that carries no card and no title or origin.
         */
        fun onVideoClicked(videoCard: VideoCard?, title: String?, from: String?)
        fun onMatchCardClicked(matchCard: MatchCard)
        fun onMatchCardLongClicked(matchCard: MatchCard)
        fun onLivescorePinClicked()
        fun onHublotClicked(url: String?)
        fun onTagboardCardClicked(tagboardCard: TagboardCard)
        fun onFacebookTagClicked(tag: String?)
        fun onFacebookUrlClicked(url: String?)
        fun onTwitterTagClicked(tag: String?)
        fun onTwitterUrlClicked(url: String?)
        fun onInstagramTagClicked(tag: String?)
        fun onInstagramUrlClicked(url: String?)
        /**
         * Unlike onVideoClicked, this takes VideoMetadata, the Kaltura bootstrap settings and a
         * Context directly rather than a VideoCard.
         */
        fun onVideoDirectClicked(meta: VideoMetadata, bootstrapKaltura: BootstrapKaltura, context: Context)
        fun onNavigateToMatchDetailScreen(matchId: String, matchPriority: MatchPriority)

        fun openMatchDetailsFocused(matchId: String)
        fun popUpTo(name: String, inclusive: Boolean)
        fun openMatchDayModal(matchId: String)
        fun onAdCardClicked(adCard: AdCard)
        fun onContentOverviewClicked(overviewInfos: OverviewInfos)

        fun onShowMoreTagboardClicked(tagboardId: String)
        fun onOpenFullScreenVideo(metadata: VideoMetadata, bootstrapKaltura: BootstrapKaltura)
        /**
         * The fully qualified android.view.View is required here because the bare name View inside
         * this contract refers to the screen interface declared above.
         */
        fun onBindHeroContainer(
            status: Boolean,
            heroContainerView: android.view.View,
        )

        // TvVideo Feed Screen Events
        fun onNavigateToTvVideoDetailScreen(contentId: ContentId)
        /**
         * Overload taking a whole TeaserState.Video rather than a bare ContentId.
         */
        fun onNavigateToTvVideoDetailScreen(teaser: TeaserState.Video)
        fun onNavigateToTvContentListScreen(
            title: String,
            colorTheme: ColorTheme?,
            searchId: SearchId,
            displayFormat: DisplayFormat,
            menuItem: Int?,
        )

        /**
         * Teaser-based counterpart of onOpenFullScreenVideo(VideoMetadata, BootstrapKaltura), with
         * the same Kaltura settings parameter.
         */
        fun onOpenFullScreenVideo(teaser: TeaserState.Video, bootstrapKaltura: BootstrapKaltura)

        // Modular-Ui Screen Events
        fun onNavigateToInfoPageScreen()
        fun onMoreClipsClicked(collectionId: ContentId)
        /**
         * players is a NonEmpty collection, so an implementation never has to handle an empty
         * list; initial is passed separately from that collection.
         */
        fun showPlayerModal(initial: PlayerLink, players: NonEmpty<PlayerLink>)
        fun showImageDetail(args: ImageDetailArgs)
        /**
         * The outcome is reported through two no-argument Action0 callbacks instead of a return
         * value; which one runs depends on accessedPaywall and on the implementation.
         */
        fun checkPaywall(
            context: Context,
            accessedPaywall: Set<ContentPaywall>,
            onPermitted: Action0,
            onContinue: Action0
        )

        /**
         * Context is nullable in both overloads; the one below takes only playAction, for callers
         * with nothing to run as closeAction.
         */
        fun checkSub(meta: VideoMetadata, context: Context?, playAction: Action0, closeAction: Action0)
        fun checkSub(meta: VideoMetadata, context: Context?, playAction: Action0)
    }
}
