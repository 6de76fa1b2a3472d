/*
 * Extends the default web view presenter so that each page load is checked against the schedule
 * URLs of the configured competitions. Competitions present in the bootstrap feed are kept in a
 * fixed order. The index of the first one whose localized schedule URL occurs in the loading URL
 * is reported to the view as a spinner position.
 */
package com.jalnenix.fcb.screens.schedulestandings

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetition
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu
import com.jalnenix.fcb.model.bootstrap.BootstrapScheduleStandings
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.web.DefaultWebViewPresenter
import com.jalnenix.fcb.screens.web.WebViewContract
import com.jalnenix.fcb.utils.tracking.FcbTracking

class ScheduleWebViewPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    localization: Localization,
    fcbTracking: FcbTracking,
    bootstrap: Bootstrap,
    bootstrapMenu: BootstrapMenu,
    private val locale: Locale
) : DefaultWebViewPresenter<WebViewContract.WebViewView>(
    mainPresenter,
    bootstrap,
    bootstrapMenu,
    locale,
    localization,
    fcbTracking,
) {
    private val ss: BootstrapScheduleStandings? = bootstrap.feeds.scheduleStandings

    /**
     * Missing teams are dropped, so with no amateurs entry u19 gets index 1; a missing feed leaves
     * the list empty.
     */
    private val spinnerVals = listOfNotNull(
        ss?.professionals,
        ss?.amateurs,
        ss?.u19,
        ss?.u17,
        ss?.womenOne,
        ss?.womenTwo
    )

    override fun onLoadStarted(url: String) {
        super.onLoadStarted(url)
        spinnerVals.forEachIndexed { index, competition ->
            if (competition.matches(url)) {
                view?.onExternalCompetitionSelected(index)
                return
            }
        }
    }

    /**
     * Substring match against the schedule URL for the current locale path.
     */
    fun BootstrapCompetition.matches(url: String): Boolean =
        url.contains(schedule.getUrl(locale.path))
}
