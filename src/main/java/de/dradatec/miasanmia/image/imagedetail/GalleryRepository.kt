/*
 * Fetches one gallery through ApolloDataSource and maps the GraphQL data to a Gallery. Transport
 * failures and responses with no usable gallery are reported through one error type. Every result
 * is logged before it is returned.
 */
package de.dradatec.miasanmia.image.imagedetail

import com.apollographql.apollo3.exception.ApolloException

import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr

class GalleryRepository(private val apolloDataSource: ApolloDataSource) {
    /**
     * Returns Ok only when the fetch succeeds and the data holds a gallery with at least one
     * image; in every other case it returns Err.
     */
    suspend fun getGallery(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        galleryId: GalleryId,
    ): Try<Gallery, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // The fetch strategy is converted with toFetchPolicy, the gallery id is sent as its raw
        // value, and limit is left null.
        val response = apolloDataSource.fetchGallery(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            channelId = channelId,
            galleryId = galleryId.raw,
            limit = null,
        )
        // Transport errors pass through unchanged, while a null from toGallery becomes Err through
        // resultOr and is then replaced by domainError; logError tags either outcome with the
        // class's simple name.
        return when (response) {
            is Err -> Err(response.error)
            // A response without a usable gallery is reported as a domain error
            is Ok -> when (val result = response.value.toGallery().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> result
            }
        }.logError(GalleryRepository::class.java.simpleName)
    }
}
