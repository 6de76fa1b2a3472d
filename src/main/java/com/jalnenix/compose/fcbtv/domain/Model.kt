/*
 * Builds the URI string for a FanAppDeepLink destination. A private route lookup maps each variant
 * to a path segment, and getAsString puts the dradatec scheme in front of that segment and appends
 * whatever parameter segments the variant carries. The asString property only delegates to
 * getAsString, so both always give the same text. ArticleDetail and VideoDetail hold either one id
 * (Ok) or a per-language map (Err), and the map is expanded into language/id segment pairs.
 */
package com.jalnenix.compose.fcbtv.domain

import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FanAppDeepLink
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.VideoId

/**
 * Both when blocks here are expressions without an else branch, so they compile only while they
 * cover every FanAppDeepLink variant; a new variant needs a branch both here and in getAsString.
 * The TvTab route already contains a slash, so its link has two route segments before the id.
 */
private fun FanAppDeepLink.getRoute(): String =
    when (this) {
        FanAppDeepLink.AdventCalendar -> "advent-calender"
        is FanAppDeepLink.App -> "app"
        FanAppDeepLink.ArCalendar -> "adventskalender"
        FanAppDeepLink.ArTrophy -> "artrophy"
        is FanAppDeepLink.ArticleDetail -> "article-detail"
        FanAppDeepLink.Arena3D -> "arena3d"
        FanAppDeepLink.Campus -> "campus-stories"
        FanAppDeepLink.Consent -> "usercentrics"
        FanAppDeepLink.EmployeeCard -> "employeecard"
        FanAppDeepLink.Fabric -> "fabric"
        is FanAppDeepLink.FanShop -> "fan-shop"
        FanAppDeepLink.FcbCamera -> "fcbkamera"
        is FanAppDeepLink.Gallery -> "photo-viewer"
        FanAppDeepLink.Login -> "login"
        FanAppDeepLink.Magazine -> "emagazin"
        is FanAppDeepLink.MatchDetail -> "match-detail"
        is FanAppDeepLink.MatchdayFeed -> "matchdayfeed"
        FanAppDeepLink.MemberCard -> "membercard"
        FanAppDeepLink.MyDradaTec -> "myfcbayern"
        FanAppDeepLink.Newsletter -> "newsletter"
        FanAppDeepLink.Privacy -> "appsettingsprivacy"
        is FanAppDeepLink.PlayerProfile -> "player"
        is FanAppDeepLink.ShareUrl -> "share-url"
        is FanAppDeepLink.Squad -> "squad"
        is FanAppDeepLink.STCategory -> "category"
        is FanAppDeepLink.STCollection -> "collection"
        is FanAppDeepLink.STStory -> "story"
        FanAppDeepLink.Strategy -> "strategie"
        is FanAppDeepLink.Ticket -> "wallet-ticket"
        FanAppDeepLink.Tippspiel -> "tippspiel"
        is FanAppDeepLink.TvTab -> "tv/tabs"
        is FanAppDeepLink.VideoDetail -> "video-detail"
        is FanAppDeepLink.WebRadio -> "webradio"
        is FanAppDeepLink.WebView -> "webview"
        is FanAppDeepLink.Wallet -> "wallet"
    }

// The getter is renamed on the JVM, where getAsString is the function below.
val FanAppDeepLink.asString: String
    @JvmName("asStringOf")
    get() = getAsString()

fun FanAppDeepLink.getAsString(): String {
    return "dradatec://${getRoute()}" +
        when (this) {
            FanAppDeepLink.AdventCalendar -> ""
            is FanAppDeepLink.App -> "/${id.raw}"
            FanAppDeepLink.ArCalendar -> ""
            FanAppDeepLink.ArTrophy -> ""
            is FanAppDeepLink.ArticleDetail -> when (id) {
                // Per-language ids: one path per language
                is Err -> (id.error as Map<Language, ContentId>).map { "/${it.key.languageCode}/${it.value.raw}" }.joinToString("")
                is Ok -> "/${(id.value as ContentId).raw}"
            }

            is FanAppDeepLink.ShareUrl -> "/${id.raw}"
            FanAppDeepLink.Arena3D -> ""
            FanAppDeepLink.Campus -> ""
            FanAppDeepLink.Consent -> ""
            FanAppDeepLink.EmployeeCard -> ""
            FanAppDeepLink.Fabric -> ""
            is FanAppDeepLink.FanShop -> url?.let { "/$it" }.orEmpty()
            FanAppDeepLink.FcbCamera -> ""
            is FanAppDeepLink.Gallery -> "/${id.raw}"
            FanAppDeepLink.Login -> ""
            FanAppDeepLink.Magazine -> ""
            is FanAppDeepLink.MatchDetail -> "/${id.raw}"
            is FanAppDeepLink.MatchdayFeed -> "/${id.raw}"
            FanAppDeepLink.MemberCard -> ""
            FanAppDeepLink.MyDradaTec -> ""
            FanAppDeepLink.Newsletter -> ""
            FanAppDeepLink.Privacy -> ""
            is FanAppDeepLink.PlayerProfile -> "/${id.raw}"
            is FanAppDeepLink.Squad -> id?.let { "/${it.raw}" }.orEmpty()
            is FanAppDeepLink.STCategory -> "/${id.raw}"
            is FanAppDeepLink.STCollection -> "/${id.raw}"
            is FanAppDeepLink.STStory -> "/${id.raw}"
            FanAppDeepLink.Strategy -> ""
            is FanAppDeepLink.Ticket -> "/${id.raw}"
            FanAppDeepLink.Tippspiel -> ""
            is FanAppDeepLink.TvTab -> "/${id.raw}"
            is FanAppDeepLink.VideoDetail -> when (id) {
                // Per-language ids: one path per language
                is Err -> (id.error as Map<Language, VideoId>).map { "/${it.key.languageCode}/${it.value.raw}" }.joinToString("")
                is Ok -> "/${(id.value as VideoId).raw}"
            }

            is FanAppDeepLink.WebRadio -> "/${id.raw}"
            is FanAppDeepLink.WebView -> "/${url}"
            FanAppDeepLink.Wallet -> ""
        }
}
