package com.jalnenix.fcb

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.screens.onboarding.compose.OnboardingComposeActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * "Start the app": boots the manifest's launcher activity (or -Dlaunch.activity=fully.qualified.Name) under
 * Robolectric, as a device would: the manifest's providers are created, the splash is started with MAIN/LAUNCHER
 * (or VIEW with -Dlaunch.uri=dradatec://...), and each activity the current one starts is started in turn
 * (onboarding, consent, interstitial, home) until -Dlaunch.until (default FlavorMainActivity) or no further start.
 * It starts as a first start and acts as the user where a screen waits for one: it accepts all in the consent
 * banner and goes through the onboarding by its own buttons (FirstRun). -Dlaunch.returning=true starts as a user
 * who has been through onboarding and consent (TestDevice.returningUser): the splash goes on to the home, or to the
 * interstitial when the data has one.
 * The servers are the stand-in (stubs/server), serving -Dstandin.data (default stubs/server/sample); the device's
 * key store is the in-memory one the tests use.
 * Prints the view tree and writes target/launch/<Activity>.png.
 *   mvn test -Dtest=LaunchApp                 (whole build, then only this)
 *   mvn -o surefire:test -Dtest=LaunchApp     (after a build)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun launch() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        TestDevice.prepare(app)
        if (System.getProperty("launch.returning") == "true") TestDevice.returningUser(app)
        val name = System.getProperty("launch.activity")
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        val until = System.getProperty("launch.until", "com.jalnenix.fcb.screens.FlavorMainActivity")
        val uri = System.getProperty("launch.uri")
        var intent = if (uri != null) Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClassName(app, name)
        else Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, name)
        var controller: ActivityController<out Activity> = start(intent)
        for (hop in 0 until 8) {
            if (controller.get() is OnboardingComposeActivity) {
                println("== the onboarding: LaunchApp goes through it as the user")
                FirstRun.goThroughOnboarding(compose)
            }
            val next = settle(controller) ?: break
            println("== ${controller.get().javaClass.name} starts ${next.component?.className ?: next}")
            val cls = next.component?.className ?: break
            intent = next
            controller = start(intent)
            if (cls == until) {
                settle(controller)
                break
            }
        }
        val activity = controller.get()
        val root = activity.window.decorView
        println("== ${activity.javaClass.name} view tree")
        dump(root, 0)
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/launch/${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot ${out.absolutePath}")
    }

    private fun start(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /**
     * Runs the main looper while the activity's background work (the stand-in's answers) comes in, up to
     * -Dlaunch.wait seconds (default 20); answers the next activity it starts, if any.
     */
    private fun settle(controller: ActivityController<out Activity>): Intent? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val deadline = System.currentTimeMillis() + 1000L * (System.getProperty("launch.wait", "20").toLong())
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (FirstRun.acceptConsent()) println("== the consent banner: LaunchApp accepts all")
            app.nextStartedActivity?.let { return it }
            shadowOf(controller.get()).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun dump(v: View, depth: Int) {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.name + (id?.let { " #$it" } ?: "") +
            " [${v.left},${v.top} ${v.width}x${v.height}]" + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    companion object {
        /** A plain main(): Robolectric still needs its JUnit runner, so main() hands it to JUnitCore. */
        @JvmStatic
        fun main(args: Array<String>) {
            if (args.isNotEmpty()) System.setProperty("launch.activity", args[0])
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val r = JUnitCore.runClasses(LaunchApp::class.java)
            r.failures.forEach { println(it.trace) }
            System.exit(if (r.wasSuccessful()) 0 else 1)
        }
    }
}
