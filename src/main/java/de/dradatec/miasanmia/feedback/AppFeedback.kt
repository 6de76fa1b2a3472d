/*
 * Runs a two-step feedback dialog flow that starts by asking whether the user is happy. Yes leads
 * to a dialog offering to open the store listing, and no leads to a dialog offering to write a
 * feedback email. All dialog texts come from MiasanmiaPaymentSingleton.getLocalizedString, and the
 * store URL and mail address come from its appConfigArenaApp. startFeedbackProcess is the only
 * public entry; the private steps run only from dialog button callbacks.
 */
package de.dradatec.miasanmia.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.showAppDefaultDialog

object AppFeedback {

    /**
     * A null activity makes the whole flow a no-op.
     */
    fun startFeedbackProcess(act: Activity?) {
        act?.let {
            // The confirming button leads to the store-rating dialog and the declining button
            // leads to the email-offer dialog.
            showAppDefaultDialog(act,
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_happy),
                "",
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_yes),
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_no),
                dismissOk = {
                    feedbackRatePositive(act)
                },
                dismissCancel = {
                    feedbackRateNegative(act)
                })
        }
    }

    private fun feedbackRateNegative(act: Activity) {
        val title = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_unhappy)
        val noThanks = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_no_thanks)
        val txt = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_email)
        // The cancel callback is empty, so declining here ends the flow without further action.
        showAppDefaultDialog(act, title, "",
            txt, noThanks,
            dismissOk = {
                sendFeedbackMail(act)
            }, dismissCancel = {})

    }

    private fun feedbackRatePositive(act: Activity) {
        val title = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_rate)
        val rateNow = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_now)
        val noThanks = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_no_thanks)
        // Falls back to an empty link when the config or its Android store URL is missing.
        val link = MiasanmiaPaymentSingleton.appConfigArenaApp?.storeUrl?.android ?: ""
        showAppDefaultDialog(act, title, "",
            rateNow, noThanks,
            dismissOk = {
                MiasanmiaPaymentSingleton.linkOut(act, link)
            }, dismissCancel = {})

    }

    private fun sendFeedbackMail(act: Activity) {
        val text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_feedback_rate_email_subject)
        // Used when the config carries no feedback address.
        val email = MiasanmiaPaymentSingleton.appConfigArenaApp?.feedback?.email
            ?: "support@mail.example"
        val appversion = MiasanmiaPaymentSingleton.parentAppVersionName
        val osApiLevel = Build.VERSION.SDK_INT
        val info = "Infos:" +
                "\n OS API Level: $osApiLevel" +
                "\n Device: ${Build.MODEL} (${Build.PRODUCT})"
        // Fills the {VERSION} placeholder, e.g. "Feedback {VERSION}" with version "2.3" becomes
        // "Feedback 2.3"; a null version removes the placeholder.
        val subject = text.replace("{VERSION}", appversion ?: "")
        // ACTION_SENDTO with a "mailto:" URI targets mail apps, and the recipient is passed as an
        // array in EXTRA_EMAIL.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            type = "text/plain"
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, info)
        }
        // The chooser shows the recipient address as its title.
        act.startActivity(Intent.createChooser(intent, email))
    }
}
