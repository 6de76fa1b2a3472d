// Stands in for Spotlight (com.takusemba.spotlight), which no registry serves here.
package com.takusemba.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

interface Shape {
    /** Cuts the shape out of the overlay around [point]. */
    fun draw(canvas: Canvas, point: PointF, paint: Paint)
}

class Circle(val radius: Float) : Shape {
    override fun draw(canvas: Canvas, point: PointF, paint: Paint) {
        canvas.drawCircle(point.x, point.y, radius, paint)
    }
}
