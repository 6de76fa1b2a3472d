package com.usercentrics.sdk.models.settings

/**
 * What a card shows of one service: its id, name, consent switch and where its cookie information
 * comes from.
 */
data class UCServiceDetails(
    val service: UCService,
) {
    val id: String get() = ServicesIdStrategy.id(service)
    val name: String get() = service.name
    val switchSettings: UCSwitchSettingsUI get() = UCSwitchSettingsUI(service)
    val deviceStorageDisclosureUrl: String? get() = service.deviceStorageDisclosureUrl
    val deviceStorage: UCDisclosuresObjectResponse? get() = service.deviceStorage
}
