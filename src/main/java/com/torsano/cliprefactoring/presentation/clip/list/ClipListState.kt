package com.torsano.cliprefactoring.presentation.clip.list

import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.settings.entities.ClipPagingConfig

/**
 * What the clip list shows: the feed and its current clip, how its pages load, and what its
 * analytics report. [unviewedClipCount] counts the clips neither viewed nor ads and
 * [lastReadPosition] is the index of the last of them (-1 without one).
 */
internal data class ClipListState(
    val feedIdentifier: ClipKey,
    val currentClip: ClipModel?,
    val clipFeedModel: ClipFeedModel?,
    val isSingleClipNonFeedView: Boolean,
    val error: Boolean?,
    val message: String,
    val isRefreshing: Boolean,
    val hasMore: Boolean,
    val loadState: LoadState,
    val clipPagingConfig: ClipPagingConfig?,
    val storytellerSettings: SettingsTheme?,
    val theme: UiTheme.Theme,
    val openedReason: OpenedReason,
    val closedReason: ClosedReason,
    val viewedDurationSeconds: Int,
    val isAudioAudible: Boolean,
    val unviewedClipCount: Int,
    val lastReadPosition: Int,
    val hasMorePages: Boolean,
    val isLoading: Boolean = false,
)
