/*
 * Maps the web radio query response to the app's WebradioData model and builds the repository from
 * an ApiService's Apollo data source.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.jalnenix.compose.matchdetail.webradio.WebradioData

import de.dradatec.graphql.FanappWebradioQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.toImageSource

/**
 * Yields null when the response has no webradio; matchId stays null when there is no match or no
 * CMS id, otherwise the id is wrapped in MatchId.
 */
fun FanappWebradioQuery.Data.toRadio(): WebradioData? = webradio?.run {
    WebradioData(
        online = online,
        streamId = streamId,
        title = title,
        subtitle = subtitle,
        trackingId = trackingId,
        backgroundImage = backgroundImage.fanappImagePresetFragment.toImageSource(),
        matchId = match?.cmsId?.let { MatchId(it) }
    )
}

fun ApiService.getMatchdayWebRadioRepository(): MatchdayWebRadioRepository =
    MatchdayWebRadioRepository(apolloDataSource)
