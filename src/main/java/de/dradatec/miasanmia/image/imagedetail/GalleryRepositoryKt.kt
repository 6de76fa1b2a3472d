/*
 * Builds a GalleryRepository from the data source of ApiService. It also maps the gallery query's
 * data to the domain Gallery, which the repository applies to each successful response.
 */
@file:JvmName("GalleryRepositoryKt")

package de.dradatec.miasanmia.image.imagedetail

import de.dradatec.graphql.FanappGalleryQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.toNonEmptyOrNull

fun ApiService.getGalleryRepository(): GalleryRepository = GalleryRepository(apolloDataSource)

/**
 * Returns null when the data has no gallery or the gallery has no images, so every Gallery built
 * here carries at least one image.
 */
internal fun FanappGalleryQuery.Data.toGallery(): Gallery? {
    return gallery?.let { graphqlGallery ->
        val channelId = ChannelId(graphqlGallery.channelId)
        val title = graphqlGallery.pageTitle
        val author = graphqlGallery.author
        // The publication date is turned into a string with toString and then parsed with
        // parseAsOffsetDateTime.
        val publicationDate = graphqlGallery.publicationDate.toString().parseAsOffsetDateTime()
        // Each image's preset fragment is converted to an ImageSource, keeping the order of the
        // query result.
        graphqlGallery.images
            .map { it.image.fanappImagePresetFragment.toImageSource() }
            .toNonEmptyOrNull()?.let { images ->
                Gallery(
                    channelId = channelId,
                    title = title,
                    images = images,
                    author = author,
                    publicationDate = publicationDate,
                )
            }
    }
}
