/*
 * Sets up a news video feed tab on top of FeedTabFragment by giving its title, tracking title and
 * layout. When it resumes, it first reports the screen through trackMediaDradaTecNewsScreen. It
 * then takes over the bottom navigation's reselect callback, so that tapping the active item
 * smooth-scrolls this feed back to its first item.
 */
package com.jalnenix.fcb.screens.fcbayerntv.old.news

import android.content.res.Configuration

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.common.contentfeed.FeedTabFragment

class NewsVideosTabFragment : FeedTabFragment<NewsVideosTabPresenter>() {

    override fun inject() {
        fcbActivity.activityComponent.inject(this)
    }

    override fun getTitle(): String =
        localization.getValue(R.string.fc_bayern_tv_key)

    /**
     * This reads the same key as getTitle, so the tracked name and the shown title are identical.
     */
    override fun getTrackingTitle(): String =
        localization.getValue(R.string.fc_bayern_tv_key)

    /**
     * This chooses the sidebar layout only when the isTablet flag is true and the orientation is
     * landscape; a phone in either orientation gets the plain layout.
     */
    override fun getContentViewRes(): Int =
        if (!resources.getBoolean(R.bool.isTablet) || resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE)
            R.layout.fragment_adapter_state_content
        else R.layout.fragment_adapter_state_content_with_sidebar

    override fun onResume() {
        super.onResume()
        // Tracking is sent before the listener is rebound, on every return to the foreground and
        // not only on first creation.
        presenter.trackMediaDradaTecNewsScreen(getTrackingTitle())
        setUpscrollListener()
    }

    // Reselecting the current bottom navigation item scrolls the feed back to the top
    private fun setUpscrollListener() {
        with(activity) {
            with(this?.findViewById<BottomNavigationView>(R.id.bottom_navigation)) {
                // Each tab replaces the single reselect handler, so the last fragment to resume
                // owns it; safe calls leave it unset when there is no activity or view.
                this?.setOnItemReselectedListener {
                    (viewHolder as FeedTabFragment.ViewHolder?)?.recyclerView?.smoothScrollToPosition(0)
                }
            }

        }
    }
}
