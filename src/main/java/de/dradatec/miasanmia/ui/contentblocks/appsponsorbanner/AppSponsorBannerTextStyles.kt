package de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class AppSponsorBannerTextStyles(
    val adMarker: TextStyle,
) {
    // Merges the given style into the current one instead of replacing it.
    fun copy(
        adMarker: TextStyle = this.adMarker,
    ) = AppSponsorBannerTextStyles(
        adMarker = this.adMarker.merge(adMarker),
    )
}
