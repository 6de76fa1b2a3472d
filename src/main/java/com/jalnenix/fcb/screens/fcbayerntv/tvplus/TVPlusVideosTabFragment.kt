/*
 * Shows the TV plus video feed tab, which takes its title from one localization key and its
 * tracking title from another. Each resume reports the screen to its presenter. It then rebinds
 * the bottom navigation's reselect action, so tapping the selected item scrolls this tab's list
 * back to the top.
 */
package com.jalnenix.fcb.screens.fcbayerntv.tvplus

import android.content.res.Configuration
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.common.contentfeed.FeedTabFragment

class TVPlusVideosTabFragment : FeedTabFragment<TVPlusVideosTabPresenter>() {
    override fun getTitle(): String {
        return localization.getValue(R.string.fc_bayern_tv_key)
    }

    override fun getTrackingTitle(): String {
        return localization.getValue(R.string.dradatec_tv_plus_key)
    }

    override fun inject() {
        val activity = fcbActivity
        activity.activityComponent.inject(this)
    }

    override fun getContentViewRes(): Int {
        // The sidebar layout requires both a tablet and landscape orientation; otherwise the plain
        // layout is used.
        return if (resources.getBoolean(R.bool.isTablet) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            R.layout.fragment_adapter_state_content_with_sidebar
        } else R.layout.fragment_adapter_state_content
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.trackMediaDradaTecTVPlusScreen(trackingTitle)
        setUpscrollListener()
    }

    private fun setUpscrollListener() {
        activity?.let {
            // This is a setter, so each resume replaces the earlier reselect listener instead of
            // adding one.
            it.findViewById<BottomNavigationView?>(R.id.bottom_navigation)?.setOnNavigationItemReselectedListener {
                viewHolder?.run {
                    recyclerView?.smoothScrollToPosition(0)
                }
            }
        }
    }
}
