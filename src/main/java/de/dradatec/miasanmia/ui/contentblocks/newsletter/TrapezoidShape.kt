/*
 * Builds a four-cornered outline for Compose to clip or draw with. It is centred horizontally, and
 * its width and the slant of its top and bottom edges both scale with widthFactor.
 */
package de.dradatec.miasanmia.ui.contentblocks.newsletter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TrapezoidShape(private val widthFactor: Float = 1f) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val width = size.width
        val height = size.height
        // Fraction of the width left blank on each side. With widthFactor 0.2 on a 200 by 100 box,
        // halfWidth is 0.4, so x runs from 80 to 120.
        val halfWidth = (1 - widthFactor) / 2

        // Vertical drop of the slanted edges. In the same example, 100 times 0.2 gives 20, so the
        // corners are (80,0), (120,20), (120,100) and (80,80).
        val shiftAmount = minOf(width, height) * widthFactor
        val path = Path().apply {
            // Oben links
            moveTo(halfWidth * width, 0f)
            // Oben rechts (schräg nach innen)
            lineTo((1 - halfWidth) * width, shiftAmount)
            // Unten rechts
            lineTo((1 - halfWidth) * width, height)
            // Unten links (schräg nach innen)
            lineTo(halfWidth * width, height - shiftAmount)
            close()
        }
        return Outline.Generic(path)
    }
}
