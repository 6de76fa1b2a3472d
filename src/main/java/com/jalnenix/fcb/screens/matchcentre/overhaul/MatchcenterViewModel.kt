package com.jalnenix.fcb.screens.matchcentre.overhaul

import com.jalnenix.fcb.repositories.MatchSchedule
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState

import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.Competition
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.Team

import java.time.OffsetDateTime
import java.util.UUID

/**
 * Wraps a freshly built dummy match, not a shared instance.
 */
val MatchcenterCard.HighlightMatch.Companion.dummy get() = MatchcenterCard.HighlightMatch(MatchcenterCard.Match.dummy.match)
/**
 * Every read builds a new match with a fresh random UUID, so two reads never compare equal.
 */
val MatchcenterCard.Match.Companion.dummy: MatchcenterCard.Match
  get() {
    // start and end of the dummy match share one instant
    val now = OffsetDateTime.now()
    return MatchcenterCard.Match(MatchSchedule.Match(
      UUID.randomUUID(),
      MatchId.empty,
      null,
      MatchSchedule.Match.Metadata(
        "Venue",
        Competition("bundesliga"),
        "bundesliga",
        "1. Spieltag",
        now..now,
      ),
      ByTeam(
        MatchSchedule.Match.TeamDetails(
          MatchSchedule.Match.Name("FC Bayern München", "FC Bayern", "FCB"),
          ImageSource.empty,
          Team.FCB,
          "2",
          "0",
        ),
        MatchSchedule.Match.TeamDetails(
          MatchSchedule.Match.Name("Eintracht Frankfurt", "Frankfurt", "SGE"),
          ImageSource.empty,
          Team.OPPONENT,
          "1",
          "1",
        ),
      ),
      MatchState.PreMatch,
      null,
      null,
    ))
  }
/**
 * Each read yields a new random id. The sponsor name is empty, so the banner's spoken description
 * ends in a trailing space.
 */
val MatchcenterCard.Banner.Companion.dummy get() = MatchcenterCard.Banner(MatchSchedule.Banner(
  UUID.randomUUID(),
  ImageSource.dummy,
  ImageSource.dummy,
  ""
))
