/*
 * Draws a sponsor banner as a top-aligned column: an optional ad marker label on the right edge,
 * then the sponsor image. A tap on the image passes the banner's links to the supplied actions.
 * Text styles default to the theme-based values from AppSponsorBannerDefaults, and a preview shows
 * it with dummy state and no-op actions.
 */
package de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

/**
 * Used for Sponsors
 **/
@Composable
fun AppSponsorBanner(
  state: AppSponsorBannerState,
  backIcon: Int?,
  actions: AppSponsorBannerActions,
  modifier: Modifier = Modifier,
  styles: AppSponsorBannerTextStyles = AppSponsorBannerDefaults.appSponsorBannerStyles(),
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier,
  ) {
    // When adMarker is null, neither the label nor the spacer below it is emitted, so the image
    // starts at the top of the column.
    state.adMarker?.let { adMarker ->
      Text(
        text = localize(adMarker.toString()),
        modifier = Modifier
          .fillMaxWidth()
          .wrapContentWidth(Alignment.End),
        style = styles.adMarker,
      )

      Spacer(Modifier.height(AppTheme.spacing.small))
    }

    // The whole link list goes to onClick in one call, and backIcon is handed to Image unchanged.
    Image(
      state.image,
      TransformationPreset.Original,
      backIcon,
      onClick = { actions.onClick(state.link) },
    )
  }
}

@Preview
@Composable
private fun Preview() {
  AppTheme {
    AppSponsorBanner(
      state = AppSponsorBannerState.dummy,
      backIcon = null,
      actions = AppSponsorBannerActions.empty,
    )
  }
}
