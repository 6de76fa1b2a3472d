package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.models.settings.UCSingleServiceCardContent
import com.usercentrics.sdk.ui.components.UCCookiesDialogPM
import com.usercentrics.sdk.ui.components.UCLinkPM
import com.usercentrics.sdk.ui.components.UCLinkStyle
import com.usercentrics.sdk.ui.components.cards.UCCardPM
import com.usercentrics.sdk.ui.mediators.CategoriesServicesMediator
import com.usercentrics.sdk.ui.mediators.UCToggleBinderHolder

/**
 * The callbacks are only captured by the built models; mapping itself invokes none of them.
 */
internal class UCServiceMapperImpl(
    private val onUrlClick: (url: String) -> Unit,
    private val onShowCookiesDialog: (UCCookiesDialogPM) -> Unit
) : UCServiceMapper {

    override fun map(
        ui: UCCardUI,
        mainToggleBinderHolder: UCToggleBinderHolder?,
        bridge: CategoriesServicesMediator,
        labels: UCInternationalizationLabels
    ): UCCardPM {
        return UCCardPM(
            id = ui.id,
            title = ui.title,
            description = ui.shortDescription,
            mainToggle = mainToggle(ui, mainToggleBinderHolder),
            links = listOfNotNull(cookieInfoLink(ui, labels))
        )
    }

    /**
     * A link opening the cookie-info dialog, for a service whose storage disclosures are at a URL.
     */
    private fun cookieInfoLink(ui: UCCardUI, labels: UCInternationalizationLabels): UCLinkPM? {
        val service = (ui.content as? UCSingleServiceCardContent)?.service ?: return null
        val url = service.deviceStorageDisclosureUrl?.takeIf { it.isNotBlank() } ?: return null
        return UCLinkPM(
            label = labels.general.readMore,
            onClick = { onShowCookiesDialog(UCCookiesDialogPM(url = url, disclosures = null)) },
            style = UCLinkStyle.SMALL
        )
    }
}
