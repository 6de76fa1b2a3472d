package com.jalnenix.fcb

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.settings.DefaultUserSettings
import com.jalnenix.fcb.screens.splash.FlavorSplashActivity
import java.io.File
import java.nio.file.Path
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandIn

/**
 * The main screen as a returning user reaches it: the splash loads the configuration from the stand-in and
 * starts FlavorMainActivity with its Intent (a deeplink or a push's link rides along in its extras).
 */
object MainScreen {
    /**
     * A copy of the stand-in's sample data in [folder]: [messages] join the texts of each language, and [edit]
     * changes the app configuration and the menu.
     */
    fun data(
        folder: File,
        messages: Map<String, String> = emptyMap(),
        edit: (bootstrap: JSONObject, menu: JSONObject) -> Unit = { _, _ -> },
    ): Path {
        StandIn.defaultData().toFile().copyRecursively(folder, overwrite = true)
        val file = folder.resolve("club.example/graphql.json")
        val json = JSONObject(file.readText())
        val query = json.getJSONObject("query")
        val cases = query.getJSONObject("appConfiguration").getJSONArray("\$match")
        edit(cases.getJSONObject(0).getJSONObject("data"), cases.getJSONObject(1).getJSONObject("data"))
        val bundles = query.getJSONObject("messages").getJSONArray("\$match")
        for (i in 0 until bundles.length()) {
            val list = bundles.getJSONObject(i).getJSONObject("data").getJSONArray("messages")
            messages.forEach { (key, message) -> list.put(JSONObject().put("key", key).put("message", message)) }
        }
        file.writeText(json.toString())
        return folder.toPath()
    }

    /** Gives the menu entry [id] the path value [path] in every language; an entry the menu lacks is added to [category]. */
    fun menuEntry(menu: JSONObject, id: String, path: String, category: String = "menu_misc") {
        val categories = menu.getJSONArray("menuCategories")
        val all = (0 until categories.length()).map { categories.getJSONObject(it) }
        val entry = all.flatMap { c -> c.getJSONArray("items").let { items -> (0 until items.length()).map { items.getJSONObject(it) } } }
            .firstOrNull { it.getString("id") == id }
            ?: JSONObject().put("id", id).also { item ->
                (all.firstOrNull { it.optString("category") == category }
                    ?: JSONObject().put("category", category).put("items", org.json.JSONArray()).also { categories.put(it) })
                    .getJSONArray("items").put(item)
            }
        listOf("de", "en", "es").forEach { entry.put(it, path) }
    }

    /** Serves [data], runs the splash (launched, or opened with [uri]) and answers the Intent it starts next. */
    fun splashIntent(data: Path, uri: Uri? = null): Intent {
        val app = ApplicationProvider.getApplicationContext<Application>()
        TestDevice.prepare(app)
        TestDevice.returningUser(app)
        StandIn.useData(data)
        val launch = if (uri != null) Intent(Intent.ACTION_VIEW, uri) else Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(FlavorSplashActivity::class.java, launch.setClassName(app, FlavorSplashActivity::class.java.name)).setup()
        started += splash
        val next = waitFor { shadowOf(app).nextStartedActivity ?: shadowOf(splash.get()).nextStartedActivity }
        assertEquals(FlavorMainActivity::class.java.name, next.component?.className)
        return next
    }

    /** The main screen started with the splash's Intent, its first screen shown. */
    fun start(data: Path, uri: Uri? = null): ActivityController<FlavorMainActivity> {
        DefaultUserSettings.IS_DEEPLINK = false // a process's start value; an earlier test's deeplink may have left it set
        val controller = Robolectric.buildActivity(FlavorMainActivity::class.java, splashIntent(data, uri)).setup()
        started += controller
        idle()
        return controller
    }

    /** What a tap on a menu entry does (BaseMainActivity's app menu): the presenter takes the entry and navigates. */
    fun FlavorMainActivity.openMenuEntry(id: MenuId) {
        mainPresenter.processMenuItem(id.id, false)
        mainPresenter.executeNavigation()
        idle()
    }

    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Ends the activities a test started and serves the default data again: an activity left alive would take part in
     * the next test's app-wide changes (AppCompat recreates every live activity when the night mode changes).
     */
    fun finish() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        StandIn.useData(StandIn.defaultData())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper while background work (the stand-in's answers) comes in, until [value] answers. */
    fun <T : Any> waitFor(seconds: Int = 60, value: () -> T?): T =
        AppStarts.waitFor(seconds, value) ?: throw AssertionError("nothing came within $seconds s")
}
