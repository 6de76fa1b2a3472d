package com.jalnenix.fcb

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.router.FlavorRouter
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.screens.splash.FlavorSplashActivity
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandIn

/**
 * The app as a returning user starts it: the splash loads the configuration from the stand-in and opens the main
 * screen (FlavorMainActivity, the home feed). [data] is the stand-in's sample folder copied into [folder], for a test
 * to add to before [start].
 */
class StartedApp(private val folder: File) {
    init {
        StandIn.defaultData().toFile().copyRecursively(folder, overwrite = true)
    }

    /** Adds root fields to the GraphQL data (club.example/graphql.json `query`), as JSON. */
    fun graphql(fields: String) = edit { query ->
        val add = JSONObject(fields)
        add.keys().forEach { query.put(it, add.get(it)) }
    }

    /** Adds interface and union members to the GraphQL data's possibleTypes, as JSON (e.g. {"ContentBlock":["TeaserCollection"]}). */
    fun possibleTypes(types: String) {
        val file = File(folder, "club.example/graphql.json")
        val data = JSONObject(file.readText())
        val known = data.optJSONObject("possibleTypes") ?: JSONObject().also { data.put("possibleTypes", it) }
        JSONObject(types).let { add -> add.keys().forEach { known.put(it, add.get(it)) } }
        file.writeText(data.toString())
    }

    /** Changes the app's configuration (the bootstrap the splash loads: `appConfiguration` case 1). */
    fun bootstrap(change: (JSONObject) -> Unit) = edit { it.getJSONObject("appConfiguration").getJSONArray("\$match").getJSONObject(0).getJSONObject("data").let(change) }

    /** Adds an entry to the app menu's first category (`appConfiguration` case 2), e.g. {"id":"menu.main.x","en":"..."}. */
    fun menuItem(item: String) = edit {
        it.getJSONObject("appConfiguration").getJSONArray("\$match").getJSONObject(1).getJSONObject("data")
            .getJSONArray("menuCategories").getJSONObject(0).getJSONArray("items").put(JSONObject(item))
    }

    /** Adds texts to the message bundle of every language. */
    fun messages(vararg texts: Pair<String, String>) = edit {
        val cases = it.getJSONObject("messages").getJSONArray("\$match")
        for (i in 0 until cases.length()) {
            val list = cases.getJSONObject(i).getJSONObject("data").getJSONArray("messages")
            texts.forEach { (k, v) -> list.put(JSONObject().put("key", k).put("message", v)) }
        }
    }

    private fun edit(change: (JSONObject) -> Unit) {
        val file = File(folder, "club.example/graphql.json")
        val data = JSONObject(file.readText())
        change(data.getJSONObject("query"))
        file.writeText(data.toString())
    }

    /** Writes a REST answer: the file for https://<hostPath>. */
    fun rest(hostPath: String, body: String) = File(folder, hostPath).apply { parentFile.mkdirs(); writeText(body) }

    lateinit var controller: ActivityController<FlavorMainActivity>
    val activity: FlavorMainActivity get() = controller.get()
    val router: FlavorRouter get() = FcbApplication.get(activity).routerComponent!!.router

    fun start(): StartedApp {
        val app = ApplicationProvider.getApplicationContext<Application>()
        TestDevice.prepare(app)
        ApolloDataSource.isUnitTesting = true // a failed GraphQL call reports to Crashlytics otherwise, and no FirebaseApp is set up
        TestDevice.returningUser(app)
        StandIn.useData(folder.toPath())
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, FlavorSplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(FlavorSplashActivity::class.java, launch).setup()
        var next: Intent? = null
        waitFor(60_000) {
            next = shadowOf(app).nextStartedActivity ?: shadowOf(splash.get()).nextStartedActivity
            next?.component?.className == FlavorMainActivity::class.java.name
        }
        controller = Robolectric.buildActivity(FlavorMainActivity::class.java, next!!).setup()
        idle()
        return this
    }

    /** The texts the screen shows: TextViews and the Compose text of every Compose root. */
    fun texts(view: View = activity.window.decorView): List<String> = textsOf(view)

    /** The view tree (classes, ids, texts, visibility) and what the app asked the stand-in: for failure messages. */
    fun tree(): String {
        val out = StringBuilder()
        fun walk(v: View, depth: Int) {
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            out.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(id?.let { " #$it" } ?: "")
                .append(if (v.visibility != View.VISIBLE) " (hidden)" else "").append((v as? TextView)?.text?.let { " \"$it\"" } ?: "").append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        out.append("texts: ").append(texts()).append('\n')
        StandIn.requests().forEach { out.append(it).append(' ').append(it.bodyText().take(160)).append('\n') }
        return out.toString()
    }

    /** Waits (running the main looper) until [done]; fails with the screen's tree and requests if it never is. */
    fun await(millis: Long = 45_000, done: () -> Boolean) {
        if (!waitFor(millis, done)) throw AssertionError(tree())
    }

    /**
     * Draws the window once, as a device draws each frame: Compose lays out what it composed since then (a lazy list
     * composes its items only so), which the looper alone does not do here.
     */
    fun draw() = AppHost.draw(activity.window.decorView)

    /** Every Compose semantics node on the screen (unmerged), outermost first. */
    fun nodes(view: View = activity.window.decorView): List<SemanticsNode> = nodesOf(view)

    /** Clicks the Compose element that shows [text] (its nearest clickable ancestor). */
    fun click(text: String) {
        var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text, ignoreCase = true) } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the Compose text field on the screen and presses its keyboard action (search, done...). */
    fun typeAndSubmit(text: String) {
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
        nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    companion object {
        /**
         * The manifest providers a test of the main screen creates (ManifestProvidersRule): the app's startup
         * initializers and Firebase. ML Kit's provider keeps its context across the tests of one JVM and refuses a
         * second start, and the main screen needs none of the others.
         */
        val PROVIDERS = arrayOf("androidx.startup.InitializationProvider", "com.google.firebase.provider.FirebaseInitProvider")

        fun nodesOf(view: View): List<SemanticsNode> {
            if (view.visibility != View.VISIBLE) return emptyList()
            val own = if (view is ViewRootForTest) all(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()
            return own + if (view is ViewGroup) (0 until view.childCount).flatMap { nodesOf(view.getChildAt(it)) } else emptyList()
        }

        private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        /** Runs the main looper (the background answers come in meanwhile) until [done] or the time is up. */
        fun waitFor(millis: Long = 45_000, done: () -> Boolean): Boolean {
            val deadline = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < deadline) {
                idle()
                if (done()) return true
                Thread.sleep(50)
            }
            return false
        }

        fun textsOf(view: View): List<String> {
            if (view.visibility != View.VISIBLE) return emptyList()
            val own = when (view) {
                is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
                is TextView -> listOf(view.text.toString())
                else -> emptyList()
            }
            val children = if (view is ViewGroup) (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) } else emptyList()
            return own + children
        }

        private fun semanticsTexts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.children.flatMap { semanticsTexts(it) }

        fun <A : Activity> texts(activity: A) = textsOf(activity.window.decorView)
    }
}
