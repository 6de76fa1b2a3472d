/*
 * Drives the splash from the launcher against a served copy of the sample data and checks where it
 * leads. A first start goes to the onboarding, and a returning user to the main screen, whose hero
 * card shows the served news with its title inside its picture. A missing or incomplete
 * configuration leads to a dialog whose button opens the offline wallet. Each test serves its own
 * copy in the temporary folder.
 */
package com.jalnenix.fcb

import android.app.Application
import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.screens.onboarding.compose.OnboardingComposeActivity
import com.jalnenix.fcb.screens.splash.FlavorSplashActivity
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import standin.StandIn

/** The start: the launcher loads the app's configuration from its servers and opens the next screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val data = TemporaryFolder()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Every test starts from a prepared device. Only the returning-user test then marks the user
     * as returning.
     */
    @Before
    fun device() = TestDevice.prepare(app)

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    /**
     * Without TestDevice.returningUser the splash opens the onboarding. The request check proves
     * the bootstrap configuration was asked for by its path.
     */
    @Test
    fun `a first start loads the configuration and opens the onboarding`() {
        AppStarts.serve(data.root)
        val splash = AppStarts.launch()
        val next = AppStarts.nextStart(splash.get())
        assertEquals(OnboardingComposeActivity::class.java.name, next?.component?.className)
        assertTrue(StandIn.requests().any { it.bodyText().contains("app-bootstrap-configuration") })
    }

    @Test
    fun `a returning user lands on the home, which shows the server's news`() {
        AppStarts.serve(data.root)
        // The hero's news: it fills the home's first screen.
        for (language in listOf("de", "en")) File(data.root, "club.example/$language/api/mobile-app/hero-cards.json").writeText(
            """{"endOfList":true,"teasers":[{"uuid":"n-9","contentType":"ArticleDocument","cardType":"ARTICLE",
               "focusedCard":false,"title":"Derby tonight","subtitle":"Kick-off at eight","text":"Kick-off at eight",
               "previewText":"Kick-off at eight","datePublished":"2025-01-08T18:30:00Z","dateModified":"2025-01-08T18:30:00Z",
               "sixteenToNineImage":{"large":"https://img.club.example/n-9.jpg"},"oneToOneImage":{"large":"https://img.club.example/n-9a.jpg"},
               "nineToTwelveImage":{"large":"https://img.club.example/n-9b.jpg"},
               "image":{"transformationPresets":{${presets("https://img.club.example/image/upload/stories/derby-photo.jpg")}},
                 "small":"https://img.club.example/image/upload/stories/derby-photo.jpg",
                 "medium":"https://img.club.example/image/upload/stories/derby-photo.jpg",
                 "large":"https://img.club.example/image/upload/stories/derby-photo.jpg"},
               "link":{"title":"Derby tonight","href":"https://club.example/news/n-9","internalLink":false}}]}"""
        )
        // Marked before the launch, so the splash sends this user to the main screen.
        TestDevice.returningUser(app)
        val splash = AppStarts.launch()
        val next = AppStarts.nextStart(splash.get())
        assertEquals(FlavorMainActivity::class.java.name, next?.component?.className)

        val main = AppStarts.start(next!!).get()
        // waitFor answers null on timeout, so shown is the text list once the title appears, or
        // null.
        val shown = AppStarts.waitFor { AppStarts.texts(main.window.decorView).takeIf { "Derby tonight" in it } }
        assertTrue("the home shows the news title, it shows ${AppStarts.texts(main.window.decorView)}", shown != null)

        // The hero's picture fills its card, and the title stands on it, inside its bounds.
        val picture = main.findViewById<ImageView>(R.id.card_article_and_video_hero_image)
        val title = main.findViewById<TextView>(R.id.card_article_and_video_hero_title)
        // The result is not used: the wait only lets the picture load and show before the boxes
        // are measured.
        AppStarts.waitFor { picture.drawable?.takeIf { picture.isShown } }
        val pictureBox = box(picture)
        val titleBox = box(title)
        // Both boxes are in window coordinates, so contains tells whether the title's rect lies
        // wholly inside the picture's. An empty title box fails the check.
        assertTrue("the hero's picture (${picture.drawable}) at $pictureBox, its title \"${title.text}\" at $titleBox",
            picture.drawable != null && picture.isShown && title.text.toString() == "Derby tonight" &&
                !titleBox.isEmpty && pictureBox.contains(titleBox))
    }

    @Test
    fun `when the server gives no configuration the splash shows its error and offers the offline wallet`() {
        AppStarts.serve(data.root)
        File(data.root, "club.example/graphql.json").delete()   // the GraphQL server answers nothing (404)
        offersTheOfflineWallet(AppStarts.launch())
    }

    /**
     * The loop runs from the last case down, so a removal never shifts a case still to be checked.
     * For cases 0, 1 and 2 with 1 matching, case 0 keeps its index after 1 is removed.
     */
    @Test
    fun `when the server lacks the app's configuration the splash offers the offline wallet`() {
        // The server answers, but has no configuration for the app's path: GraphQL's error for its non-null field.
        AppStarts.serve(data.root) { graphql ->
            val cases = graphql.getJSONObject("query").getJSONObject("appConfiguration").getJSONArray("\$match")
            (cases.length() - 1 downTo 0).filter { cases.getJSONObject(it).optJSONObject("args")?.optString("path") == AppStarts.BOOTSTRAP }
                .forEach { cases.remove(it) }
        }
        offersTheOfflineWallet(AppStarts.launch())
    }

    /**
     * Shared by both failing starts. It waits up to 60 seconds for a showing dialog, compares its
     * message and button with the app's strings, clicks the button and expects the splash to start
     * WalletOfflineActivity.
     */
    private fun offersTheOfflineWallet(splash: ActivityController<FlavorSplashActivity>) {
        // The cast throws if the dialog shown is not an androidx AlertDialog. A null from the
        // timeout passes on to the assertion below.
        val dialog = AppStarts.nextDialog() as AlertDialog?
        assertTrue("the splash shows no dialog", dialog != null)
        assertEquals(app.getString(R.string.offline_wallet_dialog_message), dialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(app.getString(R.string.offline_wallet_dialog_button), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(WalletOfflineActivity::class.java.name, AppStarts.nextStart(splash.get())?.component?.className)
    }

    /**
     * Six preset names, each mapped to the same url and joined by commas, e.g.
     * "portrait":{"url":"u"}. There are no outer braces: the caller's JSON adds them.
     */
    private fun presets(url: String) =
        listOf("portrait", "oneToOne", "sixteenToNine", "nineToTwelve", "fourToThree", "threeToTwo").joinToString(",") { "\"$it\":{\"url\":\"$url\"}" }

    /**
     * The view's rect in window coordinates: its left and top from getLocationInWindow, plus its
     * width and height.
     */
    private fun box(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
}
