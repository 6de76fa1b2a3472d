/*
 * Loads pages of news-search tiles for the Paging library, keyed by the offset of each page's
 * first result. load runs a network-only search in the channel for the current language and maps
 * every non-null result to a TileModel that also carries the total hit count. It then derives the
 * neighbouring keys from the offset, the requested size and that total. A null or failed response
 * becomes LoadResult.Error, so the pager shows an error state instead of the call throwing.
 */
package com.jalnenix.fcb.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalnenix.fcb.model.search.TileModel
import com.jalnenix.fcb.model.search.TileType
import de.dradatec.miasanmia.fanapp.NewsSearchQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.PageType

/**
 * Pages through the news search. The key is the offset of the page's first result; filterTypes
 * narrows the documents (for example to videos).
 */
class SearchPagingSource(
    private val presetQuery: String,
    private val pageType: PageType = PageType.ARTICLE,
    private val filterTypes: List<String>? = null,
) : PagingSource<Int, TileModel>() {

    /**
     * With no refresh key, a refresh loads with a null key, which load treats as offset 0, so it
     * starts again from the first result.
     */
    override fun getRefreshKey(state: PagingState<Int, TileModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TileModel> {
        val offset = params.key ?: 0
        val result = ApiService.apolloDataSource.fetchNewsSearch(
            FetchStrategy.NetworkOnly.toFetchPolicy(),
            getFcbChannelId(FcbLocalization.language),
            presetQuery,
            params.loadSize,
            offset,
            filterTypes,
        )
        return when (result) {
            null -> LoadResult.Error(IllegalStateException("No search response for \"$presetQuery\""))
            is Err -> LoadResult.Error(IllegalStateException("Search failed: ${result.error}"))
            is Ok -> {
                val search = result.value.newsSearch
                val tiles = search.onTeaserResultList.results.filterNotNull().map { it.toTile(search.total) }
                val next = offset + tiles.size
                // prevKey steps back by the requested size and stops at 0, and nextKey is the
                // offset just after the last tile. For example, offset 15, loadSize 15 and 15
                // tiles out of a total of 40 give prevKey 0 and nextKey 30, while a total of 30 or
                // an empty page ends the list.
                LoadResult.Page(
                    data = tiles,
                    prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                    nextKey = if (tiles.isEmpty() || next >= search.total) null else next,
                )
            }
        }
    }

    private fun NewsSearchQuery.Result.toTile(total: Int): TileModel = with(teaserFragment) {
        TileModel(
            type = when {
                // A source built for VIDEO marks every tile as a video whatever the result's own
                // page type; otherwise the result's pageType picks VIDEO, GALLERY or, for anything
                // else, TEASER.
                this@SearchPagingSource.pageType == PageType.VIDEO || this.pageType == PageType.VIDEO -> TileType.VIDEO
                this.pageType == PageType.GALLERY -> TileType.GALLERY
                else -> TileType.TEASER
            },
            id = id,
            title = teaserTitle,
            subtitle = teaserSubtitle,
            image = teaserImage.imagePresetFragment.toImageSource(),
            link = teaserLink,
            markers = markers,
            adMarker = adMarker?.rawValue,
            date = publicationDate,
            total = total,
        )
    }
}
