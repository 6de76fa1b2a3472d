/*
 * Drives the match detail screen on top of the content-feed presenter, which is built with a
 * preloaded data provider and the shared bootstrap, locale, localization and tracking. Deeplinks
 * go to the router, and SSO clicks go to the login menu entry. A chip click is turned into a
 * page-view event. It first settles the sub-tab, either from the argument or from the UI state. It
 * then reads the match id and team names from a successful stage and maps the widget and sub-tab
 * to a sitemap tab. Finally it sends the event, or sends nothing when no tab results.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import android.net.Uri
import android.os.Bundle
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsTab
import com.jalnenix.compose.matchdetail.table.FlashTableStandingsTab
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.Response

class MatchDetailPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    fcbTracking: FcbTracking,
    bootstrap: Bootstrap,
    currentLocale: Locale,
    localization: Localization,
) : DefaultContentFeedScreenPresenter<MatchDetailContract.View>(
    mainPresenter = mainPresenter,
    dataProvider = PreloadedDataProvider(""),
    bootstrap = bootstrap,
    currentLocale = currentLocale,
    localization = localization,
    fcbTracking = fcbTracking,
), MatchDetailContract.Presenter {

    /**
     * Parses the string and passes it to the router. Any exception from parsing or routing is
     * swallowed, so a bad link leaves the screen as it is.
     */
    override fun navigateDeeplink(deeplink: String) {
        try {
            router.processDeeplink(Uri.parse(deeplink))
        } catch (_: Exception) {
            // Deeplinks that can't be processed are ignored
        }
    }

    override fun initView(view: MatchDetailContract.View, state: Bundle?) {
        // The base presenter's setup runs before view.init(), so the view initialises after the
        // superclass has attached it.
        super.initView(view, state)
        view.init()
    }

    override fun onSSOClicked() {
        // Reuses the base class's menu navigation, addressing the login entry by its id.
        navigateToMenuItem(MenuId.LOGINNEW.id)
    }

    /**
     * The caller's sub-tab must be of the type the state stores for that widget, or it matches no
     * branch below.
     */
    override fun trackChipClick(
        tab: MatchDetailWidget,
        state: MatchDetailUiState,
        subTab: Any?
    ) {

        // A non-null subTab always wins, even for widgets with no sub-tabs. Otherwise the flash
        // table and statistics use their selected tab, the lineup uses its team, and the other
        // three widgets get null.
        val actualSubTab = subTab ?: when (tab) {
            MatchDetailWidget.LiveTicker -> null
            MatchDetailWidget.MatchdayResults -> null
            MatchDetailWidget.News -> null
            MatchDetailWidget.FlashTable -> {
                state.flashTable.selectedTab
            }

            MatchDetailWidget.Lineup -> {
                state.lineup.team
            }

            MatchDetailWidget.Statistics -> {
                state.statistics.selectedTab
            }
        }

        // Only a Response.Success stage is read. For any other stage all three fall back to empty
        // strings, so tracking still goes out with a blank content id and blank names.
        val contentId = (state.stage as? Response.Success)?.value?.matchId?.raw ?: ""
        val homeName = (state.stage as? Response.Success)?.value?.home?.mediumName ?: ""
        val awayName = (state.stage as? Response.Success)?.value?.away?.mediumName ?: ""

        when (actualSubTab) {
            is FlashTableStandingsTab -> {
                when (actualSubTab) {
                    FlashTableStandingsTab.Total -> {}
                    FlashTableStandingsTab.Home -> {}
                    FlashTableStandingsTab.Away -> {}
                }
            }

            is StatisticsTab -> {
                when (actualSubTab) {
                    StatisticsTab.Team -> {}
                    StatisticsTab.Individual -> {}
                }
            }

            is Placeholder -> {
                when (actualSubTab) {
                    Placeholder.HOME -> {}
                    Placeholder.AWAY -> {}
                }
            }
        }

        // Turns the sub-tab into a tracking tab. For example, FlashTableStandingsTab.Total becomes
        // FlashTable.All, and Placeholder.HOME becomes Lineup.Home carrying the home team's medium
        // name. A null or any other type gives null.
        val subTabName: Tracking.SitemapName.MatchDetail.Tab? = when (actualSubTab) {
            is FlashTableStandingsTab -> {
                when (actualSubTab) {
                    FlashTableStandingsTab.Total -> {
                        Tracking.SitemapName.MatchDetail.Tab.FlashTable.All
                    }

                    FlashTableStandingsTab.Home -> {
                        Tracking.SitemapName.MatchDetail.Tab.FlashTable.Home
                    }

                    FlashTableStandingsTab.Away -> {
                        Tracking.SitemapName.MatchDetail.Tab.FlashTable.Away
                    }
                }
            }

            is StatisticsTab -> {
                when (actualSubTab) {
                    StatisticsTab.Team -> {
                        Tracking.SitemapName.MatchDetail.Tab.Statistics.Team
                    }

                    StatisticsTab.Individual -> {
                        Tracking.SitemapName.MatchDetail.Tab.Statistics.Individual
                    }
                }
            }

            is Placeholder -> {
                when (actualSubTab) {
                    Placeholder.HOME -> {
                        Tracking.SitemapName.MatchDetail.Tab.Lineup.Home(homeName)
                    }

                    Placeholder.AWAY -> {
                        Tracking.SitemapName.MatchDetail.Tab.Lineup.Away(awayName)
                    }
                }
            }

            else -> null
        }

        // Shadows the tab parameter. Widgets with sub-tabs take subTabName, which may be null,
        // while the others map to a fixed tab. The widget is not checked against the sub-tab type,
        // so a FlashTable click given a StatisticsTab is tracked as Statistics.
        val tab = when (tab) {
            MatchDetailWidget.FlashTable,
            MatchDetailWidget.Lineup,
            MatchDetailWidget.Statistics -> subTabName

            MatchDetailWidget.LiveTicker -> {
                Tracking.SitemapName.MatchDetail.Tab.LiveTicker
            }

            MatchDetailWidget.MatchdayResults -> {
                Tracking.SitemapName.MatchDetail.Tab.MatchdayResults
            }

            MatchDetailWidget.News -> {
                Tracking.SitemapName.MatchDetail.Tab.News
            }
        }
        // With home "A" and away "B" this is "A vs. B", and the page name becomes "matchdetail-A
        // vs. B".
        val sitemapNameTitle = "$homeName vs. $awayName"
        // The `tab ?: return` in the arguments leaves the method before track is called. So when
        // no tab was found, for example a sub-tab of an unhandled type, no page view is sent.
        track(
            TrackingEvent.PageView(
                TrackingEnvironment(
                    context = FcbApplication.instance.applicationContext,
                    pageName = Tracking.PageName.Dynamic(
                        "matchdetail-$sitemapNameTitle"
                    ),
                    sitemapName = Tracking.SitemapName.MatchDetail(sitemapNameTitle, tab ?: return),
                    contentId = ContentId(contentId),
                    pageType = Tracking.PageType.Matchcenter,
                    channel = Tracking.Channel.DradaTec,
                )
            )
        )
    }
}
