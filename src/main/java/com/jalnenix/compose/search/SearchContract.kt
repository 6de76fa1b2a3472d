/*
 * Declares the MVP pair for search. The view combines the toolbar, loading and content-feed views.
 * The presenter extends the content-feed presenter with search-result tracking and result-click
 * handling, and it receives queryCount and trackKey from the fragment with each tracking call.
 */
package com.jalnenix.compose.search

import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.fcb.model.search.TileModel
import com.jalnenix.fcb.model.search.TileType
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract

interface SearchContract {
  interface View : BaseFcbScreenContract.BaseToolbarScreenView, LoadingView, ContentFeedScreenContract.View

  interface Presenter : ContentFeedScreenContract.Presenter<View> {
    fun trackSearchResult(queryText: String, queryCount: Int, trackKey: String)
    fun onResultClicked(id: String?, tileType: TileType)
    fun trackSearchResultClicked(result: TileModel, pos: Int, queryText: String, queryCount: Int, trackKey: String)
  }
}
