/*
 * Maps a menu tag string to the matching FlavorRouter call. It forwards the bootstrap, menu,
 * locale and localization captured at construction to the screens that need them. navigate
 * compares menuTag with the id of each MenuId entry in turn, and only the first match runs.
 * Because the when has no else branch, a null or unknown tag does nothing. Some entries pass fixed
 * values: a null fan-shop link, null debug settings, a null TV tab and the professional squad tab.
 */
package com.jalnenix.fcb.router

import android.os.Build
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.NavigationDelegate
import de.dradatec.miasanmia.tools.FcbTeam

/**
 * The four constructor values are private and set once, so every screen opened through one
 * instance receives the same locale, localization, menu and bootstrap.
 */
class FlavorNavigationDelegate(
    private val bootstrap: Bootstrap,
    private val menu: BootstrapMenu,
    private val currentLocale: Locale,
    private val localization: Localization
) : NavigationDelegate {
    /**
     * Branches are checked top to bottom. For example, a menuTag equal to MenuId.SQUAD.id opens
     * the squad screen on the Professionals tab. A tag matching no entry falls through silently.
     */
    override fun navigate(router: FlavorRouter, menuTag: String?) {
        when (menuTag) {
            MenuId.ABOUT.id -> {
                router.showAboutScreen(menu, currentLocale, localization)
            }

            MenuId.ACCESSIBILITY.id -> {
                router.showAccessibilityScreen()
            }

            MenuId.ADVENTCALENDAR.id -> {
                router.showAdventcalendarScreen()
            }

            MenuId.APPMENU.id -> {
                router.showMenuScreen()
            }

            MenuId.BANKING.id -> {
                router.showBankingServiceScreen(menu, currentLocale, localization)
            }

            MenuId.CALENDAR.id -> {
                router.showCalendarScreen(menu, currentLocale, localization)
            }

            MenuId.CELLULAR.id -> {
                router.showCellularDataUseScreen()
            }

            MenuId.CONTACT.id -> {
                router.showContactScreen(menu, currentLocale, localization)
            }

            MenuId.COOKIES.id -> {
                router.showConsentsScreen()
            }

            MenuId.DEBUG.id -> {
                router.showDebugScreen()
            }

            MenuId.FANSHOP.id -> {
                router.showFanShopScreen(bootstrap, currentLocale, localization, fanShopLink = null)
            }

            MenuId.FCBTV.id -> {
                router.showFcbBayernTvScreen(null)
            }

            MenuId.FEEDBACK.id -> {
                router.showFeedbackDialog()
            }

            MenuId.FCBCAMERA.id -> {
                router.showARArenaScreen(bootstrap, currentLocale, localization)
            }

            MenuId.HOME.id -> {
                router.showHomeScreen()
            }

            MenuId.LANGUAGE.id -> {
                router.showChangeLanguage()
            }

            MenuId.LEITBILD.id -> {
                router.showLeitbildScreen()
            }

            // LOGIN opens the authorization screen declared only in FlavorRouter, while LOGINNEW
            // and LOGOUT below both open the SSO screen with no success callback.
            MenuId.LOGIN.id -> {
                router.showAuthorizationScreen(menu, currentLocale, localization)
            }

            MenuId.LOGINNEW.id -> {
                router.showSSOScreen()
            }

            MenuId.LOGOUT.id -> {
                router.showSSOScreen()
            }

            MenuId.MAGAZINE.id -> {
                router.showMagazine()
            }

            MenuId.MATCHCENTER.id -> {
                router.showMatchCenterScreen()
            }

            MenuId.MEMBERCARD.id -> {
                router.showMemberCard(menu, currentLocale, localization)
            }

            MenuId.MYFCBAYERN.id -> {
                router.showMyDradaTecScreen()
            }

            MenuId.NEWSLETTER.id -> {
                router.showNewsletterScreen()
            }

            // The NOTIFICATIONS entry opens the general settings screen.
            MenuId.NOTIFICATIONS.id -> {
                router.showSettings()
            }

            MenuId.PARKSERVICE.id -> {
                router.showParkServiceScreen(menu, currentLocale, localization, debugSettings = null)
            }

            MenuId.PRIVACY.id -> {
                router.showPrivacyScreen(menu, currentLocale, localization)
            }

            // showSearchScreen, showSearchTvScreen and showChangeTheme exist only on FlavorRouter,
            // so navigate needs that type, not FcbRouter.
            MenuId.SEARCH.id -> {
                router.showSearchScreen()
            }

            MenuId.SEARCH_TV.id -> {
                router.showSearchTvScreen()
            }

            MenuId.SQUAD.id -> {
                router.showSquadScreen(defaultTab = FcbTeam.Professionals)
            }

            MenuId.TABLE.id -> {
                router.showScheduleStandings()
            }

            MenuId.THEME.id -> {
                router.showChangeTheme()
            }

            MenuId.TICKETS.id -> {
                router.showTicketsScreen(menu, currentLocale, localization)
            }

            MenuId.TIPPSPIEL.id -> {
                router.showTippSpielScreen()
            }

            MenuId.ARENA3D.id -> router.showArena3DScreen()

            MenuId.WALLET.id -> {
                // Below API level O the WALLET tag still matches this branch but no navigation
                // happens, and no other branch runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    router.showWallet()
                }
            }
        }
    }
}
