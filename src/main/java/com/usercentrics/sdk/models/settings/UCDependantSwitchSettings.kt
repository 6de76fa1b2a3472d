/*
 * Pairs an id with switch UI settings, both derivable from one service through the secondary
 * constructor.
 */
package com.usercentrics.sdk.models.settings

data class UCDependantSwitchSettings(
    val id: String,
    val switchSettings: UCSwitchSettingsUI
) {
    constructor(service: UCService) : this(
        ServicesIdStrategy.id(service),
        UCSwitchSettingsUI(service),
    )
}
