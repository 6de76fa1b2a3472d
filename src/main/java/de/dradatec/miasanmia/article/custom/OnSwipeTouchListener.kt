/*
 * Turns raw touch events on a view into four swipe callbacks. onTouch passes every event to a
 * GestureDetector, whose inner GestureListener classifies a fling by its dominant axis, its
 * distance and its speed. Subclasses override only the swipe hooks they need, and the rest stay
 * empty.
 */
package de.dradatec.miasanmia.article.custom

import android.content.Context
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(ctx: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }

    override fun onTouch(
        v: View,
        event: MotionEvent
    ): Boolean {
        // The detector's answer is returned as is, so the view consumes exactly the events the
        // gesture listener claims.
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : SimpleOnGestureListener() {

        /**
         * Claiming ACTION_DOWN keeps the later move and up events of the gesture coming to this
         * listener, and without them onFling never fires.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float, velocityY: Float
        ): Boolean {
            var result = false
            try {
                // A fling whose start event is null cannot be measured, so it is ignored and
                // reported as not handled.
                if (e1 != null) {
                    val diffY = e2.y - e1.y
                    val diffX = e2.x - e1.x
                    // The larger absolute delta picks the axis. For example, diffX 150 and diffY
                    // -40 is horizontal, and with velocityX above 100 it calls onSwipeRight. A tie
                    // falls to the vertical branch.
                    if (abs(diffX) > abs(diffY)) {
                        if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) {
                                onSwipeRight()
                            } else {
                                onSwipeLeft()
                            }
                            result = true
                        }
                    } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom()
                        } else {
                            onSwipeTop()
                        }
                        result = true
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}

    companion object {
        /**
         * Both limits are strict lower bounds: more than 100 pixels of travel and more than 100
         * pixels per second on the chosen axis.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
