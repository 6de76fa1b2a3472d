/*
 * Shows a web page in a WebView and closes with RESULT_OK once navigation hits a URL containing
 * the arenaapp redirect marker. onCreate reads the "url" and "injectTokenAndWait" extras, keeps
 * the start URL's host in fcbHost, and attaches a WebViewClient whose callbacks all compare
 * against that host. In the staging flavor, same-host navigation is re-issued with a Basic auth
 * header. HTTP auth challenges from that host are answered with the API credentials, and finished
 * pages on it get the login token. fcbHost is set before the first load, so every callback sees
 * it.
 */
package de.dradatec.miasanmia.payment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.article.BaseActivity
import de.dradatec.miasanmia.databinding.ActivityWebMiaBinding
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.setStatusBarGradiant
import de.dradatec.miasanmia.tools.WebHelper

import timber.log.Timber

@AndroidEntryPoint
@OptionalInject
class MiasanmiaWebActivity : BaseActivity() {

    private val binding: ActivityWebMiaBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityWebMiaBinding.inflate(layoutInflater) }
    /**
     * Host of the start URL, or empty when it has none; an empty value makes every host check
     * fail, so neither credentials nor the token are handed to any page.
     */
    private var fcbHost = ""
    /**
     * When true, every finished page triggers the cookie read and, on fcbHost pages, the token
     * injection.
     */
    private var injectTokenAndWait = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        val drawable = resources.getDrawable(R.drawable.bg_miasanmia_head, null)
        setStatusBarGradiant(this, drawable)

        setSupportActionBar(binding.root.findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        title = ""

        injectTokenAndWait = intent?.extras?.getBoolean("injectTokenAndWait") ?: false

        val url = intent?.extras?.getString("url")

        if (url != null) {
            fcbHost = Uri.parse(url).host ?: ""

            // staging
            val headers = if (MiasanmiaPaymentSingleton.isStagingFlavor) {
                getStagingAuthHeader()
            } else {
                // Outside staging the map is empty, which turns off both the header reload in
                // shouldOverrideUrlLoading and the header load below.
                emptyMap()
            }

            binding.webview.apply {
                webChromeClient = WebChromeClient()

                webViewClient = object : WebViewClient() {

                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = run {

                        val urlTxt = request?.url?.toString() ?: ""

                        // Checked before any host test, so a redirect URL from any host closes the
                        // activity with RESULT_OK and the WebView never loads it.
                        if (urlTxt.contains("arenaapp://redirect")) {
                            setResult(RESULT_OK)
                            finish()
                            return@run true
                        }

                        when {
                            // Returning false lets the WebView load the URL itself, without the
                            // extra headers.
                            headers.isEmpty() || urlTxt.isEmpty() || !isFcbUrl(urlTxt) -> false // staging
                            else -> run {
                                // A plain link navigation does not carry the headers given to
                                // loadUrl, so same-host URLs are reloaded here with the
                                // Authorization header, and true stops the WebView's own load.
                                view?.loadUrl(urlTxt, headers)
                                return@run true
                            }
                        }
                    }

                    override fun onReceivedHttpAuthRequest(
                        view: WebView?,
                        handler: HttpAuthHandler?,
                        host: String?,
                        realm: String?
                    ) {
                        val apiUser = MiasanmiaPaymentSingleton.apiUser ?: ""
                        val apiPwd = MiasanmiaPaymentSingleton.apiPwd ?: ""

                        // Credentials are only given to a challenge whose host equals fcbHost
                        // ignoring case, and only when both values are non-blank; any other
                        // challenge gets the default handling.
                        if (apiUser.isBlank() || apiPwd.isBlank() || fcbHost.isEmpty() || !fcbHost.equals(host, ignoreCase = true)) {
                            super.onReceivedHttpAuthRequest(view, handler, host, realm)
                        } else {
                            handler?.proceed(apiUser, apiPwd)
                        }
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        if (injectTokenAndWait) {
                            // The token only goes into pages on fcbHost, while cookies are read
                            // after every finished page.
                            if (isFcbUrl(url)) {
                                injectToken()
                            }
                            readCookies()
                        }
                    }
                }

                settings.apply {
                    javaScriptEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    domStorageEnabled = true
                }

                // staging
                if (headers.isNotEmpty()) {
                    loadUrl(url, headers)
                } else {
                    loadUrl(url)
                }
            }
        } else {
            // Without a url extra there is nothing to show, so the activity closes at once without
            // setting a result.
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // Returns true for every item, so no menu selection reaches the base class, including
        // items other than home.
        return true
    }

    // Hands the current access token to the web page via its local storage
    private fun injectToken() {
        val token = LoginManager.accessToken
        // The result callback is null, so whether the script ran is never checked.
        binding.webview?.evaluateJavascript("window.localStorage.setItem('keycloak-token', '$token');", null)
    }

    /**
     * Compares hosts ignoring case; a null or empty URL, a URL without a host, or an empty fcbHost
     * all give false.
     */
    private fun isFcbUrl(url: String?): Boolean {
        if (url.isNullOrEmpty() || fcbHost.isEmpty()) return false
        return fcbHost.equals(Uri.parse(url).host, ignoreCase = true)
    }

    private fun readCookies() {
        val webHelper = WebHelper()
        // Cookies are looked up by fcbHost, not by the URL of the page that just finished.
        val cookieMap = webHelper.getCookieMap(fcbHost)
        cookieMap.map {
            val key = it.key
            val value = it.value

            Timber.d("Cookie: $key = $value")
        }
    }

    private fun getStagingAuthHeader(): Map<String, String> {
        val apiUsername = MiasanmiaPaymentSingleton.apiUser
        val apiPass = MiasanmiaPaymentSingleton.apiPwd
        // NO_WRAP keeps the Base64 text on one line, since a header value cannot contain a line
        // break.
        val base64basicAuth = Base64.encodeToString("$apiUsername:$apiPass".toByteArray(), Base64.NO_WRAP)

        return mapOf("Authorization" to "Basic $base64basicAuth")
    }

}
