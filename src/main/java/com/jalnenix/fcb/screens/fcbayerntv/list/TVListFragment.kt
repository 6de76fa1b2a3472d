/*
 * Shows one video collection of a tabbed TV screen as a vertical list. Each instance is created
 * through newInstance with a collection id and a tab title. It observes the activity-scoped
 * TVViewModel that all tabs share, picks its own collection out of each response and passes it to
 * the inner ViewHolder, whose adapter keeps only the video cards. Video clicks and subscription
 * checks go to the presenter, and active videos are cleared when the tab changes and when the view
 * is destroyed.
 */
package com.jalnenix.fcb.screens.fcbayerntv.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.R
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
import de.dradatec.miasanmia.widgets.model.Status
import javax.inject.Inject
import rx.functions.Action0

class TVListFragment :
    BaseMainFragment<TVListFragment.ViewHolder, TVListContract.View, TVListContract.Presenter>(),
    TVListContract.View {

    @Inject lateinit var fcbTracking: FcbTracking

    private val viewModel: TVViewModel by activityViewModels()

    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    /**
     * Whatever value callers pass, the base class always receives false, so the fragment's own
     * loading view stays hidden and the swipe refresh spinner set in the tvData observer is what
     * shows loading.
     */
    override fun showLoading(loading: Boolean) {
        super.showLoading(false)
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
        return ViewHolder(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading(true)
        // Every tab instance observes the same tvData. Each one keeps only the collection whose id
        // equals its collectionId argument; if none matches, the list is left as it is and only
        // the spinner is updated.
        viewModel.tvData.observe(viewLifecycleOwner) { response ->
            val entry = response.data?.collections?.find { arguments?.getString("collectionId") == it.id }
            entry?.run {
                viewHolder?.populateList(this)
                showLoading(false)
            }
            // The spinner follows the response status, so it stops on success or error even when
            // no matching collection was found.
            viewHolder?.refreshLayout?.isRefreshing = Status.LOADING == response.status
        }
        // Any tab change stops the videos playing in this fragment's children, whichever id is
        // selected.
        viewModel.currTab.observe(viewLifecycleOwner) { selectedCollectionId ->
            VideoHelper.clearActiveVideos(childFragmentManager)
        }
    }

    override fun manualRefresh() {
        // The view model is scoped to the activity, so a refresh here refetches the data that
        // every tab observes.
        viewModel.fetch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        VideoHelper.clearActiveVideos(childFragmentManager)
    }

    /**
     * Left empty because list content arrives through the tvData observer.
     */
    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) {
    }

    override fun showNoItems() {
    }

    override fun getToolbarType(): Int {
        return TAB
    }

    override fun getViewForPresenter() = this

    override fun getContentViewRes() = R.layout.fragment_dradatec_tv_list


    inner class ViewHolder(view: View) :
        BaseMainFragment<ViewHolder, TVListContract.View, TVListContract.Presenter>.ViewHolder(view) {

        /**
         * The click lambda reads this at click time, so clicks use the title from the latest
         * populateList. It is empty until the collection arrives.
         */
        var collectionTitle: String = ""
        private val mAdapter: TVAdapter = TVAdapter(ArrayList(),
            { presenter.onVideoClicked(it, collectionTitle, collectionTitle) },
            object : ClickListenerPlus<VideoMetadata> {
                override fun onItemClick(item: VideoMetadata, action: Action0) {
                    // The pending action is not run here; it goes to the presenter together with
                    // the item and the context.
                    presenter.checkSub(item, this@TVListFragment.context, action)
                }
            },
            childFragmentManager, bootstrap)
        private val recyclerViewList = view.findViewById<RecyclerView>(R.id.recyclerViewList)

        init {
            recyclerViewList.adapter = mAdapter
            recyclerViewList.layoutManager = LinearLayoutManager(recyclerViewList.context, LinearLayoutManager.VERTICAL, false)
            // Rows are handed to VideoClearer as they are recycled. This adds to the
            // whole-fragment clears on tab change and on view destruction.
            recyclerViewList.addRecyclerListener(VideoClearer(childFragmentManager))
        }

        fun populateList(list: TeaserCollection) {
            // Teasers that are not VideoCard are dropped, so a collection that holds only other
            // card types shows an empty list.
            mAdapter.addData(list.teasers.filterIsInstance<VideoCard>())
            collectionTitle = list.title
        }

        /**
         * Called from onResume. The bottom navigation keeps a single reselect listener, so the
         * most recently resumed tab replaces earlier ones and only its list scrolls up.
         */
        fun setUpscrollListener() {
            (parentFragment?.view?.findViewById<BottomNavigationView>(R.id.bottom_navigation))?.setOnItemReselectedListener {
                // Upon reselection of the active tab, user should be scrolled up to the top of the view
                recyclerViewList?.smoothScrollToPosition(0)
            }
        }

        override fun isSwipeRefreshEnabled(): Boolean {
            return true
        }
    }


    companion object {

        /**
         * The id and title are stored under the argument keys that onViewCreated and onResume read
         * back.
         */
        fun newInstance(id: String, title: String): TVListFragment {
            val fragment = TVListFragment()
            fragment.arguments = bundleOf(
                "collectionId" to id,
                "tabTitle" to title
            )
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        arguments?.getString("tabTitle")?.let { presenter.trackScreenView(it) }
        // Registered again on every resume so that reselection targets the tab now shown.
        viewHolder?.setUpscrollListener()
    }
}
