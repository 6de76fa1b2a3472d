package de.dradatec.miasanmia.ui.teaser

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.VisibilityState

/**
 * A video teaser cell of a grid: the landscape video teaser at the given aspect ratio, read by a
 * screen reader as one element with contentDescription. The landscape teaser lays out its own
 * text, so maxLines changes nothing here.
 */
@Composable
fun TeaserCard(
    video: TeaserState.Video,
    config: VideoPlayerConfig,
    state: VisibilityState,
    set: Set<ContentPaywall>,
    actions: VideoTeaserActions,
    aspectRatio: Float,
    modifier: Modifier = Modifier,
    maxLines: Boolean = false,
    contentDescription: String? = null,
) = LandscapeVideoTeaser(
    teaser = video,
    videoPlayerConfig = config,
    videoPlayer = state,
    permissions = set,
    actions = actions,
    modifier = modifier
        .aspectRatio(aspectRatio)
        .semantics(mergeDescendants = true) {
            if (contentDescription != null) this.contentDescription = contentDescription
        },
)
