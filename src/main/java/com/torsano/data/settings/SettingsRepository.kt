package com.torsano.data.settings

import com.torsano.domain.settings.entities.Settings

/** Where the SDK reads its settings from. */
interface SettingsRepository {
    /** The settings in force now. */
    fun getConfig(): Settings
}
