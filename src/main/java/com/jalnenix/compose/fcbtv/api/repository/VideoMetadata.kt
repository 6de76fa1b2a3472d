/*
 * Holds the details shown for a video beyond its teaser: running time, tags and an optional short
 * link. It is marked @Immutable so Compose treats instances as stable. The companion provides a
 * blank value and a filled sample.
 */
package com.jalnenix.compose.fcbtv.api.repository

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.Tag
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionState
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Immutable
data class VideoMetadata(
    val duration: Duration?,
    val tags: List<Tag>,
    val shortUrl: UrlString?,
) {
    companion object {
        /**
         * Has no duration, no tags and no link; this is not the same as a fetch failure.
         */
        val empty: VideoMetadata =
            VideoMetadata(
                duration = null,
                tags = emptyList(),
                shortUrl = null,
            )

        /**
         * The duration adds 23 minutes and 16 seconds, 1396 seconds in total.
         */
        val dummy: VideoMetadata =
            VideoMetadata(
                duration = 23.toDuration(DurationUnit.MINUTES) + 16.toDuration(DurationUnit.SECONDS),
                tags = TagCollectionState.dummy.tags,
                shortUrl = UrlString.Complete.empty,
            )
    }
}
