package com.jalnenix.fcb.data

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.type.PageType

/**
 * Spelling suggestions for a search; null when there are none or the request failed.
 */
class SearchQueryCorrection {

    suspend fun get(query: String, pageType: PageType): List<String>? =
        when (val result = ApiService.searchQueryCorrectionRepository.getSearchQueryCorrections(FetchStrategy.NetworkOnly, query)) {
            is Ok -> result.value
            is Err -> null
        }
}
