/*
 * Groups the swipe-up screen's callbacks, building teaser actions from a starting index.
 */
package com.jalnenix.fcb.screens.sheet

import de.dradatec.miasanmia.ui.stages.video.VideoStageState
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import kotlin.UInt

data class SwipeUpActions(
  val onHeroVideoClick: (VideoStageState) -> Unit,
  val onLinkClick: (link: String) -> Unit,
  val teaserActions: (initialIndex: UInt) -> TeaserActions,
) {

  companion object {

    /**
     * Default whose handlers ignore their input and whose teaser factory returns
     * TeaserActions.empty for any index.
     */
    val empty = SwipeUpActions(
      onHeroVideoClick = { },
      onLinkClick = { },
      teaserActions = { TeaserActions.empty },
    )
  }
}
