/*
 * Fetches one gallery through the Apollo data source and turns the query data into a Gallery
 * value. getGallery maps the fetch strategy to a fetch policy, passes fetch errors on unchanged
 * and converts successful data with toGallery. The result is logged under the repository's class
 * name before it is returned, whether it is a success or an error. getGalleryRepository builds a
 * repository from an ApiService's data source.
 */
package com.jalnenix.fcb.repositories.temp

import com.apollographql.apollo3.exception.ApolloException

import de.dradatec.graphql.FanappGalleryQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.toNonEmptyOrNull

class GalleryRepository(
    private val apolloDataSource: ApolloDataSource,
) {
    suspend fun getGallery(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        contentId: ContentId,
    ): Try<Gallery, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        val result: Try<Gallery, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
            when (val response = apolloDataSource.fetchGallery(
                fetchStrategy.toFetchPolicy(),
                channelId,
                contentId.raw,
                null
            )) {
                is Err -> response
                // A missing gallery or one without images is reported as a domain error
                is Ok -> when (val gallery = response.value.toGallery().resultOr(Unit)) {
                    is Err -> Err(domainError())
                    is Ok -> gallery
                }
            }
        return result.logError(GalleryRepository::class.java.simpleName)
    }
}


fun ApiService.getGalleryRepository(): GalleryRepository = GalleryRepository(apolloDataSource)


/**
 * Returns null both when the data has no gallery and when it has no images, so callers cannot tell
 * these two cases apart.
 */
private fun FanappGalleryQuery.Data.toGallery(): Gallery? {
    val gallery = this.gallery ?: return null
    val channelId = ChannelId(gallery.channelId)
    val title = gallery.pageTitle
    // Each image's preset fragment becomes one ImageSource, in list order, and toNonEmptyOrNull
    // gives null for an empty list.
    val images = gallery.images.map { image ->
        image.image.fanappImagePresetFragment.toImageSource()
    }.toNonEmptyOrNull() ?: return null
    return Gallery(
        channelId = channelId,
        title = title,
        images = images
    )
}
