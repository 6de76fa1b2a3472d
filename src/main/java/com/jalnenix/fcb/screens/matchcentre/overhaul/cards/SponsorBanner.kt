/*
 * Shows a sponsor banner image filling the width it is given, and reads it out to accessibility as
 * a button named by a localized label plus the sponsor name.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import com.jalnenix.fcb.repositories.MatchSchedule

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

@Composable
fun SponsorBanner(
  banner: MatchSchedule.Banner,
  parentWidth: Int?,
  onClick: (link: String) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Tablets get the small image and other devices the large one.
  val logoModel = (if (AppTheme.deviceCategory.isTablet) banner.small else banner.large)
  // A click passes the banner's link to onClick; when the link is null, a click does nothing.
  Image(
    image = logoModel,
    transformationPreset = TransformationPreset.Original,
    availableWidth = parentWidth,
    modifier = modifier.semantics {
      role = Role.Button
      contentDescription =
        "matchstripe_advertisement_sponsor".localize() + " " + banner.sponsorName
    },
    contentScale = ContentScale.FillWidth,
    onClick = {
      banner.link?.let(onClick)
    }
  )
}
