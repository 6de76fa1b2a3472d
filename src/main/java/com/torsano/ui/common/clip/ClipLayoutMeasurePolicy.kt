package com.torsano.ui.common.clip

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Measures the children ClipLayout emits, in order: the video, the video overlay (when given), the
 * action, the description, the extra content (when given) and the description overlay (when given).
 *
 * The video and its overlay fill the layout. The description sits at the bottom, inset by
 * [horizontalInternalPadding], with the action button below it; collapsed it is at most
 * [collapsedDescriptionHeight] high, expanded it may grow up to [verticalInternalPadding] below the
 * top. On a tablet the description and action take half the width. The extra content fills the
 * layout without insets and the description overlay covers the description. [onMeasured] gets the
 * height the action and the description take from the bottom.
 */
internal class ClipLayoutMeasurePolicy(
    private val isTablet: Boolean,
    private val showDescription: Boolean,
    private val videoOverlay: (@Composable () -> Unit)?,
    private val collapsedDescriptionHeight: Int,
    private val showVideo: Boolean,
    private val showAction: Boolean,
    private val descriptionOverlay: (@Composable () -> Unit)?,
    private val expanded: Boolean,
    private val verticalInternalPadding: Int,
    private val extraContent: (@Composable () -> Unit)?,
    private val onMeasured: (bottomInsetsHeight: Int) -> Unit,
    private val horizontalInternalPadding: Int,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.minHeight
        val fill = Constraints.fixed(width, height)

        var index = 0
        val video = measurables[index++].measure(fill)
        val overlay = if (videoOverlay != null) measurables[index++].measure(fill) else null
        val actionMeasurable = measurables[index++]
        val descriptionMeasurable = measurables[index++]
        val extra = if (extraContent != null) measurables[index++].measure(Constraints(maxWidth = width, maxHeight = height)) else null
        val descriptionOverlayMeasurable = if (descriptionOverlay != null) measurables[index] else null

        val fullContentWidth = (width - 2 * horizontalInternalPadding).coerceAtLeast(0)
        val contentWidth = if (isTablet) fullContentWidth / 2 else fullContentWidth

        val action: Placeable? = if (showAction) {
            actionMeasurable.measure(Constraints(maxWidth = contentWidth, maxHeight = height))
        } else {
            null
        }
        val actionHeight = action?.height ?: 0

        val descriptionMaxHeight = if (expanded) {
            (height - verticalInternalPadding - actionHeight).coerceAtLeast(0)
        } else {
            minOf(collapsedDescriptionHeight, (height - actionHeight).coerceAtLeast(0))
        }
        val description: Placeable? = if (showDescription) {
            descriptionMeasurable.measure(Constraints(maxWidth = contentWidth, maxHeight = descriptionMaxHeight))
        } else {
            null
        }
        val descriptionHeight = description?.height ?: 0
        val descriptionCover = descriptionOverlayMeasurable?.measure(
            Constraints(maxWidth = contentWidth, maxHeight = maxOf(descriptionHeight, 0))
        )

        onMeasured(actionHeight + descriptionHeight)

        return layout(width, height) {
            if (showVideo) {
                video.placeRelative(0, 0)
                overlay?.placeRelative(0, 0)
            }
            val actionY = height - actionHeight
            action?.placeRelative(horizontalInternalPadding, actionY)
            val descriptionY = actionY - descriptionHeight
            description?.placeRelative(horizontalInternalPadding, descriptionY)
            extra?.placeRelative(0, height - extra.height)
            if (description != null) {
                descriptionCover?.placeRelative(horizontalInternalPadding, descriptionY)
            }
        }
    }
}
