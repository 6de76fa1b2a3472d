/*
 * Keeps composable lambdas as single instances for the highlight match card: a preview built from
 * the dummy match with an empty background, and the overview button's label text.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.jalnenix.fcb.screens.matchcentre.overhaul.MatchcenterCard
import com.jalnenix.fcb.screens.matchcentre.overhaul.dummy

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

object ComposableSingletonsHighlightMatch {
  /**
   * The card is sized to the window width when it is known, and clicks do nothing; padding and
   * background come from the theme.
   */
  val highlightMatchPreview: @Composable () -> Unit = {
    HighlightMatch(
      match = MatchcenterCard.Match.dummy.match, background = ImageSource.empty,
      containerWidth = rememberWindowBounds()?.width,
      sidePadding = PaddingValues(horizontal = AppTheme.spacing.side),
      onMatchClick = {  },
      modifier = Modifier.background(color = AppTheme.appColors.appBackground).fillMaxWidth()
    )
  }
  /**
   * Localized label with a German preview text, in semibold 16sp.
   */
  val overviewButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = "match_overview_button".localize(preview = "Zum Spieltag"),
      fontFamily = fcSansFamily,
      fontSize = 16.sp,
      fontWeight = FontWeight.SemiBold
    )
  }
}
