package com.jalnenix.fcb.screens.tippspiel

import android.net.Uri
import android.webkit.WebView
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.StartedApp
import de.dradatec.miasanmia.LibraryHost
import de.dradatec.miasanmia.sso.LoginManager
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

/**
 * The prediction game (the menu's "tippspiel", BaseFcbRouter.showTippSpielScreen) for a signed-in fan: the game's
 * web page gets the fan's token, the language and the fan's nickname as the name to propose; when the page asks for
 * a fresh token, the bridge hands it the current one.
 */
@RunWith(RobolectricTestRunner::class)
class TippspielTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val data = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun aSignedInFanOpensTheGameWithTheirTokenAndNicknameAndTheBridgeRefreshesTheToken() {
        val app = StartedApp(data.root)
        app.menuItem("""{"id":"menu.main.tippspiel","de":"https://tippspiel.club.example/app","en":"https://tippspiel.club.example/app"}""")
        app.rest("api.club.example/profile/external/v2/bp", """{"nickname":"Kiebitz"}""")
        app.start()
        LibraryHost.logIn("sample-password")

        app.router.showTippSpielScreen()

        var web: WebView? = null
        StartedApp.waitFor(15_000) {
            web = app.activity.findViewById(R.id.tippspielWebView)
            web?.let { shadowOf(it).lastLoadedUrl } != null
        }
        val url = Uri.parse(shadowOf(web!!).lastLoadedUrl)
        assertEquals("tippspiel.club.example", url.host)
        // the fan's access token (the app may have refreshed it since the login: each refresh issues a new one)
        val jwt = url.getQueryParameter("jwt")!!
        assertTrue(jwt, "\"email\":\"fan@club.example\"" in String(Base64.getUrlDecoder().decode(jwt.split(".")[1])))
        assertEquals("en", url.getQueryParameter("lang"))
        assertEquals("Kiebitz", url.getQueryParameter("preferredNameProposal"))
        assertTrue(StandIn.requests().any { it.path.startsWith("/profile/external/v2/bp") && it.headers["Authorization"] == "Bearer $jwt" })

        (shadowOf(web).getJavascriptInterface("TippspielJSBridge") as TippspielJSBridge).tokenRefresh()
        StartedApp.idle()
        assertEquals("window.resolveTokenRefresh('${LoginManager.readToken2()!!.access.raw}')", shadowOf(web).lastEvaluatedJavascript)
    }
}
