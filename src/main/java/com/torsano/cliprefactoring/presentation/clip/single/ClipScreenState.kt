package com.torsano.cliprefactoring.presentation.clip.single

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * What one clip page draws: the clip, the SDK theme and the theme the clip feed's settings send.
 */
data class ClipScreenState(
    val clip: ClipModel,
    val theme: UiTheme.Theme,
    val settingsTheme: SettingsTheme?,
)
