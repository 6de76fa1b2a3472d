/*
 * Loads teaser lists from the GraphQL data source, either by tag search or by content-list id, and
 * turns the query data into TeaserList values, also exposed as a paged Flow. getTeaserList picks
 * one of two private fetchers by SearchId variant. Each fetcher passes the fetch policy, a channel
 * id derived from the current localization language, count and offset, converts successful data,
 * and hands the result to logError. getPagedVideoTeasers connects a Pager to TeaserPagingSource,
 * whose load turns page numbers into count and offset for getTeaserList with network-only
 * fetching.
 */
package de.dradatec.miasanmia.overviewscreen

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.apollographql.apollo3.exception.ApolloException

import de.dradatec.graphql.FanappContentListQuery
import de.dradatec.miasanmia.fanapp.fcbtv.TagSearchQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.checkedMinus
import de.dradatec.miasanmia.tools.getFcbTvChannelId
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.Tag
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserList
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.toTeaserState

import kotlinx.coroutines.flow.Flow

class TeaserListRepository(
    private val apolloDataSource: ApolloDataSource,
) {
    /**
     * A ByTag search carries one tag, which is wrapped in a single-element list because the tag
     * path takes a list of tags.
     */
    suspend fun getTeaserList(
        fetchStrategy: FetchStrategy,
        searchId: SearchId,
        offset: Int,
        count: Int
    ): Try<TeaserList, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        when (searchId) {
            is SearchId.ByTag -> getTeaserListViaTags(
                fetchStrategy = fetchStrategy,
                tags = listOf(searchId.tag),
                offset = offset,
                count = count,
            )
            is SearchId.ByContent -> getTeaserListViaContentId(
                fetchStrategy = fetchStrategy,
                contentId = searchId.contentId,
                offset = offset,
                count = count,
            )
        }

    private suspend fun getTeaserListViaContentId(
        fetchStrategy: FetchStrategy,
        contentId: ContentId,
        offset: Int,
        count: Int
    ): Try<TeaserList, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // A fetch Err is returned unchanged. On Ok, the converted TeaserList goes through
        // resultOr(Unit), and any Err from that is replaced by domainError(), so callers see only
        // the shared ApolloClientError type.
        val result = when (val fetched = apolloDataSource.fetchContentList(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            channelId = getFcbTvChannelId(FcbLocalization.language),
            contentListId = contentId.raw,
            count = count,
            offset = offset,
        )) {
            is Err -> fetched
            is Ok -> when (val mapped = fetched.value.toTeaserList().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> mapped
            }
        }
        return result.logError(TeaserListRepository::class.java.simpleName)
    }

    private suspend fun getTeaserListViaTags(
        fetchStrategy: FetchStrategy,
        tags: List<Tag>,
        offset: Int,
        count: Int
    ): Try<TeaserList, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // This follows the content-id path step for step, but it queries by the tags' keys instead
        // of by a content-list id.
        val result = when (val fetched = apolloDataSource.fetchTagList(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            channelId = getFcbTvChannelId(FcbLocalization.language),
            tags = tags.map { it.key },
            count = count,
            offset = offset,
        )) {
            is Err -> fetched
            is Ok -> when (val mapped = fetched.value.toTeaserList().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> mapped
            }
        }
        return result.logError(TeaserListRepository::class.java.simpleName)
    }

    fun getPagedVideoTeasers(
        searchId: SearchId,
    ): Flow<PagingData<TeaserState>> {
        // The same 15 is used for pageSize and initialLoadSize, so every load has the same size
        // and pageNo times loadSize stays a correct offset; for example, page 2 starts at offset
        // 30.
        val itemsPerLoad = 15
        // Paging starts at key 0. The factory builds a new TeaserPagingSource each time it is
        // called, because Paging needs a fresh source after invalidation.
        return Pager(
            config = PagingConfig(
                pageSize = itemsPerLoad,
                enablePlaceholders = false,
                initialLoadSize = itemsPerLoad,
            ),
            initialKey = 0,
            pagingSourceFactory = {
                TeaserPagingSource(
                    query = { count, offset ->
                        getTeaserList(
                            fetchStrategy = FetchStrategy.NetworkOnly,
                            searchId = searchId,
                            offset = offset,
                            count = count,
                        )
                    }
                )
            }
        ).flow
    }
}

/**
 * Builds a repository backed by this ApiService's apolloDataSource.
 */
fun ApiService.getTeaserListRepository(): TeaserListRepository =
    TeaserListRepository(
        apolloDataSource = this.apolloDataSource,
    )

/**
 * Results whose fragment maps to null through toTeaserState are dropped, so teasers can hold fewer
 * items than total counts.
 */
private fun FanappContentListQuery.Data.toTeaserList() = TeaserList(
    total = contentlist.total,
    teasers = contentlist.results.mapNotNull { item -> item.fanappTeaserFragment.toTeaserState() }
)

/**
 * Tag search results are mapped the same way, with unmappable teasers dropped.
 */
private fun TagSearchQuery.Data.toTeaserList() = TeaserList(
    total = this.tagSearch.total,
    teasers = tagSearch.results.mapNotNull { item -> item.teaserFragment.toTeaserState() }
)

// The query takes the number of items to load first, then the offset of the first item.
private class TeaserPagingSource(
    val query: suspend (Int, Int) -> Try<TeaserList, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
) : PagingSource<Int, TeaserState>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TeaserState> {
        // A missing key is treated as page 0.
        val pageNo = params.key ?: 0
        val pageSize = params.loadSize
        // The query receives the load size first, then the offset of the page's first item; page 3
        // with size 15 asks for 15 items from offset 45.
        return when (val result = query(
            pageSize,
            pageNo * pageSize,
        )) {
            is Ok -> {
                val items = result.value
                // nextKey compares the page's start offset with total. With total 40 and size 15,
                // pages 0 to 2 return next keys 1 to 3, and page 3 (offset 45) is the first page
                // that ends paging.
                LoadResult.Page(
                    data = items.teasers,
                    prevKey = pageNo.checkedMinus(1),
                    nextKey = if (pageNo * pageSize >= items.total) null else pageNo + 1,
                )
            }
            is Err -> {
                // LoadResult.Error needs a Throwable, so the client error is wrapped as a
                // java.lang.Error that keeps only its toString text.
                LoadResult.Error(java.lang.Error(result.error.toString()))
            }
        }
    }

    // The page closest to the anchor gives back its own number as prevKey plus one, or else
    // nextKey minus one, so a refresh reloads around the position the user was viewing.
    override fun getRefreshKey(state: PagingState<Int, TeaserState>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
