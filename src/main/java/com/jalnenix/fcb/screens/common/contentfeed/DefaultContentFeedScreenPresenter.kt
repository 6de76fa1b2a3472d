/*
 * Presenter for a content feed screen. It turns the view's user actions (card, link, video and
 * banner clicks) into tracking events and navigation, through `router` or the main presenter,
 * which also runs paywall checks and CTA and advertisement handling. The single `dataProvider` is
 * handed to the view in `setupView` and reloaded on swipe refresh. `initView` prepares the view
 * before the base setup runs.
 */
package com.jalnenix.fcb.screens.common.contentfeed

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.CallSuper
import com.jalnenix.common.mvp.MvpHelper
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.AdvertisementItem
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapKaltura
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.model.cards.AdCard
import com.jalnenix.fcb.model.cards.ArticleCard
import com.jalnenix.fcb.model.cards.CtaItem
import com.jalnenix.fcb.model.cards.GalleryCard
import com.jalnenix.fcb.model.cards.TagboardCard
import com.jalnenix.fcb.model.cards.VideoCard
import com.jalnenix.fcb.model.cards.fixture.MatchCard
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.RefreshableContent
import com.jalnenix.fcb.screens.common.BaseDataProviderPresenter
import com.jalnenix.fcb.screens.matchcentre.compose.MatchPriority
import com.jalnenix.fcb.screens.overview.OverviewInfos
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerLink
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.kaltura.model.getVideoMetadata
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import rx.functions.Action0
import timber.log.Timber

open class DefaultContentFeedScreenPresenter<T : ContentFeedScreenContract.View> constructor(
    private val mainPresenter: FlavorMainContract.FlavorMainPresenter,
    private val dataProvider: RequestingDataProvider<DelegateTypedItem>,
    bootstrap: Bootstrap,
    currentLocale: Locale,
    localization: Localization,
    fcbTracking: FcbTracking
) : BaseDataProviderPresenter<T, DelegateTypedItem>(mainPresenter, fcbTracking), ContentFeedScreenContract.Presenter<T> {

    /**
     * Returns the same provider that `setupView` hands to the view and `refreshOnSwipe` reloads,
     * so the base presenter and the view share one data source.
     */
    override fun getContentDataProvider() = dataProvider

    /**
     * Tracking is sent before navigation, and `from` is passed to the details screen unchanged.
     */
    override fun onArticleClicked(articleAndVideoCard: ArticleCard, from: String?) {
        fcbTracking.trackOnArticleClicked(articleAndVideoCard)
        router.showArticleDetailsScreen(articleAndVideoCard.id, from)
    }


    /**
     * A null card does nothing: no tracking and no navigation.
     */
    override fun onVideoClicked(videoCard: VideoCard?, title: String?, from: String?) {
        videoCard?.let {
            fcbTracking.onVideoClicked(it, title)
            router.showTvVideoDetailsScreen(ContentId(it.id), title, from)
        }
    }

    /**
     * The menu may be null and is passed through as-is.
     */
    fun updateRouterAppServices(menu: BootstrapMenu?) {
        mainPresenter.setAppServices(menu)
    }

    /**
     * The player opens only in the granted branch of the paywall check. The denied callback is
     * empty, so a refused check leaves the user on the feed.
     */
    override fun onVideoDirectClicked(
        meta: VideoMetadata,
        bootstrapKaltura: BootstrapKaltura,
        context: Context,
    ) {
        mainPresenter.checkPaywallPermission(context, meta.paywall, {
            router.showMiasanmiaVideoPlayerScreen(bootstrapKaltura, meta)
        }, { })
    }

    /**
     * No title or origin is passed for teaser-based navigation.
     */
    override fun onNavigateToTvVideoDetailScreen(teaser: TeaserState.Video) {
        router.showTvVideoDetailsScreen(teaser, null, null)
    }

    override fun onNavigateToTvVideoDetailScreen(contentId: ContentId) {
        router.showTvVideoDetailsScreen(contentId, null, null)
    }

    /**
     * Forwards all arguments unchanged; `menuItem` may be null.
     */
    override fun onNavigateToTvContentListScreen(
        title: String,
        colorTheme: ColorTheme?,
        searchId: SearchId,
        displayFormat: DisplayFormat,
        menuItem: Int?
    ) {
        router.showContentListScreen(title, colorTheme, searchId, displayFormat, menuItem)
    }

    /**
     * Opens the player with no paywall check, unlike `onVideoDirectClicked`; gating is left to the
     * caller, for example through `checkSub`.
     */
    override fun onOpenFullScreenVideo(metadata: VideoMetadata, bootstrapKaltura: BootstrapKaltura) {
        router.showMiasanmiaVideoPlayerScreen(bootstrapKaltura, metadata)
    }

    /**
     * The teaser is first converted to `VideoMetadata` so both overloads open the same player
     * screen.
     */
    override fun onOpenFullScreenVideo(teaser: TeaserState.Video, bootstrapKaltura: BootstrapKaltura) {
        router.showMiasanmiaVideoPlayerScreen(bootstrapKaltura, teaser.getVideoMetadata())
    }

    /**
     * With a null context nothing happens and `playAction` never runs. A denied check is also a
     * no-op.
     */
    override fun checkSub(meta: VideoMetadata, context: Context?, playAction: Action0) {
        context?.let {
            mainPresenter.checkPaywallPermission(context, meta.paywall, {
                playAction.call()
            }, { })
        }
    }

    /**
     * Same as the three-argument overload, except a denied check runs `closeAction`. With a null
     * context neither action runs.
     */
    override fun checkSub(
        meta: VideoMetadata,
        context: Context?,
        playAction: Action0,
        closeAction: Action0,
    ) {
        context?.let {
            mainPresenter.checkPaywallPermission(context, meta.paywall, {
                playAction.call()
            }, {
                closeAction.call()
            })
        }
    }

    /**
     * The context is non-null here, so the check always runs. `onPermitted` is wrapped as the
     * granted callback and `onContinue` as the other one.
     */
    override fun checkPaywall(
        context: Context,
        accessedPaywall: Set<ContentPaywall>,
        onPermitted: Action0,
        onContinue: Action0,
    ) {
        mainPresenter.checkPaywallPermission(context, accessedPaywall, {
            onPermitted.call()
        }, {
            onContinue.call()
        })
    }

    override fun onNavigateToInfoPageScreen() {
        router.showInfoPageScreen()
    }

    override fun onNavigateToMatchDetailScreen(matchId: String, matchPriority: MatchPriority) {
        router.showMatchDetailsScreen(matchId, matchPriority)
    }
    /* lifecycle */


    override fun initView(view: T, state: Bundle?) {
        // The view's own `init` runs before the base `initView`, so the view is set up first.
        view.init()
        super.initView(view, state)
    }

    @CallSuper
    open fun refreshOnSwipe() {
        // Asks the provider to request its data again. The view shows this same provider, so the
        // reload reaches the screen without further wiring.
        dataProvider.reloadRequest()
    }

    override fun setupView(state: Bundle?) {
        MvpHelper.checkViewProvided(view)
        view?.apply {
            view?.setDataProvider(dataProvider)
        }
    }

    /**
     * Swipe refresh goes through `refreshOnSwipe` so subclass overrides also apply here.
     */
    override fun onRefresh() {
        refreshOnSwipe()
    }

    override fun isLoadingIndicatorNeeded(): Boolean {
        // Returns true only when the view is `RefreshableContent` and its swipe indicator is
        // hidden. A visible indicator, or a view without that interface, gives false, so the two
        // indicators are not shown at once.
        return (view as? RefreshableContent)?.let {
            if (!it.isRefreshIndicatorVisible) true else false
        } ?: false
    }

    override fun onGalleryClicked(galleryCard: GalleryCard, from: String?) {
        fcbTracking.onGalleryClicked(galleryCard, from)
        // The gallery opens in the image detail screen by its id.
        router.showImageDetail(ImageDetailArgs.Gallery.of(galleryCard.id))
    }

    override fun onTeaserClicked(ctaItem: CtaItem) {
        // Records a fan-shop page view, with the CTA title as a dynamic page name and an empty
        // content id, using the application context from the app singleton. It then hands off
        // exactly as `onCtaItemClicked` does.
        track(
            TrackingEvent.PageView(
                environment = TrackingEnvironment(
                    context = FcbApplication.getInstance().applicationContext,
                    pageName = Tracking.PageName.Dynamic(ctaItem.ctaTitle),
                    sitemapName = Tracking.SitemapName.FanShopItem,
                    contentId = ContentId.empty,
                    pageType = Tracking.PageType.FanShop,
                    channel = Tracking.Channel.DradaTec
                )
            )
        )
        mainPresenter.handleCta(ctaItem, true)

    }
    /**
     * Same handling as `onTeaserClicked`, but without the page-view event.
     */
    override fun onCtaItemClicked(ctaItem: CtaItem) {
        mainPresenter.handleCta(ctaItem, true)
    }

    override fun onAdvertisementItemClicked(advertisementItem: AdvertisementItem) {
        mainPresenter.handleAdvertisement(advertisementItem)
    }

    override fun onAdCardClicked(adCard: AdCard) {
        // The ad card is unwrapped to its item, so both ad paths share `handleAdvertisement`.
        mainPresenter.handleAdvertisement(adCard.adItem)
    }

    override fun onMatchCardClicked(matchCard: MatchCard) {
        fcbTracking.onMatchCardClicked(matchCard)
        // Only `isCardFocused == true` gives `Focused`; any other value falls to `Unfocused`.
        val matchPriority = when (matchCard.isCardFocused) {
            true -> MatchPriority.Focused
            else -> MatchPriority.Unfocused
        }
        router.showMatchDetailsScreen(
            matchId = matchCard.id,
            priority = matchPriority,
            startBehavior = StartBehavior.ManualInteraction
        )
    }

    override fun openMatchDayModal(matchId: String) {
        router.showModalMatchdayFeed(matchId, StartBehavior.ManualInteraction)
    }

    /**
     * Long clicks on match cards are ignored.
     */
    override fun onMatchCardLongClicked(matchCard: MatchCard) {
    }

    override fun onLivescorePinClicked() {
        router.openLivescoreOverlay()
    }

    override fun onHublotClicked(url: String?) {
        // A null or empty URL is ignored.
        if (!url.isNullOrEmpty()) {
            router.openURLInExternalApp(url)
        }
    }

    override fun onTagboardCardClicked(tagboardCard: TagboardCard) {
        val permalink = tagboardCard.post?.permalink
        // Tracking runs even when the permalink is null (no post or no permalink); the external
        // app opens only for a non-empty permalink.
        fcbTracking.onTagboardCardClicked(permalink)
        if (!permalink.isNullOrEmpty()) {
            router.openURLInExternalApp(permalink)
        }
    }

    override fun onFacebookTagClicked(tag: String?) {
        // Tag clicks on social posts are only tracked, with no navigation; the Twitter and
        // Instagram variants below behave the same.
        fcbTracking.onFacebookTagClicked(tag)
    }

    override fun onFacebookUrlClicked(url: String?) {
        // Tracked first, even for null or empty URLs; navigation follows only for a non-empty URL.
        // The Twitter and Instagram URL handlers follow the same order.
        fcbTracking.onFacebookUrlClicked(url)
        if (!url.isNullOrEmpty()) router.openURLInExternalApp(url)
    }

    override fun onTwitterTagClicked(tag: String?) {
        fcbTracking.onTwitterTagClicked(tag)
    }

    override fun onTwitterUrlClicked(url: String?) {
        fcbTracking.onTwitterUrlClicked(url)
        if (!url.isNullOrEmpty()) router.openURLInExternalApp(url)
    }

    override fun onInstagramTagClicked(tag: String?) {
        fcbTracking.onInstagramTagClicked(tag)
    }

    override fun onInstagramUrlClicked(url: String?) {
        fcbTracking.onInstagramUrlClicked(url)
        if (!url.isNullOrEmpty()) router.openURLInExternalApp(url)
    }

    override fun onLinkClicked(link: String?) {
        // Unlike the social URL handlers, an empty link returns before tracking, so no event is
        // recorded for it.
        if (link.isNullOrEmpty()) {
            Timber.w("Link into tagboard post URL is empty")
            return
        }
        fcbTracking.onLinkClicked(link)
        mainPresenter.handleCtaWebUrl(link, true)
    }

    override fun onStringLinkClicked(link: String) {
        // An empty string is skipped. Any exception from parsing or deeplink routing is swallowed,
        // so a bad link leaves the screen unchanged.
        if (link.isNotEmpty()) {
            try {
                router.processDeeplink(Uri.parse(link))
            } catch (e: Exception) {
                // links that cannot be handled are ignored
            }

        }
    }

    override fun showPlayerModal(
        initial: PlayerLink,
        players: NonEmpty<PlayerLink>,
    ) {
        router.showPlayerModal(initial, players)
    }

    override fun showImageDetail(args: ImageDetailArgs) {
        router.showImageDetail(args)
    }

    override fun popUpTo(name: String, inclusive: Boolean) {
        router.popUpTo(name, inclusive)
    }

    override fun onBannerClicked(url: String) {
        // A non-empty URL goes to the main presenter's banner handling; an empty one only logs a
        // warning.
        if (!TextUtils.isEmpty(url)) {
            mainPresenter.handleBannerUrl(url)
        } else {
            Timber.w("Link into tagboard post URL is empty")
            return
        }
    }

    /**
     * Clicks on "show more" for a tagboard do nothing here.
     */
    @SuppressLint("BinaryOperationInTimber")
    override fun onShowMoreTagboardClicked(tagboardId: String) {
    }

    /**
     * Hero container binding is a no-op in this presenter.
     */
    override fun onBindHeroContainer(status: Boolean, heroContainerView: View) {
    }

    override fun onContentOverviewClicked(overviewInfos: OverviewInfos) {
        // A page view is tracked only when the title is non-null. The two listed TV titles,
        // matched exactly and case-sensitively, map to the TV sitemap; any other title becomes a
        // category, e.g. "news" gives `Category("news")`. Navigation below does not depend on the
        // title.
        overviewInfos.title?.let {
            val sitemap: Tracking.SitemapName = when (it) {
                "fc bayern tv", "fc bayern.tv" -> Tracking.SitemapName.ContentOverview.DradaTecTv
                else -> Tracking.SitemapName.ContentOverview.Category(it)
            }
            track(
                TrackingEvent.PageView(
                    environment = TrackingEnvironment(
                        context = FcbApplication.getInstance().applicationContext,
                        pageName = Tracking.PageName.Uebersicht,
                        sitemapName = sitemap,
                        contentId = ContentId.empty,
                        pageType = Tracking.PageType.Uebersicht,
                        channel = Tracking.Channel.DradaTec
                    )
                )
            )
        }

        // Only an exact match of the TV target string opens the dedicated TV screen, with no
        // preselected tab. Every other target, including null, goes to the generic overview
        // screen.
        if (overviewInfos.target == "FC_BAYERN_TV") {
            router.showFcbBayernTvScreen(
                tabId = null
            )

        } else {
            router.showContentOverviewScreen(overviewInfos)
        }
    }


    /**
     * Always opens the match as `Focused` with a manual start, whatever state the match card has.
     */
    override fun openMatchDetailsFocused(matchId: String) {
        router.showMatchDetailsScreen(
            matchId = matchId,
            priority = MatchPriority.Focused,
            startBehavior = StartBehavior.ManualInteraction
        )
    }

    override fun onSSOClicked() {
        // Login is reached through the generic menu-item navigation, using the `LOGINNEW` id.
        navigateToMenuItem(MenuId.LOGINNEW.id)
    }

    override fun onMoreClipsClicked(collectionId: ContentId) {
        // The collection id is passed straight to the clips page.
        router.showSTClipsPage(collectionId)
    }
}
