package com.torsano.domain.ads.ports

import android.app.Activity
import android.content.Context
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * What an ad module needs to build an ad view: the context and activity to build it in, the
 * player's theme and state, and (once set) the clip the ad is designated to.
 */
class AdContext(
    val context: Context,
    val activity: Activity?,
    val uiTheme: UiTheme?,
    val isStory: Boolean,
    val isMuted: Boolean,
    val showMuteButton: Boolean,
    val clipsActionButtonFullWidth: Boolean,
    val isEmbeddedClips: Boolean,
    val isBottomBanner: Boolean,
) {
    /** The clip the ad is requested for, or null while the context serves no one clip. */
    var designatedClipId: String? = null
        private set

    fun setDesignatedEntity(clipId: String) {
        designatedClipId = clipId
    }
}
