/*
 * Gives ViewPager2 pages a zoom-out look: for each page, ViewPager2 passes its offset from the
 * centre, and the page is scaled, shifted and faded by that offset.
 */
package de.dradatec.miasanmia.tools.animation

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 0.5f

/**
 * Pages shrink and fade as they move away from the centre.
 */
class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.apply {
            val pageWidth = width
            val pageHeight = height
            when {
                position < -1 -> alpha = 0f
                position <= 1 -> {
                    // Example: position 0.1 gives scale 0.9 and alpha 0.5 + (0.05 / 0.15) * 0.5 ≈
                    // 0.67; from |position| 0.15 on, scale stays 0.85 and alpha 0.5.
                    val scaleFactor = max(MIN_SCALE, 1 - abs(position))
                    val vertMargin = pageHeight * (1 - scaleFactor) / 2
                    val horzMargin = pageWidth * (1 - scaleFactor) / 2
                    // Pulls the shrunken page back toward the centre.
                    translationX = if (position < 0) {
                        horzMargin - vertMargin / 2
                    } else {
                        horzMargin + vertMargin / 2
                    }
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                    alpha = MIN_ALPHA + (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA))
                }
                else -> alpha = 0f
            }
        }
    }
}
