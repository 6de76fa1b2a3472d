/*
 * Shows a content block as an optional title row above a WebView that renders the state's HTML
 * fragment. withScaffold wraps the fragment in a minimal HTML page with a viewport meta tag.
 * loadScriptlet then configures the WebView and loads that page. In preview mode a dark-gray box
 * is drawn instead of the WebView.
 */
package de.dradatec.miasanmia.ui.contentblocks.scriptlet

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Composable
fun Scriptlet(
    state: ScriptletState,
    javascriptInterface: Any?,
    modifier: Modifier = Modifier,
    customViewport: String? = null,
    styles: ScriptletTextStyles = ScriptletDefaults.scriptletTextStyles(),
    titleContent: (@Composable RowScope.(String) -> Unit)? = { },
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The title row and its spacer appear only when both the slot and state.title are
        // non-null. The default slot is an empty lambda, so the spacer still shows unless null is
        // passed explicitly.
        if (titleContent != null && state.title != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Providing styles.title as LocalTextStyle lets text inside the slot pick up the
                // title style without passing it.
                CompositionLocalProvider(
                    value = LocalTextStyle provides styles.title,
                    content = {
                        titleContent.invoke(this, state.title)
                    },
                )
            }
            Spacer(Modifier.height(AppTheme.spacing.medium))
        }
        if (AppTheme.isPreview) {
            Box(Modifier.background(Color.DarkGray))
        } else {
            // update runs after the view is created and again whenever values it reads change, so
            // a new content or viewport rebuilds and reloads the whole page.
            AndroidView(
                factory = { WebView(it) },
                modifier = Modifier.fillMaxWidth(),
                // Stop any pending load when the view is released or reused
                onRelease = { it.stopLoading() },
                onReset = { it.stopLoading() },
                update = {
                    val html = if (customViewport == null) {
                        // Without a custom viewport the meta tag reads width=device-width; passing
                        // "360" gives width=360.
                        state.content.withScaffold()
                    } else {
                        state.content.withScaffold(customViewport)
                    }
                    it.loadScriptlet(html = html, ucJavascriptInterface = javascriptInterface)
                },
            )
        }
    }
}

fun WebView.loadScriptlet(html: String, ucJavascriptInterface: Any?) {
    // Settings and the bridge object are applied before loading, so page scripts see them from the
    // start.
    setup(ucJavascriptInterface)
    loadDataWithBaseURL(
        "https://club.example",
        html,
        "text/html",
        "UTF-8",
        null,
    )
}

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
private fun WebView.setup(ucJavascriptInterface: Any?) {
    // Combined with overview mode and a wide viewport, the smallest initial scale lets the page
    // zoom out to fit the view width.
    setInitialScale(1)
    setBackgroundColor(android.graphics.Color.TRANSPARENT)
    isScrollbarFadingEnabled = false
    isVerticalScrollBarEnabled = false
    settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        loadWithOverviewMode = true
        useWideViewPort = true
    }
    WebView.setWebContentsDebuggingEnabled(false)
    if (ucJavascriptInterface != null) {
        // Page scripts reach this object under the name ucMobileSdk; when it is null, no bridge is
        // added.
        addJavascriptInterface(ucJavascriptInterface, "ucMobileSdk")
    }
}

/**
 * The fragment is inserted without escaping, so its markup becomes the page body.
 */
private fun String.withScaffold(customViewport: String = "device-width") = """
    <html>
      <head>
        <meta charset="utf-8">
        <meta name="viewport" content="width=$customViewport">
      </head>
      <body>
    	$this
      </body>
    </html>
    """.trimIndent()
