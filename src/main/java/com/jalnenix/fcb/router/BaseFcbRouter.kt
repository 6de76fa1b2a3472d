/*
 * Turns navigation requests into fragment transactions, activity starts and modal sheets for one
 * FragmentActivity. Most screens go through showScreen, which adds a fragment to the main
 * container unless the same screen is already on top; activities are started for the fullscreen
 * image, the video player, campus stories and consent settings, and sheets come from the hosting
 * BaseMainActivity where there is one. Menu web pages take their URL from a BootstrapMenu, either
 * one passed in or the bootstrapMenu field that updateAppServices replaces. processDeeplink reads
 * the link's host and path segments, helped by localizedId and webViewUrl, and calls the matching
 * show method.
 */
package com.jalnenix.fcb.router

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.jalnenix.compose.fcbtv.screen.contentlist.TvContentListFragment
import com.jalnenix.compose.fcbtv.screen.stage.TvStageFragment
import com.jalnenix.compose.fcbtv.screen.videodetail.TvVideoDetailFragment
import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.compose.myfcbayern.MyDradaTecFragment
import com.jalnenix.compose.myfcbayern.infopage.InfoPageFragment
import com.jalnenix.compose.overview.OverviewParentFragment
import com.jalnenix.compose.storyteller.STClipsPageFragment
import com.jalnenix.fcb.R
import com.jalnenix.fcb.api.FcbBootstrapUrls
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.FcbImage
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapKaltura
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.BaseMainActivity
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.ararena.ARArenaFragment
import com.jalnenix.fcb.screens.articlewrapper.ArticleRebrushParentFragment
import com.jalnenix.fcb.screens.authsso.AuthenticationFragment
import com.jalnenix.fcb.screens.cellular.CellularFragment
import com.jalnenix.fcb.screens.changelanguage.ChangeLanguageFragment
import com.jalnenix.fcb.screens.dev.DebugScreenFragment
import com.jalnenix.fcb.screens.gallery.GalleryFragment
import com.jalnenix.fcb.screens.imagedetail.ImageDetailParentFragment
import com.jalnenix.fcb.screens.latest.HomescreenParentFragment
import com.jalnenix.fcb.screens.leitbild.LeitbildFragment
import com.jalnenix.fcb.screens.magazine.MagazineFragment
import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailFragment
import com.jalnenix.fcb.screens.matchcentre.compose.MatchPriority
import com.jalnenix.fcb.screens.matchcentre.overhaul.MatchcenterFragment
import com.jalnenix.fcb.screens.menu.AppMenuFragment
import com.jalnenix.fcb.screens.modal.ModalSheet
import com.jalnenix.fcb.screens.newsletter.subscription.NewsletterSubscriptionFragment
import com.jalnenix.fcb.screens.newsletter.subscribed.NewsletterSubscribedFragment
import com.jalnenix.fcb.screens.videodetails.VideoDetailsFragment
import com.jalnenix.fcb.screens.fixtures.FixturesFragment
import com.jalnenix.fcb.model.screens.common.League
import com.jalnenix.fcb.screens.noconnection.NoConnectionFragment
import com.jalnenix.fcb.screens.schedulestandings.ScheduleStandingsFragment
import com.jalnenix.fcb.screens.settings.uc.UsercentricsActivity
import com.jalnenix.fcb.screens.squad.parent.SquadParentFragment
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerLink
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember
import com.jalnenix.fcb.screens.tippspiel.TippspielFragment
import com.jalnenix.fcb.screens.web.WebViewFragment
import com.jalnenix.fcb.settings.DebugSettings
import com.jalnenix.fcb.utils.FullscreenImageActivity
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import de.dradatec.miasanmia.CampusConfig
import de.dradatec.miasanmia.campus.CampusActivity
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.kaltura.VideoPlayerActivity
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.FcbTeam
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerHelper
import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerPage
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import timber.log.Timber

/**
 * The router of the main container: each show* method opens the screen it names, in the container
 * or as an activity, and processDeeplink maps a dradatec:// link onto those methods. The flavor
 * adds the screens that differ between builds.
 */
abstract class BaseFcbRouter(
    activity: FragmentActivity,
    @IdRes fragmentContainerViewId: Int,
    @IdRes protected val noConnectionContainerId: Int,
    protected val bootstrap: Bootstrap,
    protected var bootstrapMenu: BootstrapMenu,
    protected val localization: Localization,
    protected val locale: Locale,
    protected val env: FcbBootstrapUrls,
) : Router(activity, fragmentContainerViewId), FcbRouter {

    /**
     * Shows a screen in the container. With singleInstance, a screen already on top is not
     * stacked a second time.
     */
    protected fun showScreen(fragment: Fragment, isHomeScreen: Boolean, isRoot: Boolean, singleInstance: Boolean = true) {
        // The duplicate check applies only when singleInstance is true, the screen is not the home
        // screen, a fragment is present and the current fragment name equals the name
        // getFragmentName gives for the new one. The home screen is never skipped, and the detail
        // screens (articles, videos, galleries, matches, images, TV videos) pass false, so opening
        // a second article from an article stacks it instead of being dropped.
        if (singleInstance && !isHomeScreen && currentFragmentName != null &&
            currentFragmentName == getFragmentName(fragment, false) && hasFragment()
        ) {
            Timber.d("Router.showScreen: %s is already shown", currentFragmentName)
            return
        }
        // setFragment takes isRoot before isHomeScreen, the reverse of showScreen's own
        // parameters; swapping them here would pass each flag in the other's place.
        setFragment(fragment, isRoot, isHomeScreen)
    }

    private fun title(menuId: MenuId): String = localization.getValue(menuId.id)

    /**
     * Opens the page for a menu entry from the given menu, not necessarily the bootstrapMenu
     * field: callers that receive a menu argument use it, the others pass the field. An entry with
     * an empty path value only logs a warning, so the tap shows nothing.
     */
    private fun openMenuWebPage(menu: BootstrapMenu, menuId: MenuId) {
        val url = menu.getPathValue(menuId)
        if (url.isEmpty()) {
            Timber.w("No url for %s", menuId.id)
            return
        }
        openWebPage(url, title(menuId), null)
    }

    override fun showHomeScreen() {
        // Home is the only screen shown with isHomeScreen true, and it is not marked root.
        showScreen(HomescreenParentFragment.newInstance(), true, false)
    }

    override fun showCampusStoriesScreen() {
        // The campus library reads its language, server, Kaltura player and video tracking from CampusConfig.
        CampusConfig.apply {
            language = locale.path
            // staging follows this router's env argument, while FcbApiNew picks its base URL from
            // MiasanmiaPaymentSingleton.isStagingEnvironment; the two are set independently.
            staging = env == FcbBootstrapUrls.STAGING
            kalturaDomain = bootstrap.kaltura.domain
            // -1 when the bootstrap partner id does not parse as an Int.
            kalturaId = bootstrap.kaltura.partnerId.toIntOrNull() ?: -1
            trackingInterface = TrackingInterfaceImplVideo()
        }
        activity.startActivity(Intent(activity, CampusActivity::class.java))
    }

    override fun showMyDradaTecScreen() {
        showScreen(MyDradaTecFragment(), false, true)
    }

    override fun showMatchCenterScreen() {
        showScreen(MatchcenterFragment.newInstance(), false, true)
    }

    override fun showScheduleStandings() {
        showScreen(ScheduleStandingsFragment.newInstance(), false, true)
    }

    override fun showWallet() {
        // the library's wallet graph (FragmentWallet2024 first) navigates within its own host
        showScreen(NavHostFragment.create(R.xml.nav_graph_miasanmia), false, true)
    }

    /**
     * Replaces the menu for later calls that read bootstrapMenu (accessibility, advent calendar,
     * Arena 3D, Leitbild, Tippspiel, terms and the deeplink branches); screens already shown keep
     * the URL they were given.
     */
    override fun updateAppServices(myServices: BootstrapMenu) {
        bootstrapMenu = myServices
    }

    override fun showSquadScreen(defaultTab: FcbTeam) {
        showScreen(SquadParentFragment.newInstance(defaultTab), false, true)
    }

    override fun showOverviewParentFragment(title: String?, channelId: ChannelId, contentId: ContentId, isNewsletter: Boolean) {
        showScreen(OverviewParentFragment.newInstance(title, channelId, contentId, isNewsletter), false, false)
    }

    override fun openWebPage(url: String, title: String?, menuItemId: Int?) {
        // Plain web page: neither the toolbar logo nor the presented-by logo is shown.
        openWebPage(url, title, false, false, menuItemId)
    }

    override fun openWebPage(url: String, title: String?, isShowToolbarLogo: Boolean, isShowToolbarPresentedBy: Boolean, menuItemId: Int?) {
        showScreen(
            WebViewFragment.Builder(url)
                .addTitle(title)
                .displayToolbarLogo(isShowToolbarLogo)
                .displayPresentedLogo(isShowToolbarPresentedBy)
                .addMenuItemRes(menuItemId)
                .build(), false, false
        )
    }

    override fun openWebPageAlternative(url: String) {
        showScreen(WebViewFragment.Builder(url).setAlternative().build(), false, false)
    }

    override fun showContentListScreen(title: String, colorTheme: ColorTheme?, searchId: SearchId, displayFormat: DisplayFormat, menuItemId: Int?) {
        showScreen(TvContentListFragment.newInstance(title, colorTheme, searchId, displayFormat, menuItemId, ""), false, false)
    }

    override fun showArticleDetailsScreen(articleId: String, from: String?) {
        showScreen(ArticleRebrushParentFragment.newInstance(ContentId(articleId)), false, false, false)
    }

    override fun showVideoDetailsScreen(videoId: String, title: String?, from: String?) {
        showScreen(VideoDetailsFragment.create(videoId, title, from), false, false, false)
    }

    override fun showGalleryScreen(galleryId: String) {
        showScreen(GalleryFragment.newInstance(galleryId), false, false, false)
    }

    override fun showNewsletterSubscriptionCompleteScreen(email: String) {
        showScreen(NewsletterSubscribedFragment.newInstance(email), false, false)
    }

    override fun showFixturesScreen(localization: Localization, league: League?) {
        showScreen(FixturesFragment.newInstance(localization, league), false, false)
    }

    override fun showMagazine() {
        showScreen(MagazineFragment.newInstance(), false, true)
    }

    /**
     * The two overloads hand the image to FullscreenImageActivity under different extra keys,
     * ARG_IMAGE_SOURCE here and ARG_FULLSCREEN_IMG for an FcbImage; a null FcbImage starts
     * nothing.
     */
    override fun showFullscreenImage(image: ImageSource) {
        activity.startActivity(
            Intent(activity, FullscreenImageActivity::class.java)
                .putExtras(bundleOf(FullscreenImageActivity.ARG_IMAGE_SOURCE to image))
        )
    }

    override fun showFullscreenImage(image: FcbImage?) {
        if (image == null) return
        activity.startActivity(
            Intent(activity, FullscreenImageActivity::class.java)
                .putExtras(bundleOf(FullscreenImageActivity.ARG_FULLSCREEN_IMG to image))
        )
    }

    override fun openURLInExternalApp(url: String) {
        openUrlInExternalAppStatic(activity, url)
    }

    override fun showMiasanmiaVideoPlayerScreen(kalturaConfig: BootstrapKaltura?, videoMetadata: VideoMetadata) {
        // A config passed by the caller wins; otherwise the bootstrap's own domain and partner id
        // are used. The partner id reaches the player as the string it is, unlike
        // showCampusStoriesScreen, which parses it to Int.
        val kaltura = kalturaConfig ?: bootstrap.kaltura
        activity.startActivity(
            Intent(activity, VideoPlayerActivity::class.java)
                .putExtra(VideoPlayerActivity.SERVER_URL_ARG, kaltura.domain)
                .putExtra(VideoPlayerActivity.PARTNER_ID_ARG, kaltura.partnerId)
                .putExtra(VideoPlayerActivity.VIDEO_METADATA_ARG, videoMetadata)
                .putExtra(VideoPlayerActivity.VIDEO_TRACKING_INTERFACE, TrackingInterfaceImplVideo())
        )
    }

    override fun showSSOScreen(onSuccess: (() -> Unit)?) {
        showScreen(AuthenticationFragment.newInstance(onSuccess), false, false)
    }

    override fun showTicketLandingScreen(
        ticketId: String,
        menu: BootstrapMenu,
        bootstrap: Bootstrap,
        currentLocale: Locale,
        localization: Localization,
        debugSettings: DebugSettings?
    ) {
        // The ticket id travels under the bundle key ticketid, while the card and invitation
        // landings use intentUri.
        showWalletLanding(bundleOf("ticketid" to ticketId))
    }

    override fun showTicketInvitationLandingScreen(id0: String, id1: String) {
        // Rebuilds an app-scheme link whose host is PARAM_LAUNCH_TICKET_INVITATION and whose id0
        // and id1 query values are the two ids, the same form processDeeplink maps back to this
        // method. Example: ids a and b give a link ending in ?id0=a&id1=b.
        showWalletLanding(bundleOf("intentUri" to "dradatec://${MiasanmiaPaymentSingleton.PARAM_LAUNCH_TICKET_INVITATION}?id0=$id0&id1=$id1"))
    }

    override fun showMemberCardLandingScreen(deeplink: String, currentLocale: Locale, localization: Localization, bootstrap: Bootstrap) {
        // The whole deeplink string is passed on as intentUri, so the landing sees the original
        // link with all its query values; employee cards do the same below.
        showWalletLanding(bundleOf("intentUri" to deeplink))
    }

    override fun showEmployeeCardLandingScreen(deeplink: String, currentLocale: Locale, localization: Localization, bootstrap: Bootstrap) {
        showWalletLanding(bundleOf("intentUri" to deeplink))
    }

    /**
     * The library's add-item landing in its wallet graph, on top of the wallet: it reads the ticket, card or
     * invitation from [args] (AddWalletItemHelper.fetchArguments) and fetches it for the wallet.
     */
    private fun showWalletLanding(args: Bundle) {
        // A fresh wallet graph host, shown as root with singleInstance false so a wallet already
        // on top cannot make showScreen return before the landing is reached.
        val wallet = NavHostFragment.create(R.xml.nav_graph_miasanmia)
        showScreen(wallet, false, true, false)
        // Runs the add transaction now so the NavHostFragment gets created; its navController is
        // not available before that, and the navigate call below would fail.
        fragmentManager.executePendingTransactions()
        wallet.navController.navigate(R.id.fragmentWalletAddItemLanding, args)
    }

    override fun showFanShopScreen(bootstrap: Bootstrap, currentLocale: Locale, localization: Localization, fanShopLink: Uri?) {
        // An explicit fan-shop link is used as given; without one the shop URL of the bootstrap
        // feeds for the locale path is taken. processDeeplink passes null whenever its link is not
        // on the shop's scheme and host.
        val url = fanShopLink?.toString() ?: bootstrap.feeds.fanShopUrl.getUrl(currentLocale.path)
        showCustomFanShopScreen(url)
    }

    override fun showCustomFanShopScreen(fanShopUrl: String) {
        showScreen(
            WebViewFragment.Builder(fanShopUrl)
                .addTitle(localization.getValue(MenuId.FANSHOP.id))
                .withShopAuth()
                .withShopMargin()
                .useCookies()
                .build(), false, true
        )
    }

    override fun showTermsAndConditionsScreen(bootstrap: Bootstrap, currentLocale: Locale, localization: Localization) {
        openMenuWebPage(bootstrapMenu, MenuId.PRIVACY)
    }

    override fun showCellularDataUseScreen() {
        showScreen(CellularFragment.newInstance(), false, false)
    }

    override fun showARArenaScreen(bootstrap: Bootstrap, currentLocale: Locale, localization: Localization) {
        // No AR mode and no article URL, unlike showArTrophyScreen, which passes trophy and its
        // article.
        showScreen(ARArenaFragment.newInstance(null, null), false, true)
    }

    override fun showAboutScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization) =
        openMenuWebPage(menu, MenuId.ABOUT)

    override fun showContactScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization) =
        openMenuWebPage(menu, MenuId.CONTACT)

    override fun showNewsletterScreen() {
        showScreen(NewsletterSubscriptionFragment.newInstance(), false, false)
    }

    override fun showAccessibilityScreen() = openMenuWebPage(bootstrapMenu, MenuId.ACCESSIBILITY)

    override fun showPrivacyScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization) =
        openMenuWebPage(menu, MenuId.PRIVACY)

    override fun showInfoPageScreen() {
        showScreen(InfoPageFragment.newInstance(), false, false)
    }

    /**
     * On a BaseMainActivity the app menu is toggled in place; only on other activities, or if that
     * call yields null, is AppMenuFragment shown as a root screen.
     */
    override fun showMenuScreen() {
        (activity as? BaseMainActivity)?.toggleAppMenu() ?: showScreen(AppMenuFragment(), false, true)
    }

    override fun showBankingServiceScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization) =
        openMenuWebPage(menu, MenuId.BANKING)

    override fun showTicketsScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization) =
        openMenuWebPage(menu, MenuId.TICKETS)

    override fun showCalendarScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization) =
        openMenuWebPage(menu, MenuId.CALENDAR)

    override fun showArTrophyScreen(articleUrl: String, currentLocale: Locale, localization: Localization, bootstrap: Bootstrap) {
        showScreen(ARArenaFragment.newInstance("trophy", articleUrl), false, false)
    }

    override fun showArCalendarWebScreen(currentLocale: Locale) = openMenuWebPage(bootstrapMenu, MenuId.ADVENTCALENDAR)

    override fun showMemberCard(menu: BootstrapMenu, currentLocale: Locale, localization: Localization) {
        // Without a member card URL in the given menu the wallet opens instead of a web page.
        val url = menu.getPathValue(MenuId.MEMBERCARD)
        if (url.isEmpty()) showWallet() else openWebPage(url, title(MenuId.MEMBERCARD), null)
    }

    override fun showTippSpielScreen() {
        // The Tippspiel URL comes from the bootstrapMenu field and is passed on even when empty.
        showScreen(TippspielFragment.newInstance(bootstrapMenu.getPathValue(MenuId.TIPPSPIEL)), false, true)
    }

    override fun showModalSheet(initial: PlayerId, players: NonEmpty<SquadMember>) {
        // Example: members with ids A, B, C and initial C give C, A, B. Every copy of the initial
        // id is filtered out before it is put first, so duplicates of it end up once; an initial
        // id not among the members leaves the order as it was. The sheet opens only on a
        // BaseMainActivity.
        val ids = players.map { it.playerId }
        // The initial player opens first.
        val ordered = if (initial in ids) NonEmpty(initial, ids.filter { it != initial }) else ids
        (activity as? BaseMainActivity)?.displayModalPlayerProfile(ordered)
    }

    override fun showModalStrategy() {
        // The strategy page's URL is a localization value, not a menu entry; both modals share
        // showModalWeb.
        showModalWeb(localization.getValue("url_strategy"))
    }

    override fun showModalLeitbild() {
        showModalWeb(bootstrapMenu.getPathValue(MenuId.LEITBILD))
    }

    private fun showModalWeb(url: String) {
        // The sheet gets the screen's pixel height and width at call time and is shown under the
        // tag MODAL_SHEET; each call creates a new sheet.
        val metrics = activity.resources.displayMetrics
        ModalSheet(metrics.heightPixels, metrics.widthPixels)
            .apply { withLeitbild(url) }
            .show(fragmentManager, "MODAL_SHEET")
    }

    /**
     * A null match id reaches the sheet as an empty string; without a BaseMainActivity nothing
     * opens.
     */
    override fun showModalMatchdayFeed(matchId: String?, webRadioStartBehavior: StartBehavior) {
        (activity as? BaseMainActivity)?.showSheet(true, matchId.orEmpty(), webRadioStartBehavior)
    }

    override fun showMatchDetailsScreen(matchId: String, priority: MatchPriority, startBehavior: StartBehavior) {
        showScreen(MatchDetailFragment.newInstance(matchId, startBehavior, priority), false, false, false)
    }

    override fun showFeedbackDialog() {
        (activity as? FlavorMainContract.FlavorMainView)?.showHappyDialog()
    }

    override fun showNoConnectionDialog(localization: Localization?) {
        // The tag check keeps repeated offline signals to one overlay. It is added straight into
        // the separate no-connection container, outside showScreen; commitAllowingStateLoss lets
        // it commit even after the activity saved its state, at the price of the overlay not being
        // restored with that state.
        if (fragmentManager.findFragmentByTag(NO_CONNECTION_TAG) != null) return
        fragmentManager.beginTransaction()
            .add(noConnectionContainerId, NoConnectionFragment.newInstance(localization), NO_CONNECTION_TAG)
            .commitAllowingStateLoss()
    }

    override fun hideNoConnectionDialog() {
        // Nothing to remove when no fragment carries the tag.
        fragmentManager.findFragmentByTag(NO_CONNECTION_TAG)?.let {
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /**
     * dradatec://<route>/<id...>: the routes are the ones FanAppDeepLink writes. Unknown routes are
     * logged and ignored.
     */
    override fun processDeeplink(deeplink: Uri) {
        Timber.d("processDeeplink: %s", deeplink)
        val segments = deeplink.pathSegments.orEmpty()
        // The id is the last path segment, or empty. Example: host match-detail with path /123
        // gives id 123, while host wallet with no path gives an empty id.
        val id = segments.lastOrNull().orEmpty()
        // The host picks the branch, and the first matching branch wins. Branches that need an id
        // skip empty ones, but matchdayfeed, webradio and wallet-ticket pass an empty id on. squad
        // falls back to the professionals team when no team key matches. tv opens a tab only with
        // two or more segments: a path /x/abc gives tab abc, a path /abc gives no tab.
        // photo-viewer goes through showScreen with singleInstance on, unlike showGalleryScreen.
        when (deeplink.host) {
            "article-detail" -> localizedId(segments)?.let { showArticleDetailsScreen(it, FROM_DEEPLINK) }
            "video-detail" -> localizedId(segments)?.let { showTvVideoDetailsScreen(ContentId(it), null, FROM_DEEPLINK) }
            "match-detail" -> if (id.isNotEmpty()) showMatchDetailsScreen(id, MatchPriority.Unknown)
            "photo-viewer" -> if (id.isNotEmpty()) showScreen(GalleryFragment.newInstance(id), false, false)
            "webview" -> webViewUrl(deeplink)?.let { openWebPage(it, null, null) }
            "share-url" -> if (id.isNotEmpty()) showArticleDetailsScreen(id, FROM_DEEPLINK)
            "player" -> if (id.isNotEmpty()) showPlayerModal(PlayerLink(PlayerId(id), null), nonEmptyOf(PlayerLink(PlayerId(id), null)))
            "squad" -> showSquadScreen(FcbTeam.values().firstOrNull { it.key == id } ?: FcbTeam.Professionals)
            "tv" -> showFcbBayernTvScreen(if (segments.size > 1) ContentId(id) else null)
            "matchdayfeed" -> showModalMatchdayFeed(id, StartBehavior.ManualInteraction)
            "webradio" -> showModalMatchdayFeed(id, StartBehavior.AutoStart)
            "category" -> if (id.isNotEmpty()) showSTCategory(ContentId(id))
            "collection" -> if (id.isNotEmpty()) showSTCollection(ContentId(id))
            "story" -> if (id.isNotEmpty()) showSTStory(ContentId(id))
            "wallet" -> showWallet()
            "wallet-ticket" -> showTicketLandingScreen(id, bootstrapMenu, bootstrap, locale, localization, null)
            "membercard" -> showMemberCardLandingScreen(deeplink.toString(), locale, localization, bootstrap)
            "employeecard" -> showEmployeeCardLandingScreen(deeplink.toString(), locale, localization, bootstrap)
            // The invitation host comes from a constant; because when takes the first match, it
            // must not equal one of the literal hosts above or that branch would catch the link.
            // Missing id0 or id1 become empty strings. For fan-shop, the link's url is used only
            // when it parses to the shop's scheme and host.
            MiasanmiaPaymentSingleton.PARAM_LAUNCH_TICKET_INVITATION ->
                showTicketInvitationLandingScreen(deeplink.getQueryParameter("id0").orEmpty(), deeplink.getQueryParameter("id1").orEmpty())
            "fan-shop" -> showFanShopScreen(bootstrap, locale, localization, webViewUrl(deeplink)?.let(Uri::parse)?.takeIf { isFanShopLink(it) })
            "login" -> showSSOScreen()
            "newsletter" -> showNewsletterScreen()
            "tippspiel" -> showTippSpielScreen()
            "myfcbayern" -> showMyDradaTecScreen()
            "emagazin" -> showMagazine()
            "campus-stories" -> showCampusStoriesScreen()
            "usercentrics" -> showConsentsScreen()
            "appsettingsprivacy" -> showPrivacyScreen(bootstrapMenu, locale, localization)
            "strategie" -> showModalStrategy()
            "arena3d" -> showArena3DScreen()
            "artrophy" -> showARArenaScreen(bootstrap, locale, localization)
            "fcbkamera" -> showARArenaScreen(bootstrap, locale, localization)
            "adventskalender" -> showArCalendarWebScreen(locale)
            "advent-calender" -> showAdventcalendarScreen()
            else -> Timber.w("Unsupported deeplink: %s", deeplink)
        }
    }

    /**
     * A single id, or per-language pairs (/de/123/en/456) from which the current language wins.
     */
    private fun localizedId(segments: List<String>): String? {
        // Per-language pairs: segments de, 123, en, 456 with locale path en give 456; with locale
        // fr no pair matches and the first pair's 123 wins. A trailing odd segment is dropped by
        // the size filter, and a repeated language keeps its last pair, as associate lets later
        // keys overwrite earlier ones.
        if (segments.isEmpty()) return null
        if (segments.size == 1) return segments[0]
        val byLanguage = segments.chunked(2).filter { it.size == 2 }.associate { it[0] to it[1] }
        return byLanguage[locale.path] ?: byLanguage.values.firstOrNull() ?: segments.last()
    }

    private fun webViewUrl(deeplink: Uri): String? {
        deeplink.getQueryParameter("url")?.let { return it }
        val raw = deeplink.toString()
        val start = raw.indexOf("://").takeIf { it >= 0 }?.let { raw.indexOf('/', it + 3) } ?: -1
        return if (start >= 0 && start + 1 < raw.length) Uri.decode(raw.substring(start + 1)) else null
    }

    private fun isFanShopLink(link: Uri): Boolean {
        // Compares only scheme and host, ignoring case, against the shop URL for the current
        // locale; paths and queries are not checked, and a link without a host never matches.
        val shop = Uri.parse(bootstrap.feeds.fanShopUrl.getUrl(locale.path))
        return link.host != null && link.host.equals(shop.host, ignoreCase = true) &&
            link.scheme.equals(shop.scheme, ignoreCase = true)
    }

    override fun showLeitbildScreen() {
        showScreen(LeitbildFragment(), false, true)
    }

    override fun showDebugScreen() {
        showScreen(DebugScreenFragment.newInstance(), false, false)
    }

    override fun showConsentsScreen() {
        activity.startActivity(Intent(activity, UsercentricsActivity::class.java))
    }

    /**
     * Player details are looked up by the BaseMainActivity, whose callback opens the sheet through
     * showModalSheet with the resolved initial id and members; on other activities nothing opens.
     */
    override fun showPlayerModal(initial: PlayerLink, players: NonEmpty<PlayerLink>) {
        (activity as? BaseMainActivity)?.findPlayers(initial, players) { initialId, members ->
            showModalSheet(initialId, members)
        }
    }

    override fun showParkServiceScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization, debugSettings: DebugSettings?) =
        openMenuWebPage(menu, MenuId.PARKSERVICE)

    override fun hasOverlaidFragments(): Boolean = fragmentManager.backStackEntryCount > 0

    override fun showChangeLanguage() {
        showScreen(ChangeLanguageFragment.newInstance(), false, false)
    }

    override fun showAdventcalendarScreen() = openMenuWebPage(bootstrapMenu, MenuId.ADVENTCALENDAR)

    override fun showFcbBayernTvScreen(tabId: ContentId?) {
        showScreen(TvStageFragment.newInstance(tabId), false, true)
    }

    /**
     * Storyteller categories, collections and stories open through StoryTellerHelper with this
     * activity rather than in the container; clips pages use the container.
     */
    override fun showSTCategory(id: ContentId) =
        StoryTellerHelper.openStoryTellerPage(activity, StoryTellerPage.STCategory(id))

    override fun showSTCollection(id: ContentId) =
        StoryTellerHelper.openStoryTellerPage(activity, StoryTellerPage.STCollection(id))

    override fun showSTStory(id: ContentId) =
        StoryTellerHelper.openStoryTellerPage(activity, StoryTellerPage.STStory(id))

    override fun showSTClipsPage(collectionId: ContentId) {
        showScreen(STClipsPageFragment.newInstance(collectionId), false, false)
    }

    override fun showTvVideoDetailsScreen(contentId: ContentId, title: String?, from: String?) {
        showScreen(TvVideoDetailFragment.newInstance(contentId, title, from), false, false, false)
    }

    override fun showTvVideoDetailsScreen(teaser: TeaserState.Video, title: String?, from: String?) {
        showScreen(TvVideoDetailFragment.newInstance(teaser, title, from), false, false, false)
    }

    override fun showArena3DScreen() = openMenuWebPage(bootstrapMenu, MenuId.ARENA3D)

    override fun showImageDetail(args: ImageDetailArgs) {
        showScreen(ImageDetailParentFragment.newInstance(args), false, false, false)
    }

    companion object {
        /**
         * Shared by showNoConnectionDialog and hideNoConnectionDialog to find the one overlay.
         */
        private const val NO_CONNECTION_TAG = "NO_CONNECTION"
        /**
         * Passed as from by the deeplink branches that open articles and TV videos.
         */
        private const val FROM_DEEPLINK = "deeplink"

        /**
         * Opens the url in the app the system picks; a url nothing can open is only logged.
         */
        @JvmStatic
        fun openUrlInExternalAppStatic(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // A non-activity context has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there; without it startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Only the no-handler case is caught; other exceptions from startActivity still
                // propagate.
                Timber.w(e, "No app for %s", url)
            }
        }
    }
}
