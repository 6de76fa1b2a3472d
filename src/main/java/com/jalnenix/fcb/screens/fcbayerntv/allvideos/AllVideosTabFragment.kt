/*
 * Shows a video feed tab whose visible and tracking titles come from localization. Each time the
 * tab resumes, it reports the screen to its presenter. It then points the bottom navigation's
 * reselect action at this tab's list, so tapping the already selected item scrolls back to the
 * top.
 */
package com.jalnenix.fcb.screens.fcbayerntv.allvideos

import android.content.res.Configuration
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.common.contentfeed.FeedTabFragment

class AllVideosTabFragment : FeedTabFragment<AllVideosTabPresenter>() {
    override fun getTitle(): String {
        return localization.getValue(R.string.fc_bayern_tv_key)
    }

    override fun getTrackingTitle(): String {
        return localization.getValue(R.string.all_videos_key)
    }

    override fun inject() {
        val activity = fcbActivity
        activity.activityComponent.inject(this)
    }

    override fun getContentViewRes(): Int {
        // Both checks must pass, so a tablet in portrait or a phone in landscape gets the plain
        // layout.
        return if (resources.getBoolean(R.bool.isTablet) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            R.layout.fragment_adapter_state_content_with_sidebar
        } else R.layout.fragment_adapter_state_content
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.trackMediaAllScreen(trackingTitle)
        setUpscrollListener()
    }

    private fun setUpscrollListener() {
        activity?.let {
            // This is a setter, so each resume replaces the earlier reselect listener rather than
            // adding another one.
            it.findViewById<BottomNavigationView?>(R.id.bottom_navigation)?.setOnNavigationItemReselectedListener {
                viewHolder?.run {
                    recyclerView?.smoothScrollToPosition(0)
                }
            }
        }
    }
}
