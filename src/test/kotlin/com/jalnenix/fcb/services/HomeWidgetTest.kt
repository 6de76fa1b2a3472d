package com.jalnenix.fcb.services

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import android.widget.TextView
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.screens.matchcentre.MatchData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import standin.StandIn

/** The home-screen widget (FcbWidgetProvider, as the system calls it, in a process of its own): during a live match it shows the score and minute. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeWidgetTest.AppWidgetManagerByProvider::class])
class HomeWidgetTest {
    /**
     * Robolectric's widget manager, which also takes an update for all widgets of a provider (the form the app uses).
     * As on a device, the home screen (here the main thread) applies the views, not the app's worker thread.
     */
    @Implements(AppWidgetManager::class)
    class AppWidgetManagerByProvider : ShadowAppWidgetManager() {
        @Implementation
        fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
            val ids = getAppWidgetIds(provider)
            Handler(Looper.getMainLooper()).post { updateAppWidget(ids, views) }
        }
    }

    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val data = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun aPlacedWidgetShowsTheLiveMatchsScoreAndMinute() {
        val live = MatchData.match("m-live", "FC Club", "Rivalen", "2024-09-01T15:30:00Z", "LIVE", "2:1", period = "SECOND_HALFTIME", clock = "67'")
        StartedApp(data.root).graphql("""{"stripe":{"highlightMatchId":"m-live","sportEvents":[$live],"sportEventsWithActivatedMatchMode":[]}}""")
        // A process the widget starts: the application and its providers, no splash and no main screen.
        StandIn.useData(data.root.toPath())
        val widgets = shadowOf(AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext()))

        val id = widgets.createWidget(FcbWidgetProvider::class.java, R.layout.widget)

        var view = widgets.getViewFor(id)
        StartedApp.waitFor(15_000) {
            view = widgets.getViewFor(id)
            view.findViewById<TextView>(R.id.tvLiveTime) != null && view.findViewById<TextView>(R.id.tvWidgetLiveGoalHome).text.isNotEmpty()
        }
        assertEquals("LIVE · 67'", view.findViewById<TextView>(R.id.tvLiveTime).text.toString())
        assertEquals("2", view.findViewById<TextView>(R.id.tvWidgetLiveGoalHome).text.toString())
        assertEquals("1", view.findViewById<TextView>(R.id.tvWidgetLiveGoalGuest).text.toString())
    }
}
