package com.torsano.cliprefactoring.presentation.clip.single

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.StorytellerCategory

internal fun ClipModel.isAd(): Boolean = isAd

internal fun ClipModel.isLive(): Boolean = isLive

/** The categories shown under the clip's title. */
internal val ClipModel.categoryDestinations: List<StorytellerCategory>
    get() = categories.filter { it.showInClips }

internal fun StorytellerCategory.isNavigable(): Boolean = availableForNavigation

/** The player layout with the eyebrow above the title, which the settings turn on. */
internal fun SettingsTheme.isPlayerOptionB(): Boolean = isEyebrowShown
