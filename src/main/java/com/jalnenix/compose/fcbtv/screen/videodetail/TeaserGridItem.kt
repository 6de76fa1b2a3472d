/*
 * Renders one lazy-grid cell from a position in items. An empty slot crossfades to a 16:9
 * placeholder card, and a video teaser crossfades to a landscape teaser. The 1-based position
 * picks the actions and decides whether the inline player shows. The cell's spoken description is
 * built from the teaser text and its place among videoTeasers.
 */
package com.jalnenix.compose.fcbtv.screen.videodetail

import de.dradatec.miasanmia.tools.ContentPaywall
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.PlaceholderCard
import de.dradatec.miasanmia.ui.teaser.LandscapeVideoTeaser
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions

class TeaserGridItem(
  private val items: List<*>,
  private val actions: (UInt) -> VideoTeaserActions,
  private val videoTeasers: List<TeaserState.Video>,
  private val videoPlayer: UInt?,
  private val videoPlayerConfig: VideoPlayerConfig,
  private val permissions: Set<ContentPaywall>,
  private val isInlinePlayerEnabled: Boolean,
) {
  @Composable
  operator fun invoke(scope: LazyGridItemScope, idx: Int) {
    // A null entry shows the placeholder; a non-null entry of any other type throws on this cast.
    val teaser = items[idx] as TeaserState.Video?

    Crossfade(teaser, label = "crossfade") { state ->
      if (state == null) {
        // The placeholder reports itself as not focused and gets no description or click action.
        PlaceholderCard(
          Modifier
            .fillMaxWidth()
            .aspectRatio(16.0f / 9.0f)
            .semantics(mergeDescendants = false) {
              focused = false
            }
        )
      } else {
        // Positions are 1-based here: idx 0 gives 1. This number both picks the actions and is
        // matched against videoPlayer.
        val teaserIndex = (idx + 1).toUInt()
        val action = actions(teaserIndex)

        val itemDescription =
          buildString {
            // An empty title falls back to the subject; if both are empty, no text is added.
            var text = state.teaserText.title
            if (text.isEmpty()) {
              text = state.teaserText.subject
            }
            if (text.isNotEmpty()) {
              append(text)
            }

            // The comma is added only after teaser text, so a description without text starts with
            // the entry label.
            if (isNotEmpty()) {
              append(", ")
            }
            val entryLabel = FcbLocalization.localized("accessibility_entry")
            val textLabel = FcbLocalization.localized("accessibility_of")

            // With idx 2 and ten video teasers this reads entry label, 3, of label, 10; the total
            // and the last-item check use videoTeasers, not items.
            val entry = "$entryLabel ${idx + 1} $textLabel ${videoTeasers.count()}"
            append(entry)

            val isLastItem = idx == videoTeasers.count() - 1
            if (isLastItem) {
              val entry = FcbLocalization.localized("accessibility_end_of_list")
              append(", $entry")
            }
          }

        // clearAndSetSemantics hides the teaser's own semantics, so a screen reader meets one node
        // with this description, and its click handler reports the event as handled.
        Box(
          Modifier
            .fillMaxWidth()
            .aspectRatio(16.0f / 9.0f)
            .clearAndSetSemantics {
              contentDescription = itemDescription
              onClick {
                action.onCardClick(state)
                true
              }
            },
          contentAlignment = Alignment.TopStart
        ) {
          // Only the teaser whose position matches the active player shows it.
          LandscapeVideoTeaser(
            state,
            videoPlayerConfig,
            if (videoPlayer == teaserIndex) VisibilityState.Shown else VisibilityState.Hidden,
            permissions = permissions,
            actions = action,
            modifier = Modifier.fillMaxSize(),
          )
        }
      }
    }
  }
}
