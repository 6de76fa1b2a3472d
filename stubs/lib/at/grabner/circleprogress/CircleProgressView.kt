// Stands in for CircleProgressView (at.grabner.circleprogress), which no registry serves here:
// draws value (0 to maxValue, default 100) as an arc on a grey ring.
package at.grabner.circleprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var maxValue: Float = 100f

    var value: Float = 0f
        set(v) {
            field = v.coerceIn(0f, maxValue)
            invalidate()
        }

    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.LTGRAY
    }
    private val bar = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.rgb(0, 102, 178)
    }
    private val oval = RectF()

    fun setValueAnimated(v: Float) {
        value = v
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (48 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = minOf(width, height) / 10f
        ring.strokeWidth = stroke
        bar.strokeWidth = stroke
        oval.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawArc(oval, 0f, 360f, false, ring)
        canvas.drawArc(oval, -90f, 360f * value / maxValue, false, bar)
    }
}
