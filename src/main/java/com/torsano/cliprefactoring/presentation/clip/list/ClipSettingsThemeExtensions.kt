package com.torsano.cliprefactoring.presentation.clip.list

import com.torsano.data.settings.theme.SettingsTheme

/** The player option that keeps the clips' mute state from one clip to the next. */
internal fun SettingsTheme.isPlayerOptionC(): Boolean = isMuteStatePersisted
