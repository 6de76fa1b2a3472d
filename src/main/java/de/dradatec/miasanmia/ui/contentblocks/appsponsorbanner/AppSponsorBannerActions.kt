/*
 * Wraps the banner's click callback, which gets the link list; empty ignores every click.
 */
package de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.Link

@Immutable
data class AppSponsorBannerActions(val onClick: (link: List<Link>) -> Unit) {
  companion object {
    val empty = AppSponsorBannerActions {}
  }
}
