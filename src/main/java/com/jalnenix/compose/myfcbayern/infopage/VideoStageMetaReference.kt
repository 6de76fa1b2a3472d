/*
 * Wraps VideoHelper.metaFrom as a function object that turns a video stage state into video
 * metadata, for use wherever such a function is expected.
 */
package com.jalnenix.compose.myfcbayern.infopage

import com.jalnenix.fcb.utils.helper.VideoHelper
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.ui.stages.video.VideoStageState

@Suppress("ClassNaming", "PrivateClass")
internal class VideoStageMetaReference : (VideoStageState) -> VideoMetadata {

    override fun invoke(state: VideoStageState): VideoMetadata = VideoHelper.metaFrom(state)
}
