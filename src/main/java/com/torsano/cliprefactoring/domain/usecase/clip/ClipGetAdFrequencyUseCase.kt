package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.domain.settings.entities.ClipSettingsModel

/** Gives the clip player the settings that say how often an ad follows the clips. */
class ClipGetAdFrequencyUseCase(val settingsModel: ClipSettingsModel)
