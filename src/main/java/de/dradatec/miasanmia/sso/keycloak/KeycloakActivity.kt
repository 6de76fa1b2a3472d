/*
 * Shows an OpenID Connect login page in a WebView, waits for a page load on the redirect host, and
 * passes the authorization code from that URL to KeycloakViewModel to exchange for tokens.
 * onCreate builds the login URL, installs the WebView clients and collects the view model's
 * tokenFlow while the activity is at least STARTED. onResume then loads the URL once. A success
 * status from the flow ends the activity with a result intent, a failure status just finishes it,
 * and the toolbar's up button also finishes it.
 */
package de.dradatec.miasanmia.sso.keycloak

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ActivityKeycloakwebBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.tools.setStatusBarGradiant
import java.net.URLEncoder
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class KeycloakActivity : Hilt_KeycloakActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be read from the main
     * thread; its first read is in setContentView.
     */
    private val binding: ActivityKeycloakwebBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityKeycloakwebBinding.inflate(layoutInflater) }

    /**
     * Stays empty until onCreate builds it; onResume depends on onCreate having run first.
     */
    private var loginUrl: String = ""

    lateinit var keycloakViewModel: KeycloakViewModel

    companion object {
        val REQUESTCODELOGIN: Int = 7070
        /**
         * Evaluated once when the companion is first used, so the flavor flag is read at that
         * moment only.
         */
        val KEYCLOAK_BASEURL = if (MiasanmiaPaymentSingleton.isStagingFlavor) "https://id-q.login.example/auth/realms/club/protocol/openid-connect/" else "https://id.login.example/auth/realms/club/protocol/openid-connect/"
        val REDIRECTURL: String = "https://arenaapp/redirect"
        val CLIENT_ID: String = "YOUR_CLIENT_ID"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.root.findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""
        // Without header colors in the app config, the toolbar keeps its default background; the
        // light-mode drawable is replaced when dark mode is active.
        MiasanmiaPaymentSingleton.appConfigArenaApp?.headerColorCodes?.let {
            var headerDrawable = LayoutHelper.createHeaderDrawable(it.liteMode.color1, it.liteMode.color2)
            if (isDarkModeActive()) {
                headerDrawable = LayoutHelper.createHeaderDrawable(it.darkMode.color1, it.darkMode.color2)
            }
            setStatusBarGradiant(this, headerDrawable)
            supportActionBar?.setBackgroundDrawable(headerDrawable)
        }
        keycloakViewModel = ViewModelProvider(this)[KeycloakViewModel::class.java]
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                keycloakViewModel.tokenFlow.collect { loginStatePair ->
                    Timber.d("loginStatePair: $loginStatePair")
                    // Only success and failure end the activity; every other status is ignored and
                    // the screen stays as it is.
                    when (loginStatePair.first.status) {
                        LOGINSTATUS.LOGINSUCCESS -> returnToAppWithResult(true)
                        LOGINSTATUS.LOGINFAIL -> finish()
                        else -> {

                        }
                    }
                }
            }
        }
        // Only the client id and the redirect URL are encoded, so the redirect appears as
        // https%3A%2F%2Farenaapp%2Fredirect after the base URL, "auth" and a "?".
        loginUrl = "$KEYCLOAK_BASEURL" +
                "auth" +
                "?client_id=${URLEncoder.encode(CLIENT_ID, "UTF-8")}" +
                "&redirect_uri=${URLEncoder.encode(REDIRECTURL, "UTF-8")}" +
                "&response_type=code" +
                "&scope=openid"

        // Read once here, the first value is sent as the client id and the second as the client
        // secret in the token request.
        val basicAuth = LoginManager.basicAuth
        binding.webview.webChromeClient = WebChromeClient()
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The host check runs after each finished page load, so ordinary login pages fall
                // through and only the redirect target is handled.
                val uri = Uri.parse(url)
                // The redirect target carries the authorization code to exchange for a token
                if (uri.host == "arenaapp") {
                    // Hides the WebView so the redirect page is not shown while the token is
                    // fetched.
                    with(ViewVisibilityExtensions) {
                        binding.webview.visibleOrGone(false, false)
                    }
                    val authCode = uri.getQueryParameter("code")
                    if (authCode != null) {
                        // With no application available, no token request is made.
                        MiasanmiaPaymentSingleton.application?.let {
                            // The token request asks for openid and offline_access, a wider scope
                            // than the login URL's openid.
                            keycloakViewModel.fetchToken(
                                application = it,
                                baseUrl = KEYCLOAK_BASEURL,
                                logging = true,
                                clientid = basicAuth.first,
                                clientsecret = basicAuth.second,
                                code = authCode,
                                granttype = "authorization_code",
                                redirecturl = REDIRECTURL,
                                scope = "openid offline_access"
                            )
                        }
                    }
                }
            }

            // Returning false lets the WebView load every navigation itself, including the
            // redirect, so onPageFinished sees that URL.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                return false
            }
        }
        with(binding.webview.settings) {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads the login page only when nothing has been loaded yet, so returning to the
        // foreground keeps the current page.
        if (binding.webview.url == null) {
            binding.webview.loadUrl(loginUrl)
        }
    }

    fun returnToAppWithResult(success: Boolean) {
        val resultIntent = Intent().also {
            it.putExtra("success", success)
        }
        // The result code is the REQUESTCODELOGIN constant, and the outcome is carried in the
        // "success" extra.
        setResult(REQUESTCODELOGIN, resultIntent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, so only the up button has an effect.
        return true
    }
}
