package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.ui.components.cards.UCCardPM
import com.usercentrics.sdk.ui.mediators.CategoriesServicesMediator
import com.usercentrics.sdk.ui.mediators.UCToggleBinderHolder

/**
 * Turns a category card's settings into the card's presentation model.
 */
internal interface UCCategoryMapper {
    fun map(
        ui: UCCardUI,
        mainToggleBinderHolder: UCToggleBinderHolder?,
        bridge: CategoriesServicesMediator
    ): UCCardPM
}
