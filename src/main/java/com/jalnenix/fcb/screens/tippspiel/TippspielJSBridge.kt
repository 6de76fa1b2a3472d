package com.jalnenix.fcb.screens.tippspiel

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView

import de.dradatec.miasanmia.sso.LoginManager

class TippspielJSBridge(private val webView: WebView){
    @JavascriptInterface
    fun tokenRefresh() {
        print("tokenRefresh")
        val accessToken = LoginManager.accessToken
        val script = "window.resolveTokenRefresh(\'$accessToken\')"

        // JavaScript interface calls arrive off the main thread; the WebView must be used on it
        Handler(Looper.getMainLooper()).post {
            webView.evaluateJavascript(script, null)
        }
    }
}
