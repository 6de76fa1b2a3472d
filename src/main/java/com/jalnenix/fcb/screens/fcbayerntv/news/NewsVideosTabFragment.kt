/*
 * Shows the news video feed tab, with one localization key for both its title and its tracking
 * title. Resuming reports the screen to the presenter. It then rebinds the bottom navigation's
 * reselect action, so tapping the selected item scrolls this list back to the top.
 */
package com.jalnenix.fcb.screens.fcbayerntv.news

import android.content.res.Configuration
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.common.contentfeed.FeedTabFragment

class NewsVideosTabFragment : FeedTabFragment<NewsVideosTabPresenter>() {
    override fun getTitle(): String {
        return localization.getValue(R.string.fc_bayern_tv_key)
    }

    override fun getTrackingTitle(): String {
        return localization.getValue(R.string.fc_bayern_tv_key)
    }

    override fun inject() {
        val activity = fcbActivity
        activity.activityComponent.inject(this)
    }

    override fun getContentViewRes(): Int {
        // Only a tablet in landscape gets the sidebar layout; every other device and orientation
        // uses the plain one.
        return if (resources.getBoolean(R.bool.isTablet) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            R.layout.fragment_adapter_state_content_with_sidebar
        } else R.layout.fragment_adapter_state_content
    }

    override fun onResume() {
        super.onResume()
        presenter.trackMediaDradaTecNewsScreen(trackingTitle)
        setUpscrollListener()
    }

    private fun setUpscrollListener() {
        activity?.let {
            // If the activity is gone or has no bottom_navigation view, no listener is set.
            it.findViewById<BottomNavigationView?>(R.id.bottom_navigation)?.setOnNavigationItemReselectedListener {
                viewHolder?.run {
                    recyclerView?.smoothScrollToPosition(0)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
