/*
 * Converts GraphQL video fragments into the UI's VideoStageState, either bare or wrapped in
 * StageState.Video. All three functions fill the same fields the same way. A null caption becomes
 * an empty string, subtitle and duration are turned into strings, and tags become Tag values. The
 * liveStream flag picks ContentDelivery.Live when true and OnDemand when false, and videoType
 * passes through toContentPaywall. The two stage mappers differ only in fragment type, poster
 * image path and how tags are read.
 */
package de.dradatec.miasanmia.ui.stages.video

import de.dradatec.graphql.fcbtv.fragment.FanappStageFragment
import de.dradatec.miasanmia.fanapp.fragment.StageFragment
import de.dradatec.miasanmia.fanapp.fragment.VideoFragment
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentPaywall
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.Tag
import de.dradatec.miasanmia.ui.stages.StageState

/**
 * Returns null when onVideoStage, its video or its videoFragment is missing, so a non-video stage
 * gives no state. Inside run the VideoFragment is the receiver, so caption, title and the other
 * names read that fragment's fields. A missing poster image leaves posterImage null.
 */
internal fun StageFragment.toVideoStage(): StageState.Video? {
    return onVideoStage?.video?.videoFragment
        ?.run {
            StageState.Video(
                VideoStageState(
                    caption = caption ?: "",
                    title = title,
                    subTitle = subtitle.toString(),
                    duration = duration.toString(),
                    kalturaId = kalturaId,
                    id = id,
                    posterImage = posterImage?.imagePresetFragment?.toImageSource(),
                    tags = tags.map { Tag(it.key, it.name) },
                    contentDelivery = if (liveStream) ContentDelivery.Live else ContentDelivery.OnDemand,
                    paywall = videoType.toContentPaywall()
                )
            )
        }
}

/**
 * Maps a VideoFragment the caller already holds, with the same field rules as toVideoStage but no
 * StageState wrapper.
 */
internal fun VideoFragment.toVideoStageState(): VideoStageState? {
    return VideoStageState(
        caption = caption ?: "",
        title = title,
        subTitle = subtitle.toString(),
        duration = duration.toString(),
        kalturaId = kalturaId,
        id = id,
        posterImage = posterImage?.imagePresetFragment?.toImageSource(),
        tags = tags.map { Tag(it.key, it.name) },
        contentDelivery = if (liveStream) ContentDelivery.Live else ContentDelivery.OnDemand,
        paywall = videoType.toContentPaywall()
    )
}

/**
 * Same mapping for the FanappStageFragment schema. Its tag list can hold null entries, and
 * mapNotNull drops them instead of failing. The poster is read through fanappImagePresetFragment.
 */
internal fun FanappStageFragment.toVideoStage(): StageState.Video? {
    return onVideoStage?.video?.fanappVideoDataFragment
        ?.run {
            StageState.Video(
                VideoStageState(
                    caption = caption ?: "",
                    title = title,
                    subTitle = subtitle.toString(),
                    duration = duration.toString(),
                    kalturaId = kalturaId,
                    id = id,
                    posterImage = posterImage?.fanappImagePresetFragment?.toImageSource(),
                    tags = tags.mapNotNull { it?.let { tag -> Tag(tag.key, tag.name) } },
                    contentDelivery = if (liveStream) ContentDelivery.Live else ContentDelivery.OnDemand,
                    paywall = videoType.toContentPaywall()
                )
            )
        }
}
