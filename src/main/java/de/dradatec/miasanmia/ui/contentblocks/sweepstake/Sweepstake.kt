/*
 * Shows a sweepstake page inside a WebView hosted in Compose. The factory sets up the WebView
 * once, with a transparent background, JavaScript and DOM storage on, a wide viewport and the
 * session data attached. The update block then loads a URL that getTemplate builds from the
 * state's code and script and a language picked by the running app. Because the factory finishes
 * before update runs, the session is always in place before the first page load.
 */
package de.dradatec.miasanmia.ui.contentblocks.sweepstake

import android.graphics.Color
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.UcSessionData
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import java.util.Locale

@Composable
fun Sweepstake(
    state: SweepstakeState,
    sessionData: UcSessionData,
    actions: SweepstakeActions,
    modifier: Modifier = Modifier,
) {
    // The arena app uses the device locale's language, and the fan app uses its own localization
    // setting.
    val language =
        when (AppTheme.app) {
            App.ARENA_APP -> Locale.getDefault().language
            App.FAN_APP -> FcbLocalization.language.languageCode
        }

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                setInitialScale(1)
                // The surrounding background shows through the page.
                setBackgroundColor(Color.TRANSPARENT)
                isScrollbarFadingEnabled = false
                isVerticalScrollBarEnabled = false

                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true

                    // Overview mode with a wide viewport zooms the page out so its full width fits
                    // the view.
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }

                webViewClient =
                    object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest,
                        ): Boolean =
                            super.shouldOverrideUrlLoading(view, request)
                    }

                // This call is static, so it switches off remote debugging for every WebView in
                // the process, not just this one.
                WebView.setWebContentsDebuggingEnabled(false)

                // addUcSession is an extension on UcSessionData that runs with this WebView in
                // scope.
                with(sessionData) { addUcSession() }
            }
        },
        modifier = modifier,
        update = { webView ->
            webView.loadUrl(getTemplate(state.code, state.script, language))
        },
    )
}

/**
 * The arguments are inserted verbatim after the fragment marker, so code "42", script "s" and
 * locale "de" end the URL with actionId=42&service=s&locale=de.
 */
private fun getTemplate(
    code: String,
    script: String,
    locale: String,
): String = "https://online.sweepstake.example/online-actions/de?embedded=false#/?actionId=$code&service=$script&locale=$locale"
