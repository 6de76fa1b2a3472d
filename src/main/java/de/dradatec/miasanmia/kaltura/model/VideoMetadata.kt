/*
 * Serializable bundle of a video's title, subline, category, paywall set, content delivery, id and
 * share link, with a default for every field, so callers pass only what they know.
 */
package de.dradatec.miasanmia.kaltura.model

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import java.io.Serializable

@Immutable
data class VideoMetadata(
    var title: String = "",
    var subline: String = "",
    var category: String? = null,
    val paywall: Set<ContentPaywall> = emptySet(),
    val contentDelivery: ContentDelivery = ContentDelivery.empty,
    var videoId: String? = null,
    var shareLink: String? = null
) : Serializable
