package de.dradatec.miasanmia.mobileorderingpickup

import android.app.Activity
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.showAppCustomDialogWithTwoLineButtons

/**
 * The message is passed before the title, and each label sits beside its callback: yes with
 * dismissOk, no with dismissCancel. Keep both pairs in this order.
 */
fun Activity.showAgeCheck(dismissOk: () -> Unit, dismissCancel: () -> Unit) {
    val title = MiasanmiaPaymentSingleton.getLocalizedString("pick_up_anonym_age_check_title")
    val message = MiasanmiaPaymentSingleton.getLocalizedString("pick_up_anonym_age_check_message")
    showAppCustomDialogWithTwoLineButtons(this,
        message,
        title,
        MiasanmiaPaymentSingleton.getLocalizedString("pick_up_anonym_age_check_yes"),
        MiasanmiaPaymentSingleton.getLocalizedString("pick_up_anonym_age_check_no"),
        dismissOk,
        dismissCancel)
}
