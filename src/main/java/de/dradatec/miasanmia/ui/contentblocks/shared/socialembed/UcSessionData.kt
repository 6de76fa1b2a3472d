/*
 * Exposes a session string to page JavaScript in a WebView under the name ucMobileSdk.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared.socialembed

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.runtime.Immutable

@Immutable
public class UcSessionData(
    @get:JavascriptInterface
    public val userSessionData: String,
) {
    /**
     * A member extension, so it can be called only inside a UcSessionData scope, such as
     * with(session).
     */
    public fun WebView.addUcSession() {
        this.addJavascriptInterface(this@UcSessionData, "ucMobileSdk")
    }
}
