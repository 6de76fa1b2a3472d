// Stands in for the consent SDK's banner (com.usercentrics.sdk, not served by any registry): a plain
// dialog that lists the services of the settings, each with a switch, and saves what the user picks.
package com.usercentrics.sdk

import android.app.AlertDialog
import android.content.Context
import com.usercentrics.sdk.models.settings.UsercentricsConsentType

class UsercentricsBanner(
    private val context: Context,
    private val bannerSettings: BannerSettings? = null,
) {
    private var dialog: AlertDialog? = null

    /**
     * Unlike the SDK's banner, whose first and second layers show different screens, both layers
     * here open the same plain dialog.
     */
    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) = show(callback)

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) = show(callback)

    fun dismiss() {
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
    }

    private fun show(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val sdk = UsercentricsSDK.getInstance()
        val consents = sdk.getConsents()
        val checked = BooleanArray(consents.size) { consents[it].status }
        var answered = false
        fun answer(interaction: UsercentricsUserInteraction, saved: List<UsercentricsServiceConsent>) {
            answered = true
            callback(UsercentricsConsentUserResponse(interaction, saved, sdk.controllerId))
        }
        val builder = AlertDialog.Builder(context)
            .setTitle("Privacy settings")
            .setMultiChoiceItems(consents.map { it.dataProcessor }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton("Accept all") { _, _ ->
                answer(UsercentricsUserInteraction.ACCEPT_ALL, sdk.acceptAll(UsercentricsConsentType.EXPLICIT))
            }
            .setNegativeButton("Deny all") { _, _ ->
                answer(UsercentricsUserInteraction.DENY_ALL, sdk.denyAll(UsercentricsConsentType.EXPLICIT))
            }
            .setNeutralButton("Save") { _, _ ->
                val decisions = consents.mapIndexed { i, c -> UserDecision(c.templateId, checked[i]) }
                answer(UsercentricsUserInteraction.GRANULAR, sdk.saveDecisions(decisions, UsercentricsConsentType.EXPLICIT))
            }
            .setOnDismissListener {
                if (!answered) callback(UsercentricsConsentUserResponse(UsercentricsUserInteraction.NO_INTERACTION, sdk.getConsents(), sdk.controllerId))
            }
        // Of the banner settings only the general background color is applied here, while the
        // SDK's banner also applies the other style settings such as fonts and button colors.
        dialog = builder.show().also { shown ->
            bannerSettings?.generalStyleSettings?.backgroundColor?.let {
                shown.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(it))
            }
        }
    }
}
