/*
 * A focusable WebView that, as soon as it is constructed, enables JavaScript and DOM storage and
 * exposes a UcJavascriptInterface to page scripts under the name ucMobileSdk.
 */
@file:JvmName("LollipopFixWebviewKt")

package de.dradatec.miasanmia.tools

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Context used to construct [LollipopFixWebView]; currently passed through unchanged.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
internal fun Context.getLollipopFixWebView(): Context {
    return this
}

open class LollipopFixWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): WebView(
        context.getLollipopFixWebView(),
        attrs,
        defStyle
) {
    init {
        isFocusable = true
        isFocusableInTouchMode = true
        // Runs from init, so every instance has these settings before callers load any page.
        addUcListener()
    }

    protected fun addUcListener() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        addJavascriptInterface(UcJavascriptInterface(), "ucMobileSdk")
    }
}
