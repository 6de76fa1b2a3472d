/*
 * Exposes the Usercentrics SDK's current user session data as a string to JavaScript running in a
 * WebView.
 */
package com.jalnenix.fcb.screens.settings.uc

import android.webkit.JavascriptInterface

import com.usercentrics.sdk.Usercentrics

class UcJavascriptInterface {

    @JavascriptInterface
    fun getUserSessionData(): String {
        return Usercentrics.getInstance().userSessionData;
    }
}
