/*
 * A frame layout that runs every touch passing through it into a gesture detector and takes over
 * the touch stream once a downward scroll is seen. onScroll sets closeRequested, and
 * onInterceptTouchEvent returns that flag and resets it in the same call. Long press is turned
 * off.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat

internal class CloseInterceptingFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {
    private val gestureDetector: GestureDetectorCompat

    init {
        GestureDetectorCompat(context, this).apply {
            setIsLongpressEnabled(false)
        }.also {
            gestureDetector = it
        }
    }

    var closeRequested: Boolean = false

    /**
     * Returning true on down keeps the detector tracking the gesture, so later moves can reach
     * onScroll.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onShowPress(e: MotionEvent) = Unit

    override fun onLongPress(e: MotionEvent) = Unit

    override fun onSingleTapUp(e: MotionEvent): Boolean = false

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // A downward drag requests closing
        if (distanceY < 0) {
            // distanceY is the previous y minus the current y, so a move from 100 to 130 gives -30
            // and sets the flag.
            closeRequested = true
        }
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Every event is fed to the detector, including those that children go on to handle.
        gestureDetector.onTouchEvent(ev)

        // Intercept once per close request
        return closeRequested.also {
            if (closeRequested) {
                closeRequested = false
            }
        }
    }
}
