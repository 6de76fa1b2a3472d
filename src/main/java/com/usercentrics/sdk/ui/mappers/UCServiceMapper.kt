package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.ui.components.cards.UCCardPM
import com.usercentrics.sdk.ui.mediators.CategoriesServicesMediator
import com.usercentrics.sdk.ui.mediators.UCToggleBinderHolder

/**
 * Turns a service card's settings into the card's presentation model.
 */
internal interface UCServiceMapper {
    fun map(
        ui: UCCardUI,
        mainToggleBinderHolder: UCToggleBinderHolder?,
        bridge: CategoriesServicesMediator,
        labels: UCInternationalizationLabels
    ): UCCardPM
}
