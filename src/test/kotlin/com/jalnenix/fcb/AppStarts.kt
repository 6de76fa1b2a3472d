package com.jalnenix.fcb

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.screens.splash.FlavorSplashActivity
import com.jalnenix.fcb.utils.tracking.PiwikTracker
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import pro.piwik.sdk.Tracker
import standin.StandIn

/** Starting the app from its launcher in a test, on a copy of the sample data that the test changes. */
object AppStarts {
    const val BOOTSTRAP = "app/bootstrap/app-bootstrap-configuration"
    const val CONSENT = "app/bootstrap/usercentrics"

    /** Serves a copy of the sample data (in [dir]) whose GraphQL data (club.example/graphql.json) [edit] changes. */
    fun serve(dir: File, edit: (JSONObject) -> Unit = {}) {
        StandIn.defaultData().toFile().copyRecursively(dir, overwrite = true)
        val graphql = File(dir, "club.example/graphql.json")
        graphql.writeText(JSONObject(graphql.readText()).also(edit).toString())
        StandIn.useData(dir.toPath())
    }

    private fun configCases(graphql: JSONObject): JSONArray =
        graphql.getJSONObject("query").getJSONObject("appConfiguration").getJSONArray("\$match")

    /** The app configuration the server answers for [path] (the app bootstrap by default). */
    fun config(graphql: JSONObject, path: String = BOOTSTRAP): JSONObject {
        val cases = configCases(graphql)
        return (0 until cases.length()).map { cases.getJSONObject(it) }
            .first { it.getJSONObject("args").getString("path") == path }.getJSONObject("data")
    }

    /** Starts the launcher activity as the launcher does. */
    fun launch(): ActivityController<FlavorSplashActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, FlavorSplashActivity::class.java.name)
        return Robolectric.buildActivity(FlavorSplashActivity::class.java, intent).setup()
    }

    /** Starts the activity that [intent] names, as the system would. */
    fun start(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Lets the main looper and the background work run until [activity] (or the app) starts another screen. */
    fun nextStart(activity: Activity, seconds: Int = 60): Intent? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        return waitFor(seconds) { app.nextStartedActivity ?: shadowOf(activity).nextStartedActivity }
    }

    /** The next dialog shown, once one shows. */
    fun nextDialog(seconds: Int = 60): Dialog? = waitFor(seconds) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    fun <T> waitFor(seconds: Int = 60, what: () -> T?): T? {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            if (System.currentTimeMillis() > deadline) return null
            Thread.sleep(50)
        }
    }

    /** The texts the screen shows. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The page views the app's Piwik tracker kept (its SDK keeps none while the user has opted out), by title. */
    fun piwikPageViews(): List<String> =
        (PiwikTracker::class.java.getDeclaredField("trackerInstance").apply { isAccessible = true }.get(null) as Tracker?)
            ?.hits.orEmpty().mapNotNull { it["action_name"] }
}
