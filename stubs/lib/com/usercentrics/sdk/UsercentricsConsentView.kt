// Stands in for the consent SDK's predefined UI (com.usercentrics.sdk, not served by any registry) that
// Usercentrics.getPredefinedUI hands the copied UsercentricsActivity: like the banner, a plain list of the
// services of the settings, each with a switch, and buttons that save what the user picks and dismiss.
package com.usercentrics.sdk

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import com.usercentrics.sdk.ui.PredefinedUISettings

internal class UsercentricsConsentView(
    context: Context,
    private val sdk: UsercentricsSDK,
    private val settings: PredefinedUISettings,
    private val onDismiss: () -> Unit,
) : UCPredefinedUI(context) {

    private val consents = sdk.getConsents()
    private val switches = consents.map { consent ->
        Switch(context).apply {
            text = consent.dataProcessor
            isChecked = consent.status
            isEnabled = !consent.isEssential
        }
    }

    init {
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(context).apply {
            text = "Privacy settings"
            textSize = 20f
            settings.getCustomFont()?.let { typeface = it }
        })
        switches.forEach { content.addView(it) }
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(button("Accept all") { sdk.acceptAll(UsercentricsConsentType.EXPLICIT) })
        buttons.addView(button("Deny all") { sdk.denyAll(UsercentricsConsentType.EXPLICIT) })
        buttons.addView(button("Save") {
            sdk.saveDecisions(consents.mapIndexed { i, c -> UserDecision(c.templateId, switches[i].isChecked) }, UsercentricsConsentType.EXPLICIT)
        })
        content.addView(buttons)
        addView(ScrollView(context).apply { addView(content) }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.TOP))
    }

    private fun button(label: String, save: () -> Unit) = Button(context).apply {
        text = label
        setOnClickListener {
            save()
            onDismiss()
        }
    }

    /** Back closes the screen without saving only when the settings allow closing it. */
    override fun onBackButtonPress() {
        if (settings.getShowCloseButton()) onDismiss()
    }
}
