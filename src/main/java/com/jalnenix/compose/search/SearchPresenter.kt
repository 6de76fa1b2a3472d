/*
 * Runs the search screen: it opens the detail screen that matches a tapped search result and sends
 * analytics events when results are viewed or clicked. It reuses the default content-feed
 * presenter for screen setup, routing and tracking. The view drives it after initialization by
 * reporting result taps and asking for tracking. Both tracking methods send the fixed search name
 * "site-search", and every property value is sent as a string.
 */
package com.jalnenix.compose.search

import android.os.Bundle
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.search.TileModel
import com.jalnenix.fcb.model.search.TileType
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.PreloadedDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.DefaultContentFeedScreenPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.trackEvent
import de.dradatec.miasanmia.tools.ContentId

open class SearchPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    bootstrap: Bootstrap,
    currentLocale: Locale,
    localization: Localization,
    fcbTracking: FcbTracking
) : DefaultContentFeedScreenPresenter<SearchContract.View>(
    mainPresenter,
    PreloadedDataProvider(""),
    bootstrap,
    currentLocale,
    localization,
    fcbTracking
), SearchContract.Presenter {

    /**
     * The base presenter is initialized first and the view's own setup runs afterwards, so
     * `view.init()` runs once the inherited setup has already been done.
     */
    override fun initView(view: SearchContract.View, state: Bundle?) {
        super.initView(view, state)
        view.init()
    }

    /**
     * Only teaser and video tiles lead anywhere; for any other tile type, or when `id` is null,
     * the tap is ignored.
     */
    override fun onResultClicked(id: String?, tileType: TileType) {
        when(tileType) {
            TileType.TEASER -> {
                id?.let {
                    // The article screen receives the literal source label "Search" together with
                    // the raw id.
                    router.showArticleDetailsScreen(it, "Search")
                }
            }
            TileType.VIDEO -> {
                id?.let {
                    // Unlike articles, the video route needs the id wrapped in `ContentId`.
                    router.showTvVideoDetailsScreen(ContentId(it), "", "")
                }
            }
            else -> {
            }
        }
    }

    /**
     * `queryCount` is turned into text, so a count of 12 is sent as "12". `trackKey` is sent as
     * the filter category id.
     */
    override fun trackSearchResult(queryText: String, queryCount: Int, trackKey: String) {
        val searchResultProps = mapOf(
            "searchName" to "site-search",
            "searchTerm" to queryText,
            "searchResultCount" to queryCount.toString(),
            "searchFilterCategoryId" to trackKey,
        )
        trackEvent("search-result-viewed", searchResultProps)
    }

    /**
     * Sends the same base properties as `trackSearchResult`, plus the click position and the
     * headline of the clicked tile.
     */
    override fun trackSearchResultClicked(
        result: TileModel,
        pos: Int,
        queryText: String,
        queryCount: Int,
        trackKey: String
    ) {
        // `pos` is sent under two keys with the same value, so `pos` 3 gives both
        // "searchClickedPosNr" and "clickedPosNr" the value "3".
        val searchResultClickedProps = mapOf(
            "searchName" to "site-search",
            "searchTerm" to queryText,
            "searchResultCount" to queryCount.toString(),
            "searchClickedPosNr" to pos.toString(),
            "clickedPosNr" to pos.toString(),
            "searchClickedHeadline" to result.title,
            "searchFilterCategoryId" to trackKey,
        )
        trackEvent("search-result-clicked", searchResultClickedProps)
    }
}
