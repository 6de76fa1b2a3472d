package com.torsano.data.settings

/** Where the SDK reads its settings from. */
interface SettingsRepository
