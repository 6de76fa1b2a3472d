/*
 * Leading-margin span that Android text layout calls once per line of the paragraph, both to
 * reserve indentation through getLeadingMargin and to paint the margin through drawLeadingMargin.
 * The bullet is drawn only on the span's first line, and the paint's style and color are put back
 * afterwards.
 */
package de.dradatec.miasanmia.article.helper

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt

/**
 * A span which adds a bullet point before the paragraph in which it appears.
 * Draws the bullet as a filled circle at the beginning of the span, using a
 * cached path when the canvas is hardware accelerated.
 */
class ImprovedBulletSpan(
    @param:ColorInt private val color: Int = DEFAULT_COLOR,
    private  val bulletRadius: Int = DEFAULT_BULLET_RADIUS,
    private val indentation: Int = DEFAULT_INDENTATION,
    private  val gapWidth: Int = DEFAULT_GAP_WIDTH) : LeadingMarginSpan {

    private lateinit var mBulletPath: Path

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int,
        bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Every line of the paragraph passes through here, but only the line where the span begins
        // gets a bullet.
        if ((text as Spanned).getSpanStart(this) == start) {
            // The paint is shared with the text drawing, so its style and color are saved here and
            // restored at the end.
            val style = paint.style
            val oldColor = paint.color

            paint.style = Paint.Style.FILL
            // A color of 0, the default, keeps the paint's current text color, so fully
            // transparent black cannot be chosen as a bullet color.
            if (color != 0) {
                paint.color = color
            }

            // With a layout, the bullet centre sits one diameter above the baseline of the start
            // line; for example, baseline 40 and radius 4 give 32. Without a layout, it sits at
            // the line's vertical midpoint.
            val yPosition: Float = layout?.run {
                getLineBaseline(getLineForOffset(start)) - bulletRadius * 2f
            } ?: (top + bottom) / 2f
            // dir is +1 for left-to-right text and -1 for right-to-left text, so the centre lies
            // one radius in from x; with x 0, radius 4 and indentation 0 it is 4.
            val xPosition: Float = (x + dir * bulletRadius + indentation).toFloat()

            // The circle path is built once, centred at the origin, and moved into place with a
            // translate.
            if (canvas.isHardwareAccelerated) {
                if (!this::mBulletPath.isInitialized) {
                    mBulletPath = Path().apply {
                        addCircle(0f, 0f, bulletRadius.toFloat(), Path.Direction.CW)
                    }
                }

                canvas.save()
                canvas.translate(xPosition, yPosition)
                canvas.drawPath(mBulletPath, paint)
                canvas.restore()
            } else {
                canvas.drawCircle(xPosition, yPosition, bulletRadius.toFloat(), paint)
            }

            paint.style = style
            paint.color = oldColor
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // With the defaults, the margin is 2 * 4 + 2 + 0 = 10 pixels: the bullet diameter plus the
        // gap plus the indentation.
        return 2 * bulletRadius + gapWidth + indentation
    }

    companion object {
        @ColorInt
        private const val DEFAULT_COLOR = 0
        private const val DEFAULT_BULLET_RADIUS = 4
        private const val DEFAULT_GAP_WIDTH = 2
        private const val DEFAULT_INDENTATION = 0
    }
}
