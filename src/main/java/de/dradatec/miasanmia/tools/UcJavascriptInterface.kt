/*
 * Lets WebView JavaScript call getUserSessionData to read the payment singleton's session data as
 * a string.
 */
package de.dradatec.miasanmia.tools

import android.webkit.JavascriptInterface
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

class UcJavascriptInterface {

    @JavascriptInterface
    fun getUserSessionData() = MiasanmiaPaymentSingleton.userSessionData.toString()

}
