/*
 * WebView that, when constructed, turns on JavaScript, DOM storage and wide-viewport overview
 * layout, then exposes a UcJavascriptInterface to page scripts under the name "ucMobileSdk".
 */
package de.dradatec.miasanmia.ui.contentblocks.history

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
open class UsercentricsLoadedWebview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : WebView(context, attrs, defStyle) {

    init {
        isFocusable = true
        isFocusableInTouchMode = true

        addUcListener()
    }

    protected fun addUcListener() {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        // Scripts reach the bridge as ucMobileSdk.getUserSessionData(); because init calls this
        // method, the bridge is registered before any page can load.
        addJavascriptInterface(UcJavascriptInterface(), "ucMobileSdk")
    }
}
