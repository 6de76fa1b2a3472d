/*
 * Exposes paged search results for a query, loaded through a news repository.
 */
package com.jalnenix.fcb.screens.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.jalnenix.fcb.data.RepositoryNews
import com.jalnenix.fcb.model.search.TileModel

class SearchViewModel : ViewModel() {

    private val repository = RepositoryNews()

    /**
     * cachedIn keeps loaded pages in viewModelScope so they survive configuration changes; each
     * call starts a separate cached stream.
     */
    fun fetch(query: String, loadSize: Int): LiveData<PagingData<TileModel>> =
        repository.fetchNews(query, loadSize).cachedIn(viewModelScope)
}
