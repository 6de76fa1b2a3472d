/*
 * Defines a preview of the player statistics list, built from dummy statistics, three generated
 * seasons and three fixed competitions. Each option list is wrapped in Selection.Only and passed
 * to prepend with Selection.All. The chosen season and competition live in remembered state that
 * starts at index 0 of those lists. The statistics call inside a LazyColumn reads that state and
 * writes it back through its select callbacks.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition
import com.jalnenix.fcb.screens.squad.screen.adapter.model.CompetitionOption
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerStatistics
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SeasonOption

import de.dradatec.miasanmia.tools.Season
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Keeps the preview lambda as a property of a single object, so the same lambda instance is reused
 * rather than built anew each time it is used.
 */
object ComposableSingletons {
  // Preview content for the statistics list with dummy data
  internal val statisticsPreview: @Composable () -> Unit = {
    val seasonOptions =
      (2..4).map {
        // For it in 2..4 this gives start years 2024, 2025 and 2026, so the first option is key
        // "2024-2025" with name "Saison 2024/2025".
        val startYear = 2024 + it - 2
        val endYear = startYear + 1
        SeasonOption(
          key = Season("$startYear-$endYear"),
          name = "Saison $startYear/$endYear",
        )
      }
    val allSeasonsOptions = seasonOptions.map { Selection.Only(it) }.prepend(Selection.All)
    var selectedSeason by remember { mutableStateOf(allSeasonsOptions[0]) }
    val competitionOptions =
      listOf(
          CompetitionOption("bundesliga", "Bundesliga"),
          CompetitionOption("dfb-pokal", "DFB-Pokal"),
          CompetitionOption("champions-league", "Champions League"),
        )
        .map { Selection.Only(it) }
        .prepend(Selection.All)
    var selectedCompetition by remember { mutableStateOf(competitionOptions[0]) }

    LazyColumn(
      modifier =
        Modifier.background(AppTheme.appColors.appBackground)
          .padding(horizontal = AppTheme.spacing.side)
    ) {
      // Receives both the current selections and the full option lists. Each select callback
      // assigns the remembered var, and that state change makes this content recompose with the
      // new selection, so picking an option in the preview updates what is shown.
      statistics(
        statistics = PlayerStatistics.dummy,
        position = PlayerPosition.Forward,
        season = selectedSeason,
        seasons = allSeasonsOptions,
        competition = selectedCompetition,
        competitions = competitionOptions,
        onSeasonSelect = { selectedSeason = it },
        onCompetitionSelect = { selectedCompetition = it },
      )
    }
  }
}
