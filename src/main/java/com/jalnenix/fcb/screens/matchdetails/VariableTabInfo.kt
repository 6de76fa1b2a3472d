package com.jalnenix.fcb.screens.matchdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which optional tabs of the match details pager are shown. A data class, so a copy taken before
 * an update compares equal when no tab's visibility changed.
 */
@Parcelize
data class VariableTabInfo(
  var showTicker: Boolean = false,
  var showMatchday: Boolean = false,
  var showHighlights: Boolean = false,
  var showLineup: Boolean = false,
  var showStatistics: Boolean = false,
  var showStandings: Boolean = false,
  var showInfo: Boolean = false,
) : Parcelable
