package com.torsano.cliprefactoring.presentation.clip.list

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State the clip list screen shares with its view model: the analytics context its events carry,
 * whether the feed is still loading and whether the error banner shows.
 */
class ClipListSharedState(val analyticsData: HashMap<String, String>?) {
    val loadingState = MutableStateFlow(false)
    val bannerState = MutableStateFlow(false)
}
