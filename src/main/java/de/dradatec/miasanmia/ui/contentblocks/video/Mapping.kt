/*
 * Converts three GraphQL fragment shapes that describe a video into one VideoState for the video
 * content block. Each mapping parses the id as a UUID and returns null if that fails. It then
 * fills in the titles, Kaltura id, duration, poster image, tags, delivery mode and paywall from
 * the video data. The mappings differ only in where the video data, title and subtitle come from.
 */
package de.dradatec.miasanmia.ui.contentblocks.video

import de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragment
import de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment
import de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentPaywall
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.Tag

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Reads video.videoFragment, takes the subtitle from the block itself and turns an empty block
 * title into null, so an empty title and a missing title both mean no title.
 */
internal fun VideoContentBlockFragment.toVideoState(): VideoState? {
    val fragmentData = video.videoFragment
    // Duration arrives in seconds, so 125 becomes 2m 5s. The caption is copied onto the poster
    // image source, and null tag entries are dropped.
    return VideoState(
        id = try {
            // For malformed text, UUID.fromString throws IllegalArgumentException, which lands in
            // the Throwable branch.
            Ok(UUID.fromString(this.id))
        } catch (e: CancellationException) {
            // Cancellation and JVM errors are rethrown so that a cancelled coroutine or a fatal
            // error is not silently swallowed here.
            throw e
        } catch (e: Error) {
            throw e
        } catch (e: Throwable) {
            // Any other failure becomes Err. When unwrapOr then yields null, the elvis returns
            // null from the whole function and no VideoState is built.
            Err(e)
        }.unwrapOr(null) ?: return null,
        title = this.title?.takeIf { it.isNotEmpty() },
        videoTitle = fragmentData.title,
        subtitle = this.subtitle.orEmpty(),
        kalturaId = fragmentData.kalturaId,
        duration = fragmentData.duration.toDuration(DurationUnit.SECONDS),
        posterImage = fragmentData.posterImage?.imagePresetFragment
            ?.toImageSource()
            ?.copy(caption = fragmentData.caption),
        tags = fragmentData.tags.mapNotNull { it?.let { tag -> Tag(tag.key, tag.name) } },
        contentDelivery = when (fragmentData.liveStream) {
            // liveStream is a non-null Boolean here, so these two branches are exhaustive.
            true -> ContentDelivery.Live
            false -> ContentDelivery.OnDemand
        },
        paywall = fragmentData.videoType.toContentPaywall(),
    )
}

/**
 * Follows the same steps but reads video.fanappVideoDataFragment, keeps the block title as given,
 * even when empty, and takes the subtitle from the video data.
 */
internal fun FanappVideoContentBlockFragment.toVideoState(): VideoState? {
    val fragmentData = video.fanappVideoDataFragment
    return VideoState(
        id = try {
            Ok(UUID.fromString(this.id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Error) {
            throw e
        } catch (e: Throwable) {
            Err(e)
        }.unwrapOr(null) ?: return null,
        title = this.title,
        videoTitle = fragmentData.title,
        subtitle = fragmentData.subtitle.orEmpty(),
        kalturaId = fragmentData.kalturaId,
        duration = fragmentData.duration.toDuration(DurationUnit.SECONDS),
        posterImage = fragmentData.posterImage?.fanappImagePresetFragment
            ?.toImageSource()
            ?.copy(caption = fragmentData.caption),
        tags = fragmentData.tags.mapNotNull { it?.let { tag -> Tag(tag.key, tag.name) } },
        contentDelivery = when (fragmentData.liveStream) {
            true -> ContentDelivery.Live
            false -> ContentDelivery.OnDemand
        },
        paywall = fragmentData.videoType.toContentPaywall(),
    )
}

/**
 * Maps bare video data with no enclosing block, so title is always null and only videoTitle
 * carries a name.
 */
internal fun FanappVideoDataFragment.toVideoState(): VideoState? {
    return VideoState(
        id = try {
            Ok(UUID.fromString(this.id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Error) {
            throw e
        } catch (e: Throwable) {
            Err(e)
        }.unwrapOr(null) ?: return null,
        title = null,
        videoTitle = this.title,
        subtitle = this.subtitle.orEmpty(),
        kalturaId = this.kalturaId,
        duration = this.duration.toDuration(DurationUnit.SECONDS),
        posterImage = this.posterImage?.fanappImagePresetFragment
            ?.toImageSource()
            ?.copy(caption = this.caption),
        tags = this.tags.mapNotNull { it?.let { tag -> Tag(tag.key, tag.name) } },
        contentDelivery = when (this.liveStream) {
            true -> ContentDelivery.Live
            false -> ContentDelivery.OnDemand
        },
        paywall = this.videoType.toContentPaywall(),
    )
}
