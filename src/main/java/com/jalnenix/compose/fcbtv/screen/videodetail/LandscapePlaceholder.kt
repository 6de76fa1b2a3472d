/*
 * Draws the loading skeleton as a column spaced by the theme's small spacing: a full-width card in
 * the landscape aspect ratio, then one or two rounded bars 14 dp high, all in placeholder colors.
 */
package com.jalnenix.compose.fcbtv.screen.videodetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.PlaceholderCard
import de.dradatec.miasanmia.ui.theme.components.rememberPlaceholderColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Stands in for a landscape video teaser while the related videos load: the image card and two
 * text lines, or one when the lines are limited.
 */
@Composable
internal fun LandscapePlaceholder(
    modifier: Modifier = Modifier,
    limitLines: Boolean = false,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
) {
    // The card takes the full width and gets its height from the aspect ratio, so it scales with
    // whatever width the caller gives.
    PlaceholderCard(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(DisplayFormat.Landscape.aspectRatio),
    )
    // One remembered placeholder color is shared by every text bar below.
    val color = rememberPlaceholderColor()
    repeat(if (limitLines) 1 else 2) { line ->
        Box(
            modifier = Modifier
                .fillMaxWidth(if (line == 0) 0.8f else 0.5f)
                .height(14.dp)
                .background(color, RoundedCornerShape(4.dp)),
        )
    }
}
