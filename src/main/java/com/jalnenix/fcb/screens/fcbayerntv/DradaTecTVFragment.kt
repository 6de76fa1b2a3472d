/*
 * Shows a tabbed video screen backed by an activity-scoped TVViewModel. Once the view exists it
 * shows loading and observes tvData; a success with collections builds ViewPager2 pages through
 * populateTabs, with an all-videos overview page put first. Page changes go to the view model
 * through selectTab, and a positive currTab moves the pager and then calls resetTab. A fetch
 * starts only on the first view creation of an instance made by newInstance.
 */
package com.jalnenix.fcb.screens.fcbayerntv

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.fcbayerntv.data.TVViewModel
import com.jalnenix.fcb.screens.fcbayerntv.data.TeaserCollection
import com.jalnenix.fcb.screens.fcbayerntv.list.TVListFragment
import com.jalnenix.fcb.screens.fcbayerntv.overview.TVOverviewFragment
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.FcbTracking
import com.jalnenix.reuse.ui.text.TypefacedTabLayout
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.widgets.model.Status
import javax.inject.Inject

class DradaTecTVFragment :
        BaseMainFragment<DradaTecTVFragment.ViewHolder, DradaTecTVContract.View, DradaTecTVContract.Presenter>(),
        DradaTecTVContract.View {

    /**
     * Assumes the host activity is an FcbActivity; any other host makes the cast throw.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun getMenuItemId(): Int? {
        return R.id.fcb_bayern_tv_menu_item
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
        return ViewHolder(view)
    }

    override fun getContentViewRes(): Int {
        return R.layout.fragment_dradatec_tv
    }

    override fun getViewForPresenter(): DradaTecTVContract.View {
        return this
    }

    override fun getTitle(): String {
        return FcbLocalization.localized("fc_bayern_tv")
    }

    override fun init() {
        super.init()
    }

    /**
     * Scoped to the activity, so the instance and its data outlive this fragment's view and are
     * shared with other fragments in the same activity that use activityViewModels.
     */
    val viewModel: TVViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading stays visible for any status other than ERROR or a SUCCESS with collections,
        // including a SUCCESS whose collections are null.
        showLoading(true)
        viewModel.tvData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    val tabs = it?.data?.collections
                    if (tabs != null) {
                        viewHolder?.populateTabs(tabs)
                        showLoading(false)
                    }
                }
                Status.ERROR -> {
                    it.error
                    showLoading(false)
                }
                else -> {
                }
            }
        }

        viewModel.currTab.observe(viewLifecycleOwner){
            // Only positive positions are acted on; a value of 0 or below leaves the pager where
            // it is.
            if (it>0) {
                viewHolder?.selectTab(it)
                viewModel.resetTab()
            }
        }

        // Arguments persist with the fragment, so removing the flag after fetching stops a later
        // view recreation of the same instance from fetching again.
        if (arguments?.getBoolean("fullFetch") == true){
            viewModel.fetch()
            arguments?.remove("fullFetch")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown and passes the child fragment manager, which holds the
        // pages created by TVTabAdapter.
        VideoHelper.clearActiveVideos(childFragmentManager)
    }

    companion object {
        /**
         * Only instances built here carry fullFetch, so a fragment constructed directly never
         * calls viewModel.fetch().
         */
        fun newInstance(): DradaTecTVFragment {
            return DradaTecTVFragment().apply {
                arguments = bundleOf("fullFetch" to true)
            }
        }
    }

    inner class ViewHolder(view: View) : BaseMainFragment<DradaTecTVFragment.ViewHolder, DradaTecTVContract.View, DradaTecTVContract.Presenter>.ViewHolder(view) {

        val viewPagerTV: ViewPager2 = view.findViewById(R.id.viewPagerTV)
        private val tabLayoutTV: TypefacedTabLayout = view.findViewById(R.id.tabLayoutTV)

        /**
         * Indices shift by one: with collections A, B and C the pager gets four pages, the
         * overview at 0 and A, B, C at 1, 2, 3, which are the positions that selectTab and
         * TVTabAdapter use.
         */
        fun populateTabs(collections: List<TeaserCollection>){
            // The first tab is the overview of all videos
            val allVideosTab = TeaserCollection("", "", FcbLocalization.localized("all_videos"),
                    ArrayList())
            val tabs = collections.toMutableList()
            tabs.add(0, allVideosTab)
            with(viewPagerTV) {
                adapter = TVTabAdapter(tabs)
                isUserInputEnabled = false
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Swiping is off on the overview page and on for collection pages; it
                        // starts off because the pager opens at position 0.
                        isUserInputEnabled = position > 0
                        viewModel.selectTab(position)
                    }
                })
            }
            // Titles come from the same tabs list as the adapter, so tab labels and pages match by
            // index.
            TabLayoutMediator(tabLayoutTV, viewPagerTV) { tab, position ->
                tab.text = tabs[position].title
            }.attach()
            tabLayoutTV.setupWithViewPager2(viewPagerTV)
            tabLayoutTV.visibility = View.VISIBLE
        }

        fun selectTab(pos: Int){
            viewPagerTV.currentItem = pos
        }


    }

    inner class TVTabAdapter(private val tabs: List<TeaserCollection>) : FragmentStateAdapter(this@DradaTecTVFragment) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 never reads its entry, so the placeholder's empty id is never passed to
            // TVListFragment.
            return if (position == 0) TVOverviewFragment.newInstance() else TVListFragment.newInstance(tabs[position].id, tabs[position].title)
        }
    }

    @Inject
    lateinit var fcbTracking: FcbTracking

}
