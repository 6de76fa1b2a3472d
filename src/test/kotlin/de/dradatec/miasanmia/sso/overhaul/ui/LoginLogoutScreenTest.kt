package de.dradatec.miasanmia.sso.overhaul.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.MainScreen.openMenuEntry
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.screens.authsso.AuthenticationFragment
import com.jalnenix.fcb.screens.latest.HomescreenParentFragment
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ContentPaywall
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/**
 * Logging in and out (menu "logout"): logged out, the screen shows the sign-in service's page; its redirect with the
 * code logs the fan in (the account's token and roles from the stand-in) and closes the screen. Logged in, the same
 * entry shows the account's e-mail and the button that logs out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sign-in page sits in a pager
class LoginLogoutScreenTest : AuthenticationScreen() {
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun `the fan logs in on the sign-in page and logs out again`() {
        val main = start()
        main.openMenuEntry(MenuId.LOGOUT)
        assertTrue(main.shown() is AuthenticationFragment)
        val page = await { webView(main.window.decorView) }
        assertEquals("https://id.club.example/auth/realms/club/protocol/openid-connect/auth?client_id=fanapp" +
            "&redirect_uri=https%3A%2F%2Fcallback.example%2Fsso&response_type=code&scope=openid+offline_access", page.url)
        // the fan signs in on the page, which sends the browser back to the app's redirect address with a code
        shadowOf(page).webViewClient.onPageFinished(page, "https://callback.example/sso?session_state=s-1&code=sample-code")
        await { main.shown() as? HomescreenParentFragment }
        assertEquals("fan@club.example", LoginManager.readToken2()?.email)
        assertEquals("sample-code", StandIn.posted().single { it.path.endsWith("/token") }.form()["code"])
        // the account's role, as the paywalls read it
        assertEquals(setOf(ContentPaywall.DradaTecMagazine), permissions())

        main.openMenuEntry(MenuId.LOGOUT)
        await { "fan@club.example".takeIf { it in StartedApp.textsOf(main.window.decorView) } }
        clickText(main, "LOG OUT")
        await { main.shown() as? HomescreenParentFragment }
        assertNull(LoginManager.readToken2())
        assertTrue(StandIn.posted().any { it.path.endsWith("/logout") })
        assertEquals(emptySet<ContentPaywall>(), permissions())
    }

    private fun permissions() = runBlocking { getPaywallPermissionsRepository(ApiService).observe().first() }
}

/** The login and logout screen as the app opens it (menu "logout" / "loginnew"), for the tests of that screen. */
abstract class AuthenticationScreen {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun back() = MainScreen.finish()

    fun FlavorMainActivity.shown() = supportFragmentManager.findFragmentById(R.id.content_frame)

    /** Runs the main looper and Compose's frames (the sign-in page is laid out in a pager) until [value] answers. */
    fun <T : Any> await(value: () -> T?): T {
        var found: T? = null
        StartedApp.waitFor { compose.waitForIdle(); found = value(); found != null }
        return found ?: throw AssertionError("nothing came within 15 s")
    }

    /** The app started with a sign-in redirect address in its configuration and a member's account at the stand-in. */
    fun start(): FlavorMainActivity {
        val data = MainScreen.data(folder.root, mapOf("login_logout" to "Log out", "wallet_delete_tickets_all_dialog_title" to "Remove tickets",
            "wallet_delete_tickets_all_dialog_button_left" to "Cancel")) { bootstrap, _ ->
            bootstrap.put("sso-urls", JSONObject().put("redirect-url", "https://callback.example/sso"))
        }
        val graphql = folder.root.resolve("club.example/graphql.json")
        graphql.writeText(JSONObject(graphql.readText()).apply {
            getJSONObject("query").put("userInformation", JSONObject("""{"jersey":null,"roles":["MEMBER"]}"""))
        }.toString())
        return MainScreen.start(data).get()
    }

    /** Clicks the Compose element that shows [text] (its nearest clickable ancestor). */
    fun clickText(main: FlavorMainActivity, text: String) {
        var node = StartedApp.nodesOf(main.window.decorView).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        MainScreen.idle()
    }
}
