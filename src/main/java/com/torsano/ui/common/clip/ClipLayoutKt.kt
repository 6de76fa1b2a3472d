package com.torsano.ui.common.clip

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.torsano.ui.common.isTablet

/**
 * Layout for a clip.
 * It is a custom layout placing the video, the overlays, the action button and the description
 * with a measure policy that depends on the device type and on the expanded description state.
 *
 * @param videoContent The video raw content.
 * @param actionContent The action button content.
 * @param descriptionContent The description content.
 * @param videoOverlay The overlay to display on the video.
 * @param extraContent Extra content, displayed without the overlays alpha.
 * @param descriptionOverlay The overlay to display on the description content.
 * @param onMeasured Callback to notify the measured height.
 * @param showVideo Whether to show the video.
 * @param showAction Whether to show the action button.
 * @param showDescription Whether to show the description content.
 * @param playing Whether the clip is playing; drives the overlays alpha animation.
 * @param expanded Whether the description is expanded.
 * @param modifier Compose specific [Modifier] object
 */
@Composable
internal fun ClipLayout(
    videoContent: @Composable () -> Unit,
    actionContent: @Composable () -> Unit,
    descriptionContent: @Composable () -> Unit,
    videoOverlay: (@Composable () -> Unit)?,
    extraContent: (@Composable () -> Unit)?,
    descriptionOverlay: (@Composable () -> Unit)?,
    onMeasured: (bottomInsetsHeight: Int) -> Unit,
    showVideo: Boolean,
    showAction: Boolean,
    showDescription: Boolean,
    playing: Boolean,
    expanded: Boolean,
    modifier: Modifier = Modifier,
) {

    val isTablet = isTablet()
    val density =  LocalDensity.current

    // Pixel sizes are truncated. At density 2.625, 16dp gives 42px and 70dp gives 183.75, which
    // becomes 183px.
    val horizontalInternalPadding = with(density) { 16.dp.toPx() }.toInt()
    val verticalInternalPadding = with(density) { 70.dp.toPx() }.toInt()
    val collapsedDescriptionHeight = with(density) { 48.dp.toPx() }.toInt()

    // Kept across recompositions and never keyed, so the alpha starts fully opaque only on first
    // composition.
    val overlaysAlpha = remember { Animatable(1f) }
    // Each change of playing cancels the running effect and starts a new one.
    LaunchedEffect(playing) {
        ClipLayoutEffect(overlaysAlpha, playing)
    }

    // Every input is a key, so a change to any of them builds a new policy. Lambda keys compare by
    // instance, so a caller passing a fresh lambda on each recomposition rebuilds the policy every
    // time.
    val measurePolicy = remember(
        isTablet,
        showDescription,
        videoOverlay,
        collapsedDescriptionHeight,
        showVideo,
        showAction,
        descriptionOverlay,
        expanded,
        verticalInternalPadding,
        extraContent,
        onMeasured,
        horizontalInternalPadding
    ){
        ClipLayoutMeasurePolicy(
            isTablet,
            showDescription,
            videoOverlay,
            collapsedDescriptionHeight,
            showVideo,
            showAction,
            descriptionOverlay,
            expanded,
            verticalInternalPadding,
            extraContent,
            onMeasured,
            horizontalInternalPadding)
    }


    // The overlays, the description and the action button are wrapped in a box to apply the animated alpha.

    Layout(
        content = {

            // 0 - video
            videoContent()

            // 1 - video overlay
            if (videoOverlay != null) {
                // Optional children are only emitted when non-null, so an absent one shifts the
                // indices of the children after it. The policy receives the same nullable values
                // so it can tell which children exist.
                Box(
                    modifier = Modifier.alpha(overlaysAlpha.value),
                    contentAlignment = Alignment.TopStart
                ) {
                    videoOverlay()
                }
            }
            // 2 - action
            Box(
                modifier = Modifier.alpha(overlaysAlpha.value),
                contentAlignment = Alignment.TopStart
            ) {
                actionContent()
            }

            // 3 - description
            Box(
                modifier = Modifier.alpha(overlaysAlpha.value),
                contentAlignment = Alignment.TopStart
            ) {
                descriptionContent()
            }

            // 4 - extra
            extraContent?.invoke()

            // 5 - description overlay
            if (descriptionOverlay != null) {
                // Unlike extraContent, this overlay is faded with the others.
                Box(
                    modifier = Modifier.alpha(overlaysAlpha.value),
                    contentAlignment = Alignment.TopStart
                ) {
                    descriptionOverlay()
                }

            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

@Composable
internal fun TabletLayout(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = TabletLayoutPolicy)
}

/**
 * On phones the content is emitted directly with no wrapping layout, so the parent measures it.
 */
@Composable
internal fun TabletPhoneLayout(content: @Composable () -> Unit) {
    val isTablet = isTablet()
    if(isTablet) TabletLayout(content) else content()
}
