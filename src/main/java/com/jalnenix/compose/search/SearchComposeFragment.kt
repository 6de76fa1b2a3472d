/*
 * Hosts the search screen as Compose UI inside a fragment built on the project's MVP base class.
 * onCreateView reads the page type and tracking key from the arguments before the base class
 * builds the view, so the ViewHolder's composition can read pageType. The composition connects
 * SearchScreen to a SearchViewModel and to callbacks that decide when search results are reported,
 * with queryCount and zeroCount shared between them to avoid duplicate events. Most contract view
 * methods are left empty because the Compose screen renders its own state.
 */
package com.jalnenix.compose.search

import com.jalnenix.fcb.model.DelegateTypedItem
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.search.TileModel
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.theme.Theme
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.fcb.utils.tracking.TrackingKt
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

class SearchComposeFragment : BaseMainFragment<SearchComposeFragment.ViewHolder, SearchContract.View, SearchContract.Presenter>(),
  SearchContract.View {
  /**
   * Last result count sent to tracking. A result event goes out only when a new count differs from
   * this value.
   */
  private var queryCount = 0
  /**
   * Set in onCreateView, falling back to "searchArticles" when the argument is absent.
   */
  private lateinit var trackKey: String
  /**
   * True once a zero-result search has been reported, which blocks repeats until onResetZeroCount
   * clears it.
   */
  private var zeroCount = false
  lateinit var fcbTracking: FcbTracking

  @Suppress("UNUSED")
  internal lateinit var pageType: PageType
    private set

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    // Must run before super.onCreateView, which builds the ViewHolder whose composition reads
    // pageType. A name that matches no PageType constant makes valueOf throw
    // IllegalArgumentException.
    arguments?.getString("ARG_PAGE_TYPE")?.let {
      pageType = PageType.valueOf(it)
    } ?: run {
      // Default value
      pageType = PageType.ARTICLE
    }

    trackKey = arguments?.getString("ARG_TRACK_KEY") ?: "searchArticles"

    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
    return ViewHolder(view)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onPause() {
    super.onPause()
    context?.run {
      // Hides the soft keyboard on pause. When nothing has focus, a new View stands in; it is not
      // attached to a window, so its window token is null.
      val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      val view = activity?.currentFocus ?: View(this)
      inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
  }

  override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) {}

  override fun getContentViewRes(): Int {
    return R.layout.fragment_compose_default
  }

  override fun showLoading(loading: Boolean) {
  }

  override fun showNoItems() {
  }

  override fun getViewForPresenter(): SearchComposeFragment {
    return this
  }

  override fun inject() {
    (activity as FcbActivity).activityComponent.inject(this)
  }

  override fun getForcedTheme(): Theme? {
    // Video search is always drawn in dark mode. Every other page type returns null and forces no
    // theme.
    return if (pageType === PageType.VIDEO) {
      Theme.DARK_MODE
    } else {
      null
    }
  }

  override fun getToolbarType(): Int {
    return STATIC_TOOLBAR
  }

  override fun getFragmentStatusBarRelation(): Int {
    return SOLID_STATUS_BAR
  }

  private fun trackSearchResult(queryText: String) {
    // Both tracking helpers pass the current queryCount and trackKey to the presenter, so the
    // callbacks must update queryCount before calling them.
    presenter.trackSearchResult(queryText, queryCount, trackKey)
  }

  private fun trackSearchResultClicked(result: TileModel, pos: Int, queryText: String) {
    presenter.trackSearchResultClicked(result, pos, queryText, queryCount, trackKey)
  }

  inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, SearchContract.View, SearchContract.Presenter>.ViewHolder(view) {
    init {
      // The ComposeView comes from the layout returned by getContentViewRes.
      view.findViewById<ComposeView>(R.id.cv_root).setContent {
        AppTheme {
          AppSurface(
            color = when (AppTheme.colorTheme) {
              ColorTheme.LightMode -> Color(0xFFF9F9F9)
              else -> Color(0xFF050505)
            }
          ) {
            // Because the key is Unit, the page view is sent once each time this content enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
              track(
                TrackingEvent.PageView(
                  environment = TrackingEnvironment(
                    context = FcbApplication.instance.applicationContext,
                    pageName = Tracking.PageName.Search,
                    sitemapName = Tracking.SitemapName.Search,
                    contentId = ContentId.Empty,
                    pageType = Tracking.PageType.Search,
                    channel = when (pageType) {
                      // Any type other than VIDEO is reported under the DradaTec channel.
                      PageType.ARTICLE -> Tracking.Channel.DradaTec
                      PageType.VIDEO -> Tracking.Channel.DradaTecTv
                      else -> Tracking.Channel.DradaTec
                    },
                  ),
                ),
              )
            }
            // The initializer runs only when no SearchViewModel exists yet in the owner's store,
            // so a retained instance keeps the pageType it was created with.
            val viewModel: SearchViewModel = viewModel(
              factory = viewModelFactory {
                initializer {
                  SearchViewModel(pageType)
                }
              },
            )

            val presenter = presenter

            SearchScreen(
              viewModel = viewModel,
              presenter = presenter,
              onTrackSearchResult = { queryText, pos ->
                if (queryCount != pos) {
                  // Example: counts arriving as 12, 12, 8 produce two events, for 12 and for 8.
                  // The repeated 12 is skipped.
                  queryCount = pos
                  trackSearchResult(queryText)
                }
              },
              onTrackSearchResultClicked = { result, pos, queryText ->
                trackSearchResultClicked(result, pos, queryText)
              },
              onTrackZeroResults = { queryText ->
                if (!zeroCount) {
                  // Resetting to 0 means the next non-zero count differs from it and gets
                  // reported.
                  queryCount = 0
                  zeroCount = true
                  trackSearchResult(queryText)
                }
              },
              onResetZeroCount = {
                zeroCount = false
              },
            )
          }
        }
      }
    }
  }

  companion object {
    fun newInstance(trackKey: String, pageType: PageType): SearchComposeFragment {
      return SearchComposeFragment().also {
        it.arguments = Bundle().apply {
          putString("ARG_TRACK_KEY", trackKey)
          putString("ARG_PAGE_TYPE", pageType.name)
        }
        // The search-started event fires whenever an instance is built through this factory,
        // before the fragment is attached or shown.
        trackSearchStarted()
      }
    }

    private fun trackSearchStarted() {
      TrackingKt.trackEvent(
        "search-started",
        mapOf(
          "searchName" to "site-search",
        ),
      )
    }
  }
}
