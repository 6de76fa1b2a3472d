/*
 * Carries a channel's optional header logo URL and UI theme settings.
 */
package com.jalnenix.fcb.repositories

public data class ChannelConfig(
    val headerLogo: String?,
    val uiTheme: UiThemeConfig?,
)
