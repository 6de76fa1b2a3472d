/*
 * Implements the search screen: a submitted query goes from the SearchView to the view model, and
 * the returned paging data is shown in a vertical list through the shared adapter. Two load-state
 * observers drive the display. One switches between the loading look and the result look. The
 * other fills in the hit count, the keyword and the empty message once a refresh finishes.
 * queryCount and zeroCount are reset on every search and feed the analytics payloads. Result
 * clicks go through handleLink to the presenter, and internal links are also tracked.
 */
package com.jalnenix.fcb.screens.search

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.search.TileModel
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.Tools
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.trackEvent
import de.dradatec.miasanmia.localization.FcbLocalization
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchFragment :
    BaseMainFragment<SearchFragment.ViewHolder, SearchContract.View, SearchContract.Presenter>(),
    SearchContract.View {

    @Inject lateinit var fcbTracking: FcbTracking
    private val viewModel: SearchViewModel by viewModels()
    /**
     * Created with the fragment and reused by every search; handleLink receives each clicked tile.
     */
    private val adapter = SearchPagerAdapter(::handleLink)
    /**
     * Falls back to an empty string when no view holder exists, so the tracking payloads never see
     * null.
     */
    private val queryText get() = viewHolder?.query ?: ""
    /**
     * Latest total reported by the results; zero before any results arrive and forced to zero when
     * a search comes back empty.
     */
    private var queryCount = 0
    /**
     * Passed to viewModel.fetch on each search.
     */
    private var loadSize = 15
    /**
     * Makes sure an empty search is tracked once; startSearch clears it for the next query.
     */
    private var zeroCount = false
    private var searchHits = ""
    /**
     * Kept so a new search can cancel the previous load-state collector; without that, older
     * collectors would keep overwriting the result texts.
     */
    private var loadStateJob: Job? = null

    /**
     * The hosting activity must be an FcbActivity, otherwise this cast throws.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun getViewForPresenter() = this

    override fun getContentViewRes(): Int = R.layout.fragment_search

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder = ViewHolder(view)

    override fun getToolbarType(): Int = STATIC_TOOLBAR

    override fun init() {
        super.init()
        hideToolbarLogo()
        hideToolbarSearchIcon()
    }

    override fun showLoading(loading: Boolean) {}

    /**
     * A tile may carry an external link, an internal link or both. Only the internal link records
     * a click event.
     */
    private fun handleLink(item: TileModel, pos: Int = 0) {
        item.linkExternal()?.let {
            presenter.onResultClicked(it.url)
        }
        item.linkInternal()?.let {
            presenter.onResultClicked(it.id)
            trackSearchResultClicked(item, pos)
        }
    }

    /**
     * Reads queryCount at call time, so callers update it before calling.
     */
    private fun trackSearchResult() {
        val payload = mapOf(
            "searchName" to "site-search",
            "searchTerm" to queryText,
            "searchResultCount" to queryCount.toString(),
            "searchFilterCategoryId" to "ARTICLE"
        )
        trackEvent("search-result-viewed", payload)
    }

    private fun trackSearchResultClicked(result: TileModel, pos: Int) {
        val payload = mapOf(
            "searchName" to "site-search",
            "searchTerm" to queryText,
            "searchResultCount" to queryCount.toString(),
            "searchClickedPosNr" to pos.toString(),
            "searchClickedHeadline" to result.title,
            "searchFilterCategoryId" to "ARTICLE"
        )
        trackEvent("search-result-clicked", payload)
    }

    /**
     * Finds the screen's views once and wires all listeners in init. It also owns the search flow
     * started from the query listener.
     */
    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, SearchContract.View, SearchContract.Presenter>.ViewHolder(view) {

        private val searchRoot: View = view.findViewById(R.id.searchRootView)
        private val searchClose: ImageView = view.findViewById(R.id.search_close_btn)
        private val recyclerView: RecyclerView = view.findViewById(R.id.search_recycler_view)
        private val numResults: TextView = view.findViewById(R.id.card_search_results_text)
        private val keyword: TextView = view.findViewById(R.id.card_search_keyword_text)
        private val notFoundInfo: TextView = view.findViewById(R.id.card_search_not_found)
        private val searchProgress: LinearLayout = view.findViewById(R.id.searchProgress)
        private val searchPaginateProgress: ProgressBar = view.findViewById(R.id.searchPaginateProgress)
        private val searchView: SearchView = view.findViewById(R.id.searchView)
        val white: ColorStateList = ColorStateList.valueOf(view.resources.getColor(R.color.white, null))
        val red: ColorStateList = ColorStateList.valueOf(view.resources.getColor(R.color.global_red, null))

        init {
            // The top close button leaves the screen by popping the back stack immediately.
            searchClose.setOnClickListener {
                parentFragmentManager.popBackStackImmediate()
            }

            // Inside the SearchView, a close button with the same id clears the search instead of
            // leaving the screen.
            searchView.findViewById<View>(R.id.search_close_btn)?.apply {
                setOnClickListener { resetSearch() }
            }

            searchView.apply {
                setOnQueryTextListener(
                    object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String): Boolean {
                            startSearch(query)
                            // Returning false leaves the SearchView's default submit handling in
                            // place.
                            return false
                        }

                        override fun onQueryTextChange(newText: String): Boolean {
                            return false
                        }
                    }
                )
                setIconifiedByDefault(false)
                setOnClickListener {
                    isIconified = false
                }
                // Focus and the keyboard are only requested when no query is present yet. The
                // keyboard call is posted with a 200 ms delay.
                if (this@ViewHolder.query.isEmpty()) {
                    requestFocus()
                    postDelayed({
                        Tools.showKeyboard(requireActivity())
                    }, 200)
                }
            }

            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@SearchFragment.context, LinearLayoutManager.VERTICAL, false)
                adapter = this@SearchFragment.adapter
            }
            // While a refresh or an append is loading, both progress views are shown. Any other
            // state switches to the result look: list visible, search background and red close
            // tint.
            adapter.addLoadStateListener { loadState ->
                if (loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading) {
                    searchProgress.isVisible = true
                    searchPaginateProgress.isVisible = true
                    searchPaginateProgress.progressTintList = white
                } else {
                    recyclerView.isVisible = true
                    searchProgress.isVisible = false
                    searchPaginateProgress.isVisible = false
                    searchRoot.setBackgroundResource(R.color.article_search_background)
                    setXTint(red)
                }
            }
        }

        /**
         * Empty string when the SearchView holds no query.
         */
        val query get() = searchView.query?.toString() ?: ""

        private fun setXTint(color: ColorStateList) {
            searchClose.imageTintList = color
        }

        /**
         * Restores the pre-search look. It clears the query without submitting it, replaces the
         * list with empty paging data, sets a red background and tints the close button white.
         */
        private fun resetSearch() {
            searchView.apply {
                setQuery("", false)
                requestFocus()
            }
            keyword.text = ""
            notFoundInfo.text = ""
            Tools.showKeyboard(requireActivity())
            adapter.submitData(lifecycle, PagingData.empty())
            searchRoot.setBackgroundResource(R.color.global_red)
            searchPaginateProgress.indeterminateTintList = white
            numResults.text = ""
            setXTint(white)
            numResults.isVisible = false
            keyword.isVisible = false
            notFoundInfo.isVisible = false
        }

        /**
         * Counters are reset before fetching, so the new query is tracked again even if its total
         * matches the previous one.
         */
        fun startSearch(query: String) {
            zeroCount = false
            queryCount = 0
            val result = viewModel.fetch(query, loadSize)
            // Each page is passed through unchanged. Tracking fires only when the total changes.
            // For example, a first total of 42 moves queryCount from 0 to 42 and tracks once;
            // later pages with total 42 do not track again.
            result.observe(viewLifecycleOwner) { data ->
                val newData = data.map { searchResult ->
                    if (queryCount != searchResult.total) {
                        queryCount = searchResult.total
                        trackSearchResult()
                    }
                    searchResult
                }
                adapter.submitData(lifecycle, newData)
            }

            // Stops the previous search's collector before starting a new one.
            loadStateJob?.cancel()
            loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
                adapter.loadStateFlow.collect { loadStates ->
                    val show = loadStates.refresh !is LoadState.Loading
                    numResults.isVisible = show
                    keyword.isVisible = show
                    notFoundInfo.isVisible = show

                    if (show) {
                        searchPaginateProgress.indeterminateTintList = red
                        // Built from the loaded item count and the total. With 15 items loaded out
                        // of 42 it reads "15 / 42", then the localized label and the current query
                        // text.
                        searchHits =
                            "${adapter.itemCount} / $queryCount ${FcbLocalization.localized("message__search-results")} $queryText"
                        numResults.text = searchHits
                        // Uses the submitted query argument, while the hit text uses the
                        // SearchView's current text.
                        keyword.text = query.uppercase()

                        // When nothing was loaded, the count is set to zero and the empty search
                        // is tracked once per search through zeroCount.
                        if (adapter.itemCount > 0) {
                            notFoundInfo.text = ""
                        } else {
                            notFoundInfo.text = FcbLocalization.localized("error-message__search-empty")
                            searchPaginateProgress.indeterminateTintList = white
                            if (!zeroCount) {
                                queryCount = 0
                                zeroCount = true
                                trackSearchResult()
                            }
                        }
                    } // loading complete
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(trackKey: String): SearchFragment =
            SearchFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_TRACK_KEY", trackKey)
                }
                trackSearchStarted()
            }

        private fun trackSearchStarted() {
            val payload = mapOf(
                "searchName" to "site-search"
            )
            trackEvent("search-started", payload)
        }
    }
}
