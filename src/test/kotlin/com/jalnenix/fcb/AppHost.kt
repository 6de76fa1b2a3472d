package com.jalnenix.fcb

import android.app.Activity
import android.content.Intent
import android.graphics.RenderNode
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.router.FlavorRouter
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.screens.splash.FlavorSplashActivity
import java.io.File
import java.nio.file.Path
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.robolectric.android.controller.ActivityController
import standin.StandIn

/**
 * The app's main screen as a returning user reaches it: the launcher (splash) loads the configuration from the
 * stand-in and starts FlavorMainActivity, whose router then opens the screen under test.
 */
object AppHost {
    /**
     * Copies the sample data into [dir] and lets [edit] change its GraphQL data ("query" root fields);
     * [possibleTypes] names the concrete types of the interfaces the test's data selects fragments on.
     */
    fun data(dir: File, possibleTypes: Map<String, List<String>> = emptyMap(), edit: (query: JSONObject) -> Unit = {}): Path {
        StandIn.defaultData().toFile().copyRecursively(dir, overwrite = true)
        val file = dir.resolve("club.example/graphql.json")
        val json = JSONObject(file.readText())
        val types = json.optJSONObject("possibleTypes") ?: JSONObject().also { json.put("possibleTypes", it) }
        possibleTypes.forEach { (name, concrete) -> types.put(name, org.json.JSONArray(concrete)) }
        edit(json.getJSONObject("query"))
        file.writeText(json.toString())
        return dir.toPath()
    }

    /** The app configuration (bootstrap) in the GraphQL data, to add feeds or settings to. */
    fun bootstrap(query: JSONObject): JSONObject {
        val cases = query.getJSONObject("appConfiguration").getJSONArray("\$match")
        return (0 until cases.length()).map { cases.getJSONObject(it) }
            .first { it.getJSONObject("args").getString("path") == "app/bootstrap/app-bootstrap-configuration" }
            .getJSONObject("data")
    }

    /** Adds a text to the English message bundle (the device's language). */
    fun message(query: JSONObject, key: String, text: String) {
        val cases = query.getJSONObject("messages").getJSONArray("\$match")
        (0 until cases.length()).map { cases.getJSONObject(it) }
            .last { it.optJSONObject("args")?.optString("locale").let { locale -> locale == null || locale == "en-GB" } }
            .getJSONObject("data").getJSONArray("messages")
            .put(JSONObject().put("key", key).put("message", text))
    }

    /** Starts the app from its launcher with [data] and answers the main activity once it is up. */
    fun start(data: Path): ActivityController<FlavorMainActivity> = start(data, FlavorMainActivity::class.java)

    /** Starts the app from its launcher with [data] and follows the screens it opens up to [until]. */
    fun <A : Activity> start(data: Path, until: Class<A>): ActivityController<A> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Frames come only as the clock moves (await moves it), so a screen's endless animation can't hold the looper.
        ShadowChoreographer.setPaused(true)
        TestDevice.prepare(app)
        TestDevice.returningUser(app)
        StandIn.useData(data)
        var intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, FlavorSplashActivity::class.java.name)
        var controller: ActivityController<out Activity> = Robolectric.buildActivity(FlavorSplashActivity::class.java, intent).setup()
        repeat(4) {
            val next = next(controller) ?: error("${controller.get().javaClass.simpleName} opened no next screen")
            intent = next
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            controller = Robolectric.buildActivity(cls, intent).setup()
            @Suppress("UNCHECKED_CAST")
            if (until.isInstance(controller.get())) return controller as ActivityController<A>
        }
        error("${until.simpleName} did not open")
    }

    fun router(activity: FlavorMainActivity): FlavorRouter = FcbApplication.get(activity).routerComponent!!.router

    /** Runs the main looper (the stand-in answers in the background) until [done] or [seconds] pass. */
    fun await(seconds: Int = 45, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Each window is drawn, as a device draws a frame: Compose composes a lazy list's items (and starts their players) then.
            WindowManagerGlobal.getInstance().windowViews.forEach { draw(it) }
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The texts of the visible text views under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The texts the Compose screens under [view] show (their semantics trees). The window is drawn first, as a device
     * draws each frame: Compose lays out lazy lists (and composes their items) then.
     */
    fun composeTexts(view: View): List<String> {
        draw(view.rootView)
        return semanticsTexts(view)
    }

    /** Draws [root] on a hardware canvas, as a device's renderer does (a blur draws on a software canvas through RenderScript). */
    fun draw(root: View) {
        if (root.width == 0 || root.height == 0) return
        val node = RenderNode("frame").apply { setPosition(0, 0, root.width, root.height) }
        root.draw(node.beginRecording())
        node.endRecording()
    }

    private fun semanticsTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { texts(it) }

    private fun next(controller: ActivityController<out Activity>): Intent? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            app.nextStartedActivity?.let { return it }
            shadowOf(controller.get()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }
}
