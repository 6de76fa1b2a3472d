// Stands in for Spotlight (com.takusemba.spotlight), which no registry serves here: dims the
// activity with an overlay, cuts each target's shape out of it with the target's title beside,
// and moves to the next target on a tap (or closes when tapped outside, if enabled).
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.takusemba.spotlight.target.Target

class Spotlight private constructor(private val activity: Activity) {

    private var overlayColor = Color.argb(200, 0, 0, 0)
    private var duration = 300L
    private var interpolator: TimeInterpolator = DecelerateInterpolator()
    private var targets: List<Target> = emptyList()
    private var closedOnTouchedOutside = false
    private var listener: OnSpotlightStateChangedListener? = null

    fun setOverlayColor(@ColorRes color: Int) = apply { overlayColor = ContextCompat.getColor(activity, color) }
    fun setDuration(duration: Long) = apply { this.duration = duration }
    fun setAnimation(interpolator: TimeInterpolator) = apply { this.interpolator = interpolator }
    fun setTargets(vararg targets: Target) = apply { this.targets = targets.toList() }
    fun setClosedOnTouchedOutside(closed: Boolean) = apply { closedOnTouchedOutside = closed }
    fun setOnSpotlightStateListener(listener: OnSpotlightStateChangedListener) = apply { this.listener = listener }

    fun start() {
        val decor = activity.window.decorView as ViewGroup
        val view = SpotlightView(activity)
        decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        listener?.onStarted()
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start()
        view.show(0)
    }

    private inner class SpotlightView(context: Context) : View(context) {
        private var index = 0
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 18 * resources.displayMetrics.scaledDensity
        }

        init {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            isClickable = true
        }

        fun show(i: Int) {
            index = i
            targets.getOrNull(i)?.notifyStarted()
            invalidate()
        }

        /**
         * The overlay is removed at once, whereas Spotlight fades it out over the set duration
         * before removing it.
         */
        private fun finish() {
            targets.getOrNull(index)?.notifyEnded()
            (parent as? ViewGroup)?.removeView(this)
            listener?.onEnded()
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(overlayColor)
            val target = targets.getOrNull(index) ?: return
            target.shape.draw(canvas, target.point, clear)
            val x = 32 * resources.displayMetrics.density
            var y = target.point.y + 200 * resources.displayMetrics.density
            if (y > height - x) y = target.point.y - 200 * resources.displayMetrics.density
            // Title and description are drawn as two lines of plain white text, not in the layout
            // view that Spotlight shows beside the target.
            target.title?.let { canvas.drawText(it.toString(), x, y, text) }
            target.description?.let { canvas.drawText(it.toString(), x, y + text.textSize * 1.5f, text) }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action != MotionEvent.ACTION_UP) return true
            val target = targets.getOrNull(index)
            val inside = target != null && Math.hypot((event.x - target.point.x).toDouble(), (event.y - target.point.y).toDouble()) < 200
            if (!inside && closedOnTouchedOutside) {
                finish()
                return true
            }
            if (index + 1 < targets.size) {
                target?.notifyEnded()
                show(index + 1)
            } else {
                finish()
            }
            return true
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = Spotlight(activity)
    }
}
