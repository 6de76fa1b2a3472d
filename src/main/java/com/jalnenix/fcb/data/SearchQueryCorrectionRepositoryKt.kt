/*
 * Gives ApiService access to the correction repository and flattens the nested query response to
 * its suggestion list.
 */
package com.jalnenix.fcb.data

import de.dradatec.miasanmia.fanapp.SearchQueryCorrectionQuery
import de.dradatec.miasanmia.graphql.module.ApiService

/**
 * Each read builds a new repository.
 */
public val ApiService.searchQueryCorrectionRepository: SearchQueryCorrectionRepository
    get() = SearchQueryCorrectionRepository(apolloDataSource)

/**
 * Null if any level is absent.
 */
internal fun SearchQueryCorrectionQuery.Data.toList() = teasers.resultAppendix?.onSearchResultAppendix?.queryCorrectionSuggestions
