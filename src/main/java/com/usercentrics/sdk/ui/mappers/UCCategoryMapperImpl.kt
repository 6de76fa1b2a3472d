package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.models.settings.UCServicesCardContent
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
        registerServices(ui, bridge)
        return UCCardPM(
            id = ui.id,
            title = ui.title,
            description = ui.shortDescription,
            mainToggle = mainToggle(ui, mainToggleBinderHolder)
        )
    }

    /**
     * Gives each of the category's services its switch's binder, and links them to the category's
     * switch when it has one.
     */
    private fun registerServices(ui: UCCardUI, bridge: CategoriesServicesMediator) {
        val services = (ui.content as? UCServicesCardContent)?.services ?: return
        val serviceIds = services.map { it.switchSettings.also { s -> bridge.binderFor(s.id, s.currentValue) }.id }
        ui.mainSwitchSettings?.let { bridge.registerDependants(it.id, serviceIds) }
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
