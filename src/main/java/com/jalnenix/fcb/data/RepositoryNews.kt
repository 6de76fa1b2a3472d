package com.jalnenix.fcb.data

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.jalnenix.fcb.model.search.TileModel

/**
 * The news search as paged live data: loadSize results first, then pages of 15.
 */
class RepositoryNews {

    fun fetchNews(query: String, loadSize: Int): LiveData<PagingData<TileModel>> = Pager(
        config = PagingConfig(pageSize = 15, enablePlaceholders = false, initialLoadSize = loadSize),
        initialKey = 0,
        pagingSourceFactory = { SearchPagingSource(presetQuery = query) },
    ).liveData
}
