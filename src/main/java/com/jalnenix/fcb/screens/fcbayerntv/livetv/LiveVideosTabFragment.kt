/*
 * Shows the live video feed tab, using one localization key for both its title and its tracking
 * title. On every resume it reports the live screen to its presenter. It then rebinds the bottom
 * navigation's reselect action, so tapping the selected item scrolls this tab's list to the top.
 */
package com.jalnenix.fcb.screens.fcbayerntv.livetv

import android.content.res.Configuration
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.common.contentfeed.FeedTabFragment

class LiveVideosTabFragment : FeedTabFragment<LiveVideosTabPresenter>() {
    override fun getTitle(): String {
        return localization.getValue(R.string.fc_bayern_tv_live_key)
    }

    override fun getTrackingTitle(): String {
        return localization.getValue(R.string.fc_bayern_tv_live_key)
    }

    override fun inject() {
        val activity = fcbActivity
        activity.activityComponent.inject(this)
    }

    override fun getContentViewRes(): Int {
        // The sidebar layout needs both a tablet and landscape orientation; any other combination
        // gets the plain layout.
        return if (resources.getBoolean(R.bool.isTablet) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            R.layout.fragment_adapter_state_content_with_sidebar
        } else R.layout.fragment_adapter_state_content
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.trackMediaLive(trackingTitle)
        setUpscrollListener()
    }

    private fun setUpscrollListener() {
        activity?.let {
            it.findViewById<BottomNavigationView?>(R.id.bottom_navigation)?.setOnNavigationItemReselectedListener {
                // If there is no view holder or recycler view yet, the reselect tap does nothing.
                viewHolder?.run {
                    recyclerView?.smoothScrollToPosition(0)
                }
            }
        }
    }
}
