/*
 * Holds composable lambdas as singletons for a tracking details screen. serviceLabel turns a
 * TrackingService into a bold label. trackingDetailsPreview drives TrackingDetails with fixed
 * sample Piwik and Evsatec event maps and a locally remembered selected tab, which the tab
 * callback updates. closeIcon draws the close drawable, tinted with the theme's inverted
 * background colour.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.persistentMapOf

@Suppress("unused")
internal object ComposableSingletonsTrackingDetails {
  /**
   * The when is an expression over an enum, so it must name every TrackingService entry. A new
   * entry therefore needs its own label branch here.
   */
  val serviceLabel: @Composable ((TrackingService) -> Unit) = { service ->
    Text(
      text = when (service) {
        TrackingService.Piwik -> "Piwik"
        TrackingService.Evsatec -> "Evsatec"
      },
      fontSize = 16.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = fcSansFamily
    )
  }

  val trackingDetailsPreview: @Composable (() -> Unit) = {
    var activeTrackingService by remember { mutableStateOf(TrackingService.Piwik) }
    val pollEvents =
      persistentMapOf(
        "1" to ("pagesitemapname" to "matchcenter/uebersicht"),
        "2" to ("cat2" to "B"),
        "3" to ("cat3" to "C"),
        "4" to ("cat4" to "D")
      )

    val adEvents =
      persistentMapOf(
        "1" to (null to "Abc"),
        "2" to (null to "B"),
        "3" to (null to "C"),
        "4" to (null to "D")
      )

    TrackingDetails(
      title = "TitleTitle Title Title Title Title Title Title Title Title Title Title",
      visitorId = "98263492386",
      piwik = pollEvents,
      evsatec = adEvents,
      onBack = remember { { } },
      selected = activeTrackingService,
      tabs = TrackingService.entries.toPersistentList(),
      padding = AppTheme.spacing.side,
      modifier = Modifier
        .background(AppTheme.appColors.appBackground)
        .fillMaxSize(),
      onTabClick = { activeTrackingService = it }
    )
  }

  val closeIcon: @Composable (() -> Unit) = {
    Icon(
      painter = painterResource(R.drawable.ic_close),
      contentDescription = "zurück",
      tint = AppTheme.appColors.appBackgroundInverted
    )
  }
}
