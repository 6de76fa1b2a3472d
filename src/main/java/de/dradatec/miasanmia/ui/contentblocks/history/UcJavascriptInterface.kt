package de.dradatec.miasanmia.ui.contentblocks.history

import android.webkit.JavascriptInterface
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.UserCentricsCallback

class UcJavascriptInterface {

    @JavascriptInterface
    fun getUserSessionData(): String {
        //Returns the session data of the registered UserCentricsCallback, or an empty string if there is none
        val userCentricsCallback: UserCentricsCallback? = MiasanmiaPaymentSingleton.userCentricsCallback
        return userCentricsCallback?.getSessionData() ?: ""
    }
}
