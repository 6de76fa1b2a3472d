/*
 * Holds the immutable data for one video content block: its display texts, Kaltura id, runtime,
 * poster, tags, paywall set and delivery mode, plus a fixed sample instance.
 */
package de.dradatec.miasanmia.ui.contentblocks.video

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.Tag
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Immutable
data class VideoState(
    val id: UUID,
    val title: String?,
    val videoTitle: String,
    val subtitle: String,
    val kalturaId: String,
    val duration: Duration,
    val posterImage: ImageSource?,
    val tags: List<Tag>,
    val paywall: Set<ContentPaywall>,
    val contentDelivery: ContentDelivery,
) {
    companion object {
        /**
         * The sample is built once, when the companion is first initialized, so its random UUID
         * stays the same for the life of the process; it has no poster, no tags and a runtime of
         * 145 seconds (2:25).
         */
        val dummy: VideoState = run {
            VideoState(
                id = UUID.randomUUID(),
                title = "Title",
                videoTitle = "Das ist der Beispielverein",
                subtitle = "Im Video",
                kalturaId = "12345",
                posterImage = null,
                duration = 145.seconds,
                paywall = setOf(ContentPaywall.TvPlus),
                contentDelivery = ContentDelivery.OnDemand,
                tags = emptyList(),
            )
        }
    }
}
