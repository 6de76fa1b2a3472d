/*
 * Declares the navigation contract that screens and menu handling call to open screens, dialogs,
 * modals, web pages and external apps, and to manage the fragment back stack that comes from
 * AppFragmentManager. The interface holds no state and no logic, and every member is abstract, so
 * ordering and back-stack behaviour come from the implementing class. Many screen openers take the
 * same Bootstrap, BootstrapMenu, Locale and Localization values. Callers such as
 * FlavorNavigationDelegate hold these values and forward them unchanged. FlavorRouter extends this
 * contract with more screens and redeclares the fragment methods.
 */
package com.jalnenix.fcb.router

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.jalnenix.common.activity.AppFragmentManager
import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.FcbImage
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapKaltura
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.screens.common.League
import com.jalnenix.fcb.screens.matchcentre.compose.MatchPriority
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerLink
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember
import com.jalnenix.fcb.settings.DebugSettings
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.FcbTeam
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

/**
 * Extends AppFragmentManager, so an implementation must also satisfy that type's members; popUpTo
 * below is one of them, redeclared here with override.
 */
interface FcbRouter : AppFragmentManager {
    fun showHomeScreen()
    fun showCampusStoriesScreen()
    fun showMyDradaTecScreen()
    fun showMatchCenterScreen()
    fun showScheduleStandings()

    /**
     * The shown caller in FlavorNavigationDelegate only reaches this when the device runs API
     * level O or later.
     */
    @RequiresApi
    fun showWallet()
    /**
     * Takes a whole BootstrapMenu instead of opening a screen; the same type is the menu argument
     * for the menu-driven screens below.
     */
    fun updateAppServices(myServices: BootstrapMenu)
    /**
     * FlavorNavigationDelegate opens this with FcbTeam.Professionals as the default tab.
     */
    fun showSquadScreen(defaultTab: FcbTeam)
    /**
     * isNewsletter defaults to false, so callers pass it only for the newsletter case; title may
     * be null while both ids are required.
     */
    fun showOverviewParentFragment(
        title: String?,
        channelId: ChannelId,
        contentId: ContentId,
        isNewsletter: Boolean = false
    )

    fun openWebPage(url: String, title: String?, @IdRes menuItemId: Int?)
    fun openWebPage(
        url: String,
        title: String?,
        isShowToolbarLogo: Boolean,
        isShowToolbarPresentedBy: Boolean,
        @IdRes menuItemId: Int?,
    )

    fun openWebPageAlternative(url: String)
    /**
     * colorTheme and menuItemId may be null, while title, searchId and displayFormat are always
     * required.
     */
    fun showContentListScreen(
        title: String,
        colorTheme: ColorTheme?,
        searchId: SearchId,
        displayFormat: DisplayFormat,
        menuItemId: Int?,
    )

    fun showArticleDetailsScreen(articleId: String, from: String?)
    fun showVideoDetailsScreen(videoId: String, title: String?, from: String?)
    fun showGalleryScreen(galleryId: String)
    fun showNewsletterSubscriptionCompleteScreen(email: String)
    fun showFixturesScreen(localization: Localization, league: League?)
    fun showMagazine()
    fun showFullscreenImage(image: ImageSource)
    /**
     * Unlike the ImageSource overload, this one accepts null, so an implementation must handle a
     * missing image.
     */
    fun showFullscreenImage(image: FcbImage?)
    fun openURLInExternalApp(url: String)
    /**
     * kalturaConfig may be null; videoMetadata is always supplied.
     */
    fun showMiasanmiaVideoPlayerScreen(kalturaConfig: BootstrapKaltura?, videoMetadata: VideoMetadata)
    /**
     * onSuccess defaults to null; FlavorNavigationDelegate calls this without a callback for both
     * the LOGINNEW and LOGOUT menu entries.
     */
    fun showSSOScreen(onSuccess: (() -> Unit)? = null)
    /**
     * Besides the shared configuration values, this takes a nullable debugSettings, as
     * showParkServiceScreen does.
     */
    fun showTicketLandingScreen(
        ticketId: String,
        menu: BootstrapMenu,
        bootstrap: Bootstrap,
        currentLocale: Locale,
        localization: Localization,
        debugSettings: DebugSettings?
    )

    fun showTicketInvitationLandingScreen(id0: String, id1: String)

    fun showMemberCardLandingScreen(
        deeplink: String,
        currentLocale: Locale,
        localization: Localization,
        bootstrap: Bootstrap,
    )

    fun showEmployeeCardLandingScreen(
        deeplink: String,
        currentLocale: Locale,
        localization: Localization,
        bootstrap: Bootstrap
    )

    fun showFanShopScreen(
        bootstrap: Bootstrap,
        currentLocale: Locale,
        localization: Localization,
        fanShopLink: Uri?,
    )

    fun showCustomFanShopScreen(fanShopUrl: String)
    fun showTermsAndConditionsScreen(bootstrap: Bootstrap, currentLocale: Locale, localization: Localization)
    fun showCellularDataUseScreen()
    fun showARArenaScreen(bootstrap: Bootstrap, currentLocale: Locale, localization: Localization)
    fun showAboutScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization)
    fun showContactScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization)
    fun showNewsletterScreen()
    fun showAccessibilityScreen()
    fun showPrivacyScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization)
    fun showInfoPageScreen()
    fun showMenuScreen()
    fun showBankingServiceScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization)
    fun showTicketsScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization)
    fun showCalendarScreen(menu: BootstrapMenu, currentLocale: Locale, localization: Localization)
    fun showArTrophyScreen(
        articleUrl: String,
        currentLocale: Locale,
        localization: Localization,
        bootstrap: Bootstrap,
    )

    fun showArCalendarWebScreen(currentLocale: Locale)
    fun showMemberCard(menu: BootstrapMenu, currentLocale: Locale, localization: Localization)
    fun showTippSpielScreen()
    /**
     * players is a NonEmpty list, so it can never be empty; showPlayerModal below follows the same
     * pattern with PlayerLink instead of SquadMember.
     */
    fun showModalSheet(initial: PlayerId, players: NonEmpty<SquadMember>)
    fun showModalStrategy()
    fun showModalLeitbild()
    /**
     * Here the caller must choose a StartBehavior and may pass a null matchId, unlike
     * showMatchDetailsScreen.
     */
    fun showModalMatchdayFeed(matchId: String?, webRadioStartBehavior: StartBehavior)
    /**
     * startBehavior defaults to StartBehavior.ManualInteraction when the caller omits it.
     */
    fun showMatchDetailsScreen(
        matchId: String,
        priority: MatchPriority,
        startBehavior: StartBehavior = StartBehavior.ManualInteraction
    )
    fun showFeedbackDialog()
    /**
     * Accepts a null Localization; hideNoConnectionDialog is the separate call for dismissing it.
     */
    fun showNoConnectionDialog(localization: Localization?)
    fun hideNoConnectionDialog()
    fun processDeeplink(deeplink: Uri)
    fun showLeitbildScreen()
    fun showDebugScreen()
    fun showSettings()
    fun showConsentsScreen()
    fun showPlayerModal(initial: PlayerLink, players: NonEmpty<PlayerLink>)
    fun showParkServiceScreen(
        menu: BootstrapMenu,
        currentLocale: Locale,
        localization: Localization,
        debugSettings: DebugSettings?
    )
    fun beforeGoBack()
    fun setHomeFragment(fragment: Fragment)
    /**
     * The three setFragment overloads identify the fragment by class, by instance, or by tag plus
     * an optional arguments Bundle; each also takes the back-stack and home-fragment flags.
     */
    fun setFragment(clazz: Class<*>, addToBackStack: Boolean, isHomeFragment: Boolean)
    fun setFragment(fragment: Fragment, addToBackStack: Boolean, isHomeFragment: Boolean)
    fun setFragment(tag: String, arguments: Bundle?, addToBackStack: Boolean, isHomeFragment: Boolean)
    fun setRootFragment(fragment: Fragment)
    fun finishCurrentFragment()
    fun hasFragment(): Boolean
    fun hasOverlaidFragments(): Boolean
    /**
     * Declared with override because the supertype AppFragmentManager already declares popUpTo.
     */
    override fun popUpTo(tag: String, isContainsFragmentTag: Boolean)
    fun openLivescoreOverlay()
    fun showChangeLanguage()
    fun showAdventcalendarScreen()

    /**
     * tabId may be null; FlavorNavigationDelegate passes null when opening this from the FCBTV
     * menu entry.
     */
    fun showFcbBayernTvScreen(tabId: ContentId?)
    fun showSTCategory(id: ContentId)
    fun showSTCollection(id: ContentId)
    fun showSTStory(id: ContentId)
    fun showSTClipsPage(collectionId: ContentId)
    /**
     * The two overloads take the video either as a ContentId or as a TeaserState.Video teaser,
     * with the same title and from arguments.
     */
    fun showTvVideoDetailsScreen(contentId: ContentId, title: String?, from: String?)
    fun showTvVideoDetailsScreen(teaser: TeaserState.Video, title: String?, from: String?)
    fun showArena3DScreen()
    fun showImageDetail(args: ImageDetailArgs)
}
