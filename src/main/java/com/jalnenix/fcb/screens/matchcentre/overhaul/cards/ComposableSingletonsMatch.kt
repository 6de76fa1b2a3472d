/*
 * Keeps one preview lambda that shows the match card for the dummy match copied into the
 * post-match state, at full width on the app background.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalnenix.fcb.screens.matchcentre.overhaul.MatchcenterCard
import com.jalnenix.fcb.screens.matchcentre.overhaul.dummy
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

object ComposableSingletonsMatch {
  val matchPreview: @Composable () -> Unit = {
    Match(
      match = MatchcenterCard.Match.dummy.match.copy(state = MatchState.PostMatch),
      modifier = Modifier.background(color = AppTheme.appColors.appBackground).fillMaxWidth()
    )
  }
}
