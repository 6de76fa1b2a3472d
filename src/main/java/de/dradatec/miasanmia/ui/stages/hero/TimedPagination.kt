/*
 * Draws the pager's page indicator on a Canvas as a centred row of rounded bars. The bar for the
 * current position is wide and, as the pager scrolls, hands its extra width to its neighbour. The
 * composable reads the shared PagerState each time it composes, wraps the page number modulo
 * pageCount, and calls drawIndicator for each bar.
 */
package de.dradatec.miasanmia.ui.stages.hero

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

@Composable
fun TimedPagination(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
) {
    val nonActiveIndicatorColor = when (AppTheme.colorTheme) {
        ColorTheme.DarkMode -> Color(0xFFCED0D3)
        ColorTheme.LightMode,
        ColorTheme.CustomTransparent -> Color(0xFF1C1B1F)
    }
    val activeIndicatorColor = AppColor.globalRed
    // Wraps the raw pager index, which can exceed the number of cards, into 0 until pageCount.
    val currentPage = pagerState.currentPage % pageCount

    Canvas(modifier) {
        // Configuration parameters
        val cornerRadius = 12f
        val space = 20f
        val activeIndicatorWidth = 200f
        val inactiveIndicatorWidth = 60f
        // Values here are pixels in the DrawScope. For 3 pages the total is 200 + 2 × (60 + 20) =
        // 360, and the row starts at 180 left of centre.
        val totalWidth = activeIndicatorWidth + ((pageCount - 1).toFloat()) * (inactiveIndicatorWidth + space)
        val indicatorHeight = 20f
        val indicatorRadius = CornerRadius(cornerRadius)

        // Start drawing so that the row of indicators is centered on the canvas
        var startX = center.x - (totalWidth / 2)
        val y = center.y

        repeat(pageCount) { index ->
            val nextPage = (currentPage + pagerState.currentPageOffsetFraction + pageCount) % pageCount
            val nextPageInt = nextPage.toInt()
            val nextPageFraction = nextPage % 1f
            val mappedNextPageFraction = nextPageFraction * (activeIndicatorWidth - inactiveIndicatorWidth)

            // The bar at nextPageInt loses the same width its successor gains, e.g. 0.25 × 140 =
            // 35 gives 165 and 95, so the row keeps its total width.
            val indicatorWidth = when (index) {
                nextPageInt -> activeIndicatorWidth - mappedNextPageFraction
                nextPageInt + 1 -> inactiveIndicatorWidth + mappedNextPageFraction
                // When scrolling past the last page, e.g. 2.25 with 3 pages, bar 0 grows to 95 in
                // place of a nonexistent bar 3.
                0 -> {
                    if (nextPage > pageCount - 1) {
                        inactiveIndicatorWidth + mappedNextPageFraction
                    } else {
                        inactiveIndicatorWidth
                    }
                }
                else -> inactiveIndicatorWidth
            }

            // Only the bar at currentPage is red; its width follows the scroll position computed
            // above.
            drawIndicator(
                startX = startX,
                y = y,
                width = indicatorWidth,
                height = indicatorHeight,
                radius = indicatorRadius,
                color = if (index == currentPage) activeIndicatorColor else nonActiveIndicatorColor
            )

            // Each bar starts where the previous one ended plus the 20-pixel gap.
            startX += indicatorWidth + space
        }
    }
}

/**
 * Fills a rounded rectangle from startX to startX + width, vertically centred on y.
 */
private fun DrawScope.drawIndicator(
    startX: Float,
    y: Float,
    width: Float,
    height: Float,
    radius: CornerRadius,
    color: Color,
) {
    val endX = startX + width
    val path = Path().apply {
        addRoundRect(
            roundRect = RoundRect(
                left = startX,
                top = y - height / 2,
                right = endX,
                bottom = y + height / 2,
                cornerRadius = radius
            )
        )
    }
    drawPath(path, color)
}
