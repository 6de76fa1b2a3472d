/*
 * Immutable data for one gallery: channel, title, an image list that can never be empty, and an
 * optional author and publication date.
 */
package de.dradatec.miasanmia.image.imagedetail

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.NonEmpty

import java.time.OffsetDateTime

@Immutable
data class Gallery(
    val channelId: ChannelId,
    val title: String,
    val images: NonEmpty<ImageSource>,
    val author: String?,
    val publicationDate: OffsetDateTime?,
)
