package com.torsano.domain.settings.theme

import com.torsano.data.settings.theme.SettingsTheme

/** Reads the theme block of the SDK's settings. */
class GetSettingsThemeUseCase(private val settings: () -> SettingsTheme?) {
    /** The settings' theme, or null while none is loaded. */
    fun execute(): SettingsTheme? = settings()

    /** The settings' theme, or the default theme while none is loaded. */
    fun getTheme(): SettingsTheme = execute() ?: SettingsTheme()
}
