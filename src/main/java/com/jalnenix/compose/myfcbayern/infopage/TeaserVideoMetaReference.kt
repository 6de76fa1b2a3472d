/*
 * Wraps VideoHelper.metaFrom as a function object that turns a teaser video state into video
 * metadata.
 */
package com.jalnenix.compose.myfcbayern.infopage

import com.jalnenix.fcb.utils.helper.VideoHelper
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.ui.teaser.TeaserState

@Suppress("ClassNaming", "PrivateClass")
internal class TeaserVideoMetaReference : (TeaserState.Video) -> VideoMetadata {

    override fun invoke(state: TeaserState.Video): VideoMetadata = VideoHelper.metaFrom(state)
}
