// Stands in for Spotlight (com.takusemba.spotlight), which no registry serves here: a target is a
// point to light up, its shape, and a title and description shown beside it.
package com.takusemba.spotlight.target

import android.app.Activity
import android.graphics.PointF
import com.takusemba.spotlight.OnTargetStateChangedListener
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.shape.Shape

interface Target {
    val point: PointF
    val shape: Shape
    val title: CharSequence?
    val description: CharSequence?
    fun notifyStarted()
    fun notifyEnded()
}

class SimpleTarget private constructor(
    override val point: PointF,
    override val shape: Shape,
    override val title: CharSequence?,
    override val description: CharSequence?,
    private val listener: OnTargetStateChangedListener<SimpleTarget>?,
) : Target {

    override fun notifyStarted() {
        listener?.onStarted(this)
    }

    override fun notifyEnded() {
        listener?.onEnded(this)
    }

    /**
     * The activity is never read in this stub, while Spotlight's builder uses it to make the view
     * that shows the title and description.
     */
    class Builder(@Suppress("unused") private val activity: Activity) {
        private var point = PointF()
        private var shape: Shape = Circle(100f)
        private var title: CharSequence? = null
        private var description: CharSequence? = null
        private var listener: OnTargetStateChangedListener<SimpleTarget>? = null

        fun setPoint(point: PointF) = apply { this.point = point }
        fun setPoint(x: Float, y: Float) = apply { this.point = PointF(x, y) }
        fun setShape(shape: Shape) = apply { this.shape = shape }
        fun setTitle(title: CharSequence?) = apply { this.title = title }
        fun setDescription(description: CharSequence?) = apply { this.description = description }
        fun setOnSpotlightStartedListener(listener: OnTargetStateChangedListener<SimpleTarget>) = apply { this.listener = listener }
        fun build() = SimpleTarget(point, shape, title, description, listener)
    }
}
