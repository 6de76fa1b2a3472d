package com.jalnenix.fcb.screens.matchcentre

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.TestDevice
import com.jalnenix.fcb.screens.BaseMainContract
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.screens.splash.FlavorSplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import standin.StandIn

/** Small GraphQL data of matches, as the club's server sends them (FanappMatchFragment and the stripe's Match). */
object MatchData {
    fun image(name: String) =
        """{"__typename":"ImageFragment","url":"https://img.club.example/image/upload/$name.png","alt":"$name","caption":null,"copyright":null,"aspectRatioImageOverrides":[]}"""

    fun team(name: String, short: String, own: Boolean) =
        """{"__typename":"SoccerTeam","logo":${image(short)},"nameMedium":"$name","ownTeam":$own,"teamId":"team-$short","nameShort":"$short","name":"$name"}"""

    /** A match: [state] PREMATCH, LIVE, RESULT...; [score] "3:1" or null. */
    fun match(
        id: String, home: String, away: String, kickoff: String, state: String, score: String?,
        competition: String = "bundesliga", period: String? = null, clock: String = "",
    ): String {
        val scores = score?.split(":")?.let { (h, a) -> """[{"home":"$h","away":"$a","period":"SECOND_HALFTIME","relevance":"MAIN_SCORE"}]""" } ?: "[]"
        return """{"__typename":"Match","id":"$id","cmsId":"$id","sportsDataId":"sd-$id","stadium":"Arena","attendance":null,
          "home":${team(home, home.take(3).uppercase(), true)},"away":${team(away, away.take(3).uppercase(), false)},
          "kickoff":{"startDate":"$kickoff","endDate":null},
          "selectedData":{"matchDayData":{"key":"md","value":"1. Spieltag"},"competitionData":{"key":"$competition","value":"Bundesliga"}},
          "matchState":{"completed":${state == "RESULT"},"matchPeriod":${period?.let { "\"$it\"" }},"matchStateType":"$state","scoresPerPeriod":$scores,
            "timeInfo":{"additionalDescriptionLong":null,"additionalDescriptionShort":null,"descriptionLong":"$clock","descriptionShort":"$clock","showClock":${clock.isNotEmpty()}}}}"""
    }
}

/**
 * Starts the app (data: [folder], the one this StartedApp was made with) from the launcher as a returning user, up to the main screen showing [screen] (built as the router
 * builds it): the main activity gets the screen's class and arguments as it keeps them for a restart
 * (BaseMainPresenter: FRAGMENT_CLASS_ARG, FRAGMENTS_BUNDLE) and its router opens that screen in place of the home feed.
 */
fun StartedApp.startOn(folder: java.io.File, screen: Fragment): StartedApp {
    val app = ApplicationProvider.getApplicationContext<Application>()
    TestDevice.prepare(app)
    TestDevice.returningUser(app)
    StandIn.useData(folder.toPath())
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, FlavorSplashActivity::class.java.name)
    val splash = Robolectric.buildActivity(FlavorSplashActivity::class.java, launch).setup()
    var next: Intent? = null
    StartedApp.waitFor(20_000) {
        next = shadowOf(app).nextStartedActivity ?: shadowOf(splash.get()).nextStartedActivity
        next?.component?.className == FlavorMainActivity::class.java.name
    }
    next!!.putExtra(BaseMainContract.FRAGMENT_CLASS_ARG, screen.javaClass.name)
        .putExtra("FRAGMENTS_BUNDLE", screen.arguments ?: Bundle())
    controller = Robolectric.buildActivity(FlavorMainActivity::class.java, next).setup()
    StartedApp.idle()
    return this
}

/**
 * What the screen says to a screen reader and shows: the Compose texts and content descriptions, and the TextViews.
 * The screen is drawn first, as a device draws each frame: Compose lays out lazy lists (and composes their items) then.
 */
fun StartedApp.said(): List<String> {
    val root = activity.window.decorView
    root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
    return nodes().flatMap { n ->
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    } + texts()
}
