/*
 * Shows the schedule web page in a pull-to-refresh layout and allows refresh only while the web
 * view is scrolled to the top. A scroll listener is attached on resume and detached on stop. The
 * presenter injected under the schedule qualifier reports which competition a loaded page belongs
 * to. That position is forwarded to the parent fragment's spinner.
 */
package com.jalnenix.fcb.screens.schedulestandings

import android.view.ViewTreeObserver

import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.ScheduleWebPresenter
import com.jalnenix.fcb.screens.web.WebViewContract
import com.jalnenix.fcb.screens.web.WebViewFragment

import javax.inject.Inject

class ScheduleWebViewFragment : WebViewFragment() {

    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun getContentViewRes(): Int = R.layout.fragment_webview_scroll

    override fun inject() {
        fcbActivity.activityComponent.inject(this)
    }

    @Inject
    override fun setPresenter(
        @ScheduleWebPresenter presenter: WebViewContract.WebViewPresenter<WebViewContract.WebViewView>
    ) {
        super.setPresenter(presenter)
    }

    override fun onResume() {
        super.onResume()
        // Removing any earlier listener first keeps repeated resumes without a stop from stacking
        // listeners.
        viewHolder?.let { vh ->
            vh.refreshLayout?.viewTreeObserver?.removeOnScrollChangedListener(
                onScrollChangedListener
            )
            onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
                // Runs on every scroll of the tree; a scrollY of 0 enables refresh, any other
                // offset disables it.
                vh.refreshLayout?.isEnabled = vh.webView.scrollY == 0
            }
            vh.refreshLayout?.viewTreeObserver?.addOnScrollChangedListener(
                onScrollChangedListener
            )
        }
    }

    override fun onStop() {
        // Removes the listener and clears the field, so the next onResume registers a fresh one.
        viewHolder?.refreshLayout?.viewTreeObserver?.removeOnScrollChangedListener(
            onScrollChangedListener
        )
        onScrollChangedListener = null
        super.onStop()
    }

    /**
     * Does nothing unless the parent is a ScheduleStandingsFragment.
     */
    override fun onExternalCompetitionSelected(pos: Int) {
        (parentFragment as? ScheduleStandingsFragment)?.setSpinner(pos)
    }
}
