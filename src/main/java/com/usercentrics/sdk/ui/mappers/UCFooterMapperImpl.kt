/*
 * Builds the footer presentation model from footer settings and wires each element to a callback
 * given at construction. map assembles three independent parts: an optional provider link, an
 * optional opt-out switch and rows of buttons. The rows are built in a fixed order: accept/deny,
 * OK, save, then manage. Each row goes through addIfNotEmpty, including the empty lists the
 * getters return when their setting is null.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.UCFooterSettings
import com.usercentrics.sdk.ui.components.UCFooterButtonPM
import com.usercentrics.sdk.ui.components.UCFooterPM
import com.usercentrics.sdk.ui.components.UCFooterSwitchPM
import com.usercentrics.sdk.ui.components.UCProviderLinkPM
import com.usercentrics.sdk.ui.extensions.addIfNotEmpty

/**
 * The callbacks are stored and attached to the models; mapping itself never calls them, so they
 * run only when the UI triggers a model's handler.
 */
internal class UCFooterMapperImpl(
    private val onOpenUrl: (url: String) -> Unit,
    private val onOptOutSwitchChanged: (newState: Boolean) -> Unit,
    private val onSaveSettings: () -> Unit,
    private val onOkSettings: () -> Unit,
    private val onAcceptAllSettings: () -> Unit,
    private val onDenyAllSettings: () -> Unit,
    private val onManageSettings: () -> Unit,
) : UCFooterMapper {
    override fun map(footerSettings: UCFooterSettings): UCFooterPM =
        UCFooterPM(
            provider = provider(footerSettings),
            buttons = buttons(footerSettings),
            optOutSwitch = optOutSwitch(footerSettings)
        )

    /**
     * Returns null when poweredBy is disabled. Otherwise the two labels are joined with one space,
     * so label "Powered by" and urlLabel "Site" give "Powered by Site". The url is read inside the
     * lambda, at click time.
     */
    private fun provider(settings: UCFooterSettings): UCProviderLinkPM? {
        return when (settings.poweredBy.isEnabled) {
            true -> UCProviderLinkPM(
                text = "${settings.poweredBy.label} ${settings.poweredBy.urlLabel}",
                onClick = { onOpenUrl(settings.poweredBy.url) }
            )
            else -> null
        }
    }

    /**
     * There is no switch unless optOutToggle is set. The switch's starting state comes from
     * optOutToggleInitialValue, not from the toggle, and onOptOutSwitchChanged is passed through
     * unchanged.
     */
    private fun optOutSwitch(settings: UCFooterSettings): UCFooterSwitchPM? {
        return settings.optOutToggle?.let {
            UCFooterSwitchPM(
                label = it.label,
                onChange = onOptOutSwitchChanged,
                isActive = settings.optOutToggleInitialValue
            )
        }
    }

    /**
     * Each getter adds one row, so the list holds at most four rows, in the order of the calls
     * below.
     */
    private fun buttons(settings: UCFooterSettings): List<List<UCFooterButtonPM>> {
        return mutableListOf<List<UCFooterButtonPM>>().apply {
            addIfNotEmpty(getButtonsTypeAllIfNeeded(settings))
            addIfNotEmpty(getOkButtonIfNeeded(settings))
            addIfNotEmpty(getSaveButtonIfNeeded(settings))
            addIfNotEmpty(getManageSettingsButtonIfNeeded(settings))
        }
    }

    /**
     * Accept-all and deny-all share one row, with accept first. Either may be missing, so the row
     * can hold two buttons, one or none.
     */
    private fun getButtonsTypeAllIfNeeded(settings: UCFooterSettings): List<UCFooterButtonPM> {
        return mutableListOf<UCFooterButtonPM>().apply {
            settings.acceptAll?.let { add(UCFooterButtonPM(it.label, onClick = onAcceptAllSettings, it.customization)) }
            settings.denyAll?.let { add(UCFooterButtonPM(it.label, onClick = onDenyAllSettings, it.customization)) }
        }
    }

    /**
     * This getter and the two below return an empty list instead of null when their setting is
     * missing, so buttons can treat every row alike.
     */
    private fun getOkButtonIfNeeded(settings: UCFooterSettings): List<UCFooterButtonPM> {
        return settings.okButton?.let {
            listOf(UCFooterButtonPM(it.label, onClick = onOkSettings, it.customization))
        } ?: listOf()
    }

    private fun getSaveButtonIfNeeded(settings: UCFooterSettings): List<UCFooterButtonPM> {
        return settings.saveSettings?.let {
            listOf(UCFooterButtonPM(it.label, onClick = onSaveSettings, it.customization))
        } ?: listOf()
    }

    private fun getManageSettingsButtonIfNeeded(settings: UCFooterSettings): List<UCFooterButtonPM> {
        return settings.manageSettings?.let {
            listOf(UCFooterButtonPM(it.label, onClick = onManageSettings, it.customization))
        } ?: listOf()
    }
}
