/*
 * Immutable match settings built by ContainerRepository.mapConfig and passed on as WidgetData.
 */
package com.jalnenix.fcb.screens.matchdayfeed

import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.miasanmia.widgets.model.GameScenario
import de.dradatec.miasanmia.widgets.model.WidgetData

data class MatchConfig(
        val matchId: String,
        val tickerId: String?,
        val matchState: GameScenario,
        val matchPeriod: String?,
        val completed: Boolean?,
        val home: String,
        val away: String,
        val competition: Try<League, String>
) : WidgetData
