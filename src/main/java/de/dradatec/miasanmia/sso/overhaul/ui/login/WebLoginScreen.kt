/*
 * Runs an OAuth-style browser login in an Android WebView inside Compose and turns the returned
 * authorization code into a token through WebLoginViewModel. WebLoginScreenWithViewModel builds
 * the authorization URL and passes the view model's state and trigger into WebLogin. WebLogin
 * shows a loading screen, an error dialog or a pager holding LoginWebview. The WebView watches
 * finished pages for a code on the callback, sends it back as a LogIn event, and the view model's
 * LoggedIn action hands the token to the caller. TestAccounts and LoginWebview share a script
 * state: a button stores JavaScript, and the WebView's update step runs it once and clears it.
 */
package de.dradatec.miasanmia.sso.overhaul.ui.login

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.SsoConfig
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.sso.overhaul.getLoginUseCase
import de.dradatec.miasanmia.ui.contentblocks.shared.EventObserver
import de.dradatec.miasanmia.ui.theme.components.AppButton
import de.dradatec.miasanmia.ui.theme.components.LoadingScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Composable
fun WebLoginScreenWithViewModel(
    redirectUrl: Uri,
    onLoggedIn: (SsoToken2) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The factory lambda runs only when no WebLoginViewModel exists yet for the current
    // ViewModelStoreOwner, so recompositions reuse the same instance and its use case.
    val vm = viewModel { WebLoginViewModel(getLoginUseCase(ApiService)) }

    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // Passes the token of a LoggedIn action to onLoggedIn, which is how the caller learns that the
    // login has finished.
    EventObserver(vm.actions, Unit) {
        when (it) {
            is WebLoginViewModel.Action.LoggedIn -> onLoggedIn(it.token)
        }
    }

    // Requires SsoConfig.basicAuth to be set, because the !! throws when it or its clientId is
    // null.
    val clientId = java.net.URLEncoder.encode(SsoConfig.basicAuth?.clientId!!, "UTF-8")
    val encodedRedirectUrl = java.net.URLEncoder.encode(redirectUrl.toString(), "UTF-8")
    // URLEncoder uses form encoding, so the space becomes a plus and the parameter is sent as
    // openid+offline_access.
    val scope = java.net.URLEncoder.encode("openid offline_access", "UTF-8")
    // The baseUrl is joined with no separator, so it must already end where "auth" can follow. The
    // redirect_uri here must match the one later sent with the code, which is why redirectUrl is
    // also passed down.
    val url = "${SsoConfig.baseUrl}auth?client_id=$clientId&redirect_uri=$encodedRedirectUrl&response_type=code&scope=$scope"

    WebLogin(
        state = uiState,
        url = url,
        redirectUrl = redirectUrl,
        onEvent = vm::trigger,
        modifier = modifier
    )
}



/**
 * Renders the whole screen, including its real view model, with an empty redirect Uri.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme {
        WebLoginScreenWithViewModel(
            redirectUrl = Uri.EMPTY,
            onLoggedIn = {}
        )
    }
}

@Composable
fun WebLogin(
    state: WebLoginViewModel.UiState,
    url: String,
    redirectUrl: Uri,
    onEvent: (WebLoginViewModel.UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // JavaScript queued for the web view, cleared once it has been run
        var script by remember { mutableStateOf<String?>(null) }

        // While loading, the pager and its WebView leave the composition. When loading ends, a new
        // WebView is built, which clears session cookies and loads url again.
        if (state.isLoading) {
            LoadingScreen()
        } else {
            if (state.showError) {
                ErrorDialog(
                    onDismiss = { onEvent(WebLoginViewModel.UiEvent.ResetError) }
                )
            }
            // The lambda sets the page count to one.
            val pagerState = rememberPagerState { 1 }
            // Swiping is disabled, so the page shown changes only through pagerState.
            // beyondViewportPageCount keeps one neighbouring page composed.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 1,
                userScrollEnabled = false,
            ) { page ->
                when (page) {
                    // Each code found by the WebView becomes a LogIn event paired with the same
                    // redirectUrl used to build the authorization URL.
                    0 -> LoginWebview(
                        url = url,
                        script = script,
                        onScriptReset = { script = null },
                        onLogIn = { code -> onEvent(WebLoginViewModel.UiEvent.LogIn(code, redirectUrl)) }
                    )

                    1 -> Box(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(top = AppTheme.spacing.medium)
                            .fillMaxSize(), contentAlignment = Alignment.Center
                    ) {
                        TestAccounts(
                            {
                                // Storing the script recomposes LoginWebview, whose update step
                                // runs it and then clears this state through onScriptReset.
                                script = it
                            },
                            modifier = Modifier
                                .background(
                                    AppTheme.appColors.appBackground,
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .padding(AppTheme.spacing.large)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun TestAccounts(
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // For each account, one button builds JavaScript that fills the username and password
        // fields and clicks the kc-login button of the loaded page.
        for (account in Account.testAccounts) {
            AppButton(
                onClick = {
                    onClick(
                        """
                    document.getElementById('username').value = '${account.email}';
                    document.getElementById('password').value = '${account.password}';
                    document.getElementById('kc-login').click();
                    """.trimIndent()
                    )
                }
            ) {
                Text(account.name, fontWeight = FontWeight.Bold)
            }
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoginWebview(
    url: String,
    script: String?,
    onScriptReset: () -> Unit,
    onLogIn: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                isFocusable = true
                isFocusableInTouchMode = true
                webChromeClient = WebChromeClient()
                webViewClient = object : WebViewClient() {
                    // Runs after each page load. A code is taken only when the host is
                    // callback.example or the scheme is clubapp, and a URL without a code
                    // parameter is ignored.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // The login redirect carries the authorization code as query parameter
                        val uri = url?.toUri()
                        if (uri?.host == "callback.example" || uri?.scheme == "clubapp") {
                            uri?.getQueryParameter("code")?.let {
                                onLogIn(it)
                            }
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?, request: WebResourceRequest
                    ): Boolean {
                        // Returning false lets the WebView load every navigation itself, including
                        // the redirect to the callback, so onPageFinished can inspect it.
                        return false
                    }
                }
                // JavaScript must be on both for the login page and for evaluateJavascript to run
                // the test-account scripts.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true

                // Session cookies are removed each time a WebView is created, so a session left
                // from an earlier WebView is not reused; the result flag is ignored.
                CookieManager.getInstance().removeSessionCookies { success ->
                }
            }
        },
        modifier = modifier
            .fillMaxSize(),
        update = { webview ->
            if (webview.url != url) {
                // This compares against the view's current URL. Once the page has navigated
                // elsewhere, the next update loads url again.
                webview.loadUrl(url)
            }
            if (script != null) {
                // Runs the queued script in the current page and ignores its result. The reset
                // that follows stops the same script from running again on the next update.
                webview.evaluateJavascript(script, null)
                onScriptReset()
            }

        }
    )
}

@Composable
private fun ErrorDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both dismissing the dialog and pressing OK call onDismiss, which sends ResetError so that
    // the view model can clear showError.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onDismiss,
            ) {
                Text("OK")
            }
        },
        modifier = modifier,
        text = {
            Text("Login failed. Please try again.")
        }
    )
}
