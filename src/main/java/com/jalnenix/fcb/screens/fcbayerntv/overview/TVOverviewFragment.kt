/*
 * Shows the TV overview as a vertical stack of titled horizontal video sliders, one per teaser
 * collection, built from the activity-scoped TVViewModel. The presenter's data provider and
 * empty-state callbacks are ignored. onViewCreated observes tvData and rebuilds the stack through
 * ViewHolder.populateOverview whenever collections arrive, while the refresh spinner follows the
 * LOADING status. Slider headers switch tabs through the view model, video taps and subscription
 * checks go to the presenter, and tab changes or recycled rows clear active videos. Pull to
 * refresh reaches the view model through manualRefresh.
 */
package com.jalnenix.fcb.screens.fcbayerntv.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.R
import com.jalnenix.fcb.databinding.ModuleSliderTitledBinding
import com.jalnenix.fcb.databinding.SpacerBinding
import com.jalnenix.fcb.delegates.ClickListenerPlus
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.model.cards.VideoCard
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.fcbayerntv.TVAdapter
import com.jalnenix.fcb.screens.fcbayerntv.data.TVViewModel
import com.jalnenix.fcb.screens.fcbayerntv.data.TeaserCollection
import com.jalnenix.fcb.utils.helper.VideoClearer
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.FcbTracking
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.widgets.model.Status
import rx.functions.Action0
import javax.inject.Inject

class TVOverviewFragment : BaseMainFragment<TVOverviewFragment.ViewHolder, TVOverviewContract.View, TVOverviewContract.Presenter>(), TVOverviewContract.View {

    /**
     * Scoped to the activity, so tvData and currTab are shared with any fragment of that activity
     * that asks for TVViewModel, and selectTab calls made here are seen there.
     */
    private val viewModel: TVViewModel by activityViewModels()

    @Inject
    lateinit var fcbTracking: FcbTracking

    companion object {
        fun newInstance() = TVOverviewFragment()
    }

    /**
     * Requires the host activity to be FcbActivity, otherwise the cast throws; this is what fills
     * fcbTracking.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun getContentViewRes() = R.layout.fragment_dradatec_tv_overview

    override fun showLoading(loading: Boolean) {
        super.showLoading(false)
    }

    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) {
        // Ignore
    }

    override fun showNoItems() {
        // Ignore
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
        return ViewHolder(view)
    }

    override fun getViewForPresenter(): TVOverviewContract.View {
        return this
    }

    override fun getToolbarType() = TAB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLoading(true)
        with(viewModel) {
            // Each emission rebuilds the sliders only when data and its collections are non-null;
            // an emission without data leaves the current sliders in place.
            tvData.observe(viewLifecycleOwner, {
                it.data?.collections?.let {
                    viewHolder?.populateOverview(it)
                    showLoading(false)
                }
                // Runs on every emission, so the spinner stops as soon as the status leaves
                // LOADING, with or without data.
                viewHolder?.refreshLayout?.isRefreshing = it.status == Status.LOADING
            })
            currTab.observe(viewLifecycleOwner) {
                // Any tab change clears videos held by this fragment's child fragments.
                VideoHelper.clearActiveVideos(childFragmentManager)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.trackScreenView()
        // Registered again on each resume; the setter replaces any earlier reselect listener on
        // the same navigation view.
        viewHolder?.setUpscrollListener()
    }

    override fun manualRefresh() {
        // Reached from the presenter's onRefresh; new data comes back through the tvData observer,
        // not as a return value.
        viewModel.fetch()
    }

    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, TVOverviewContract.View, TVOverviewContract.Presenter>.ViewHolder(view) {
        private val overviewScroll: NestedScrollView = view.findViewById(R.id.overviewScroll)
        private val listCollections: ViewGroup = view.findViewById(R.id.listCollections)

        private val inflater = LayoutInflater.from(context)

        fun populateOverview(list: List<TeaserCollection>) {
            // Cleared first so a repeated emission replaces the sliders instead of appending a
            // second copy.
            listCollections.removeAllViews()

            list.forEachIndexed { index, collection ->
                val sliderBinding = ModuleSliderTitledBinding.inflate(inflater, listCollections, false)
                with(sliderBinding) {
                    tvCategoryTitle.text = collection.title
                    tvOverviewLink.text = FcbLocalization.localized("all_videos")
                    tvOverviewLink.setOnClickListener {
                        // Tab numbers are offset by one from the collection position: the
                        // collection at index 0 selects tab 1, index 2 selects tab 3; the arrow
                        // below does the same.
                        viewModel.selectTab(index + 1)
                    }
                    ivArrow.setOnClickListener {
                        viewModel.selectTab(index + 1)
                    }

                    sliderViewRecyclerView.run {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                        LinearSnapHelper().attachToRecyclerView(this)
                        // Views recycled out of this slider are passed to VideoClearer, which gets
                        // the same child fragment manager as the adapter.
                        addRecyclerListener(VideoClearer(childFragmentManager))
                        val adapter = TVAdapter(ArrayList(), {
                            presenter.onVideoClicked(
                                    it,
                                    FcbLocalization.localized("all_videos"),
                                    collection.title
                            )
                        }, object : ClickListenerPlus<VideoMetadata> {
                            override fun onItemClick(item: VideoMetadata, action: Action0) {
                                presenter.checkSub(item, context, action)
                            }
                        }, childFragmentManager, bootstrap)
                        // Only VideoCard teasers are shown; any other teaser type in the
                        // collection is dropped by the filter.
                        adapter.addData(collection.teasers.filterIsInstance<VideoCard>())
                        this.adapter = adapter
                    }
                }
                // A spacer follows every slider, the last one included.
                val spacerBinding = SpacerBinding.inflate(inflater, listCollections, false)
                listCollections.run {
                    addView(sliderBinding.root)
                    addView(spacerBinding.root)
                }
            }
        }

        fun setUpscrollListener() {
            // Null when there is no parent fragment, its view is gone or it holds no
            // bottom_navigation, and then no reselect handling is set.
            val navView = parentFragment?.view?.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            navView?.setOnItemReselectedListener {
                overviewScroll.smoothScrollTo(0, 0)
            }
        }

        override fun isSwipeRefreshEnabled(): Boolean {
            return true
        }
    }
}
