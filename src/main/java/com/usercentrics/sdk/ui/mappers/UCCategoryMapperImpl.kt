package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.ui.components.cards.UCCardPM
import com.usercentrics.sdk.ui.components.cards.UCCardTogglePM
import com.usercentrics.sdk.ui.mediators.CategoriesServicesMediator
import com.usercentrics.sdk.ui.mediators.UCToggleBinderHolder

internal class UCCategoryMapperImpl : UCCategoryMapper {

    override fun map(
        ui: UCCardUI,
        mainToggleBinderHolder: UCToggleBinderHolder?,
        bridge: CategoriesServicesMediator
    ): UCCardPM {
        return UCCardPM(
            id = ui.id,
            title = ui.title,
            description = ui.shortDescription,
            mainToggle = mainToggle(ui, mainToggleBinderHolder)
        )
    }
}

/**
 * The card's switch when it has one and the mediator gave it a binder.
 */
internal fun mainToggle(ui: UCCardUI, holder: UCToggleBinderHolder?): UCCardTogglePM? {
    val switchSettings = ui.mainSwitchSettings ?: return null
    return holder?.let {
        UCCardTogglePM(
            id = switchSettings.id,
            label = switchSettings.label,
            disabled = switchSettings.disabled,
            binderHolder = it
        )
    }
}
