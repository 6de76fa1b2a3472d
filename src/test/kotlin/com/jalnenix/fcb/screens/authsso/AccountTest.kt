/*
 * Checks the login menu entry in two states: logged out it must show AuthenticationFragment, and
 * after a LoginUseCase sign-in the same entry must show AccountFragment with the menu's URL. The
 * bootstrap's sso-urls redirect and the menu entry are written in the data lambda, so they are in
 * place before the screen starts. The back press between the two halves returns to
 * HomescreenParentFragment, so the second open starts from the home again.
 */
package com.jalnenix.fcb.screens.authsso

import android.webkit.WebView
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.MainScreen.openMenuEntry
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.screens.auth.AccountFragment
import com.jalnenix.fcb.screens.latest.HomescreenParentFragment
import de.dradatec.miasanmia.authentication.AuthenticationDuration
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.Credentials
import de.dradatec.miasanmia.sso.overhaul.LoginUseCase
import de.dradatec.miasanmia.tools.Ok
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account (menu "login"): logged out, the entry opens the sign-in; once the user is logged in at the sign-in
 * service (the stand-in's user), the same entry opens the account page the menu configures.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Order 0 makes the manifest providers rule the outer one, so it is set up before the
     * temporary folder and the test body.
     */
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun back() = MainScreen.finish()

    /**
     * The fragment now in the content frame, or null when it holds none; every check of which
     * screen shows reads it.
     */
    private fun FlavorMainActivity.shown() = supportFragmentManager.findFragmentById(R.id.content_frame)

    @Test
    fun `logged out the login entry opens the sign-in, logged in it opens the account page`() {
        val data = MainScreen.data(folder.root) { bootstrap, menu ->
            bootstrap.put("sso-urls", JSONObject().put("redirect-url", "https://callback.example/sso"))
            MainScreen.menuEntry(menu, "menu.services.login", "https://club.example/konto?app=1")
        }
        val main = MainScreen.start(data).get()
        main.openMenuEntry(MenuId.LOGIN)
        assertTrue("shown: ${main.shown()}", main.shown() is AuthenticationFragment)
        main.onBackPressedDispatcher.onBackPressed()
        MainScreen.idle()
        assertTrue(main.shown() is HomescreenParentFragment)

        // runBlocking waits for the suspending login, so the session exists before the entry is
        // opened a second time.
        val login = runBlocking { ApiService.LoginUseCase.logIn(Credentials("fan@club.example", "sample-password"), AuthenticationDuration.Indefinite) }
        assertTrue("$login", login is Ok)
        main.openMenuEntry(MenuId.LOGIN)

        val account = main.shown()
        assertTrue("shown: $account", account is AccountFragment)
        // The URL argument is the menu's URL with shortcut=# appended; the web view check below
        // looks only at the prefix.
        assertEquals("https://club.example/konto?app=1&shortcut=#", account!!.requireArguments().getString("URL_ARG"))
        val page = shadowOf(main.findViewById<WebView>(R.id.fragment_web_view)).lastLoadedUrl
        assertTrue(page, page.startsWith("https://club.example/konto?app=1"))
    }
}
