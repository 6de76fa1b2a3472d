package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.domain.settings.entities.ClipSettingsModel

/** Gives the clip player the settings that hold the feeds' paging config. */
class ClipGetPagingConfigUseCase(val settingsModel: ClipSettingsModel)
