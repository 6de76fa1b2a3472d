package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.domain.settings.entities.ClipSettingsModel

/** Gives the clip player the settings that say after which clip the first ad goes. */
class ClipGetAdInitialIndexUseCase(val settingsModel: ClipSettingsModel)
