/*
 * Draws a horizontal row of count circular dots, one per page, sized and spaced by the theme's
 * small spacing. The dot at the selected index is solid white and the rest are white at 30% alpha.
 */
package com.jalnenix.fcb.screens.onboarding.compose.shared

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Renders pagination dots.
 *
 * @param selected Current dot position (zero-based indexing).
 * @param count    Total pagination dots count.
 */
@Composable
fun PaginationDots(
	selected: Int,
	count: Int,
	modifier: Modifier = Modifier,
) {
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// Each dot animates its own color, so when selection moves the old dot fades out as the
		// new one fades in. A selected value outside 0 until count leaves every dot inactive, and
		// a count of zero or less draws nothing.
		repeat(count) { index ->
			val color by animateColorAsState(
				targetValue = if (selected == index) ActiveDotColor else InactiveDotColor,
				label = "dot color",
			)
			Box(
				modifier = Modifier
					.background(color, CircleShape)
					.size(AppTheme.spacing.small),
			)
		}
	}
}

@Composable
@Preview
private fun Preview() = AppTheme {
	PaginationDots(selected = 0, count = 3)
}

private val ActiveDotColor = Color.White
private val InactiveDotColor = Color.White.copy(alpha = 0.3f)
