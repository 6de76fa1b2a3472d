/*
 * Sets up the live video feed tab on top of FeedTabFragment by giving its injection, title,
 * tracking title and layout. Each resume sends a live-media tracking call to the presenter and
 * then rebinds the bottom navigation's reselect action so that it scrolls this tab's list back to
 * position zero.
 */
package com.jalnenix.fcb.screens.fcbayerntv.old.livetv

import android.content.res.Configuration

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.common.contentfeed.FeedTabFragment

class LiveVideosTabFragment : FeedTabFragment<LiveVideosTabPresenter>() {

    override fun inject() {
        fcbActivity.activityComponent.inject(this)
    }

    override fun getTitle(): String =
        localization.getValue(R.string.fc_bayern_tv_live_key)

    /**
     * This uses the same localized key as getTitle, so the visible tab name and the tracked name
     * always match.
     */
    override fun getTrackingTitle(): String =
        localization.getValue(R.string.fc_bayern_tv_live_key)

    /**
     * This returns the sidebar variant only for a tablet in landscape; every other combination of
     * device and orientation falls back to the plain layout.
     */
    override fun getContentViewRes(): Int =
        if (!resources.getBoolean(R.bool.isTablet) || resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE)
            R.layout.fragment_adapter_state_content
        else R.layout.fragment_adapter_state_content_with_sidebar

    override fun onResume() {
        super.onResume()
        presenter.trackMediaLive(getTrackingTitle())
        setUpscrollListener()
    }

    // Reselecting the current bottom navigation item scrolls the feed back to the top
    private fun setUpscrollListener() {
        with(activity) {
            with(this?.findViewById<BottomNavigationView>(R.id.bottom_navigation)) {
                // This is set again on every resume so that reselection targets this fragment's
                // list and not a tab shown earlier; without an activity or a navigation view it is
                // skipped.
                this?.setOnItemReselectedListener {
                    (viewHolder as FeedTabFragment.ViewHolder?)?.recyclerView?.smoothScrollToPosition(0)
                }
            }

        }
    }
}
