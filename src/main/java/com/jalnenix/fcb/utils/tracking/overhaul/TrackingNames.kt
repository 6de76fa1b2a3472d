/*
 * Groups the values behind tracking dimensions as nested types of a class whose private
 * constructor keeps it from being instantiated. Page names and sitemap places are sealed
 * hierarchies: fixed cases are data objects, and cases built from content are data classes that
 * compare by their fields. SitemapName subclasses pass their own segments up to the parent
 * constructor, so each level of nesting adds its prefix in front. Enums and one-field wrappers
 * keep their text in value.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

/**
 * The values the tracking dimensions carry. Each value's text is what Piwik and Evsatec receive.
 */
class Tracking private constructor() {

    /**
     * The page name; Dynamic carries a title from the content.
     */
    sealed class PageName(open val name: String) {
        /**
         * As a data class, Dynamic compares by name, so two Dynamic("home") values are equal, yet
         * neither equals the Home object despite the same text.
         */
        data class Dynamic(override val name: String) : PageName(name)
        data object Account : PageName("account")
        data object Adventcalender : PageName("adventcalender")
        data object Banking : PageName("banking")
        data object Contact : PageName("contact")
        data object CookieSettings : PageName("cookie-settings")
        data object DradaTecTippspielHome : PageName("tippspiel-home")
        data object FcbKamera : PageName("fcb-kamera")
        data object FcbLens20 : PageName("fcb-lens-2.0")
        data object Feedback : PageName("feedback")
        data object Home : PageName("home")
        data object Impressum : PageName("impressum")
        data object LanguageSelect : PageName("language-select")
        data object Leitbild : PageName("leitbild")
        data object Magazin : PageName("magazin")
        data object Matchcenter : PageName("matchcenter")
        data object Membercard : PageName("membercard")
        data object Menu : PageName("menu")
        data object MenuAccessibility : PageName("accessibility")
        data object MobileUsage : PageName("mobile-usage")
        data object Notifications : PageName("notifications")
        data object Privacy : PageName("privacy")
        data object Search : PageName("search")
        data object ShopHome : PageName("shop-home")
        data object Spielplan : PageName("spielplan")
        data object Tabelle : PageName("tabelle")
        data object Theme : PageName("theme")
        data object Tickets : PageName("tickets")
        data object Uebersicht : PageName("uebersicht")
    }

    /**
     * The place of a page in the app; getAsList gives its path, joined with "/" for Piwik.
     */
    sealed class SitemapName(private val path: List<String>) {
        /**
         * Turns loose segments into the stored list, so PlayerDetail's "squad" and "player" become
         * a two-element path.
         */
        constructor(vararg path: String) : this(path.toList())

        /**
         * Returns the stored list itself; this method makes no copy.
         */
        fun getAsList(): List<String> = path

        /**
         * Because this is final, the data objects and data classes below get no generated toString
         * and keep the joined path: Squad("u19") prints "squad/u19", not its fields.
         */
        final override fun toString(): String = path.joinToString("/")

        data object Account : SitemapName("account")
        data object AdventCalendar : SitemapName("adventcalendar")
        data object AllianzWifi : SitemapName("allianz-wifi")
        data object Appointments : SitemapName("appointments")
        data object ArTrophy : SitemapName("fcb-kamera", "ar-trophy")
        data object Article : SitemapName("article")
        data object Banking : SitemapName("banking")
        data object Contact : SitemapName("contact")
        data object DradatecTv : SitemapName("fcbtv")
        data object FanShop : SitemapName("fanshop")
        data object FanShopItem : SitemapName("fanshop", "item")
        data object FcbCamera : SitemapName("fcb-kamera")
        data object Gallery : SitemapName("gallery")
        data object Home : SitemapName("home")
        data object Magazin : SitemapName("magazin")
        data object MemberCard : SitemapName("membercard")
        data object Menu : SitemapName("menu")
        data object Other : SitemapName("other")
        data object PlayerDetail : SitemapName("squad", "player")
        data object Schedule : SitemapName("matchcenter", "schedule")
        data object Search : SitemapName("search")
        data object Theme : SitemapName("theme")
        data object Tickets : SitemapName("tickets")
        data object Tippspiel : SitemapName("tippspiel")
        data object TvContentList : SitemapName("fcbtv", "contentlist")
        data object Uebersicht : SitemapName("uebersicht")
        data object VideoDetail : SitemapName("fcbtv", "video")

        /**
         * The team becomes the second segment, and equality compares the team.
         */
        data class Squad(val team: String) : SitemapName("squad", team)
        data class StoryTeller(val kind: String) : SitemapName("storyteller", kind)
        /**
         * Prefixes "wallet" to the hierarchy; an empty hierarchy gives just "wallet", and "cards",
         * "detail" gives "wallet/cards/detail".
         */
        data class Wallet(val hierarchy: List<String>) : SitemapName(listOf("wallet") + hierarchy)

        /**
         * The spread passes the subclass segments after "overview", so Category("news") gives
         * "overview/news".
         */
        sealed class ContentOverview(vararg path: String) : SitemapName("overview", *path) {
            data object DradaTecTv : ContentOverview("fcbtv")
            data class Category(val category: String) : ContentOverview(category)
        }

        sealed class Leitbild(vararg path: String) : SitemapName("leitbild", *path) {
            /**
             * Passes no segments, so its path is only "leitbild".
             */
            data object Overview : Leitbild()
            data object Detail : Leitbild("detail")
            data object Strategy : Leitbild("strategy")
        }

        /**
         * Schedule above also starts with "matchcenter", but it is not a subclass here, so an is
         * Matchcenter check does not match it.
         */
        sealed class Matchcenter(vararg path: String) : SitemapName("matchcenter", *path) {
            data object Overview : Matchcenter("overview")
        }

        /**
         * For a title "derby" and Statistics.Team, the path is
         * "matchcenter/matchdetail/derby/statistics/team". The title is not escaped, so a "/" in
         * it looks like an extra segment in toString while getAsList keeps it as one element.
         */
        data class MatchDetail(val title: String, val tab: Tab) :
            SitemapName(listOf("matchcenter", "matchdetail", title) + tab.path) {

            /**
             * Tab is not a SitemapName; it only supplies the trailing segments that MatchDetail
             * appends.
             */
            sealed class Tab(vararg path: String) {
                val path: List<String> = path.toList()

                data object LiveTicker : Tab("liveticker")
                data object MatchdayResults : Tab("matchday-results")
                data object News : Tab("news")

                sealed class FlashTable(vararg path: String) : Tab("table", *path) {
                    data object All : FlashTable("all")
                    data object Home : FlashTable("home")
                    data object Away : FlashTable("away")
                }

                /**
                 * Home and Away both give "lineup" plus the team, so Home("x") and Away("x") yield
                 * the same path although they are unequal.
                 */
                sealed class Lineup(vararg path: String) : Tab("lineup", *path) {
                    data class Home(val team: String) : Lineup(team)
                    data class Away(val team: String) : Lineup(team)
                }

                sealed class Statistics(vararg path: String) : Tab("statistics", *path) {
                    data object Team : Statistics("team")
                    data object Individual : Statistics("individual")
                }
            }
        }
    }

    /**
     * The value string, not the constant's name, is the text: ArticleDetail holds
     * "article-detail", so name or its lowercase form cannot stand in for value.
     */
    enum class PageType(val value: String) {
        Account("account"),
        Adventcalendar("adventcalendar"),
        AllianzWifi("allianz-wifi"),
        ArTrophy("ar-trophy"),
        ArticleDetail("article-detail"),
        CameraFeature("camera-feature"),
        Contact("contact"),
        ContentList("content-list"),
        DradaTecTv("fcbtv"),
        FanShop("fanshop"),
        Gallery("gallery"),
        Home("home"),
        Leitbild("leitbild"),
        Magazin("magazin"),
        Matchcenter("matchcenter"),
        MemberCard("membercard"),
        Menu("menu"),
        Other("other"),
        Profile("profile"),
        Schedule("schedule"),
        Search("search"),
        Settings("settings"),
        Standings("standings"),
        StoryTeller("storyteller"),
        Tippspiel("tippspiel"),
        Uebersicht("uebersicht"),
        VideoDetail("video-detail"),
        Wallet("wallet"),
    }

    enum class Channel(val value: String) {
        DradaTec("dradatec.com"),
        DradaTecTv("fcbayern.tv"),
        MyDradaTec("my dradatec"),
    }

    /**
     * These values contain spaces and are kept exactly as written.
     */
    enum class ColorThemeSettings(val value: String) {
        LightMode("light mode"),
        DarkMode("dark mode"),
        DeviceSettings("device settings"),
    }

    /**
     * Each size holds the lowercase form of its constant name.
     */
    enum class ViewportSize(val value: String) {
        S("s"), M("m"), L("l"), XL("xl"), XXL("xxl"),
    }

    enum class ScreenOrientation(val value: String) {
        Portrait("portrait"),
        Landscape("landscape"),
    }

    enum class PaywallType(val value: String) {
        Free("free"),
        Login("login"),
        Paid("paid"),
    }

    enum class PlatformEnvironment(val value: String) {
        Production("production"),
        Staging("staging"),
    }

    enum class PlayType(val value: String) {
        Auto("auto"),
        Manual("manual"),
    }

    /**
     * Each one-field wrapper is its own type, so a Name cannot be passed where a Category or
     * Action is expected, although each holds one string and compares by it.
     */
    data class Name(val value: String)

    data class Category(val value: String)

    data class Action(val value: String)

    data class Item(val value: String)

    data class SponsorName(val value: String)

    data class TeaserTypeKind(val value: String)

    data class ContentPieceType(val value: String)

    data class ContentNameType(val value: String)
}
