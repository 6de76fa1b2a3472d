/*
 * Builds the metadata repository from an ApiService and maps a feed config response to its
 * live-ticker id.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailMetadata

import de.dradatec.miasanmia.fanapp.MatchFeedConfigQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.TickerId
import de.dradatec.miasanmia.type.MatchSubPageType

// region factory
fun ApiService.getMatchDetailMetadataRepository() =
    MatchDetailMetadataRepository(apolloDataSource)
// endregion

// region data mapping
internal fun MatchFeedConfigQuery.Data.toMatchDetailMetadata(): MatchDetailMetadata? {
    // Returning null here is what the repository turns into a domain error.
    val page = matchPage ?: return null
    // Only the first LIVETICKER sub-page counts; without one, the metadata is still built with a
    // null ticker id.
    val tickerId = page.subPages
        .firstOrNull { it.matchSubPageType == MatchSubPageType.LIVETICKER }
        ?.matchSubPageData
        ?.onLiveticker?.livetickerId
        ?.let(::TickerId)

    return MatchDetailMetadata(tickerId)
}
// endregion
