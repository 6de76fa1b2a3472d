package com.torsano.data.settings.theme

import com.torsano.remote.dtos.ActionDto
import kotlinx.serialization.Serializable

// Settings theme tree: behavior, light and dark themes, and appearance.
@Serializable
data class SettingsTheme(
  val behavior: Behavior,
  val light: Light,
  val dark: Dark,
  val appearance: Appearance,
) {
  /**
   * These four fields have no defaults, so decoding fails if any is missing.
   */
  @Serializable
  data class Behavior(
    val following: Following,
    val reloading: Reloading,
    val player: Player,
    val tiles: Tiles,
  ) {
    /**
     * Every field defaults to null, so decoding still succeeds when the payload leaves any of them
     * out.
     */
    @Serializable
    data class Following(
      val emptyState: EmptyState? = null,
      val feedTitles: FeedTitles? = null,
      val followableCategoryLimits: Map<String, FollowableCategoryLimit>? = null,
    )

    @Serializable
    data class FollowableCategoryLimit(
      val showFollowButton: Boolean? = null,
      val dialogCopy: String? = null,
      val dialogAction: ActionDto? = null,
    )
  }
}
