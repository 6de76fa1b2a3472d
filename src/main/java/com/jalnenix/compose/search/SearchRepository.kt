/*
 * Builds Paging 3 flows of search results for a query, one for news and one for videos only. Each
 * call creates its own `Pager`, so every call returns an independent flow whose results start at
 * key 0.
 */
package com.jalnenix.compose.search

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.jalnenix.fcb.data.SearchPagingSource
import de.dradatec.miasanmia.type.PageType

class SearchRepository {

    /**
     * The first load fetches `loadSize` items and each later page fetches 15. For example, with a
     * `loadSize` of 30 the first page has 30 items and the next page has 15.
     */
    fun fetchNews(query: String, loadSize: Int) = Pager(
        config = PagingConfig(
            pageSize = 15,
            enablePlaceholders = false,
            initialLoadSize = loadSize
        ),
        initialKey = 0,
        pagingSourceFactory = {
            SearchPagingSource(presetQuery = query)
        }
    ).flow

    fun fetchVideos(query: String, loadSize: Int) = Pager(
        config = PagingConfig(
            pageSize = 15,
            enablePlaceholders = false,
            initialLoadSize = loadSize
        ),
        initialKey = 0,
        pagingSourceFactory = {
            SearchPagingSource(presetQuery = query, PageType.VIDEO,  listOf("VideoDocument"))
        }
    ).flow
}
