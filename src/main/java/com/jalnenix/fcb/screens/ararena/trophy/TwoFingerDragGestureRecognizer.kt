/*
 * Recognizes two-finger drag gestures for Sceneform. On each touch down, it creates one candidate
 * gesture for each other pointer that is not yet retained, and the base recognizer then drives
 * those gestures.
 */
package com.jalnenix.fcb.screens.ararena.trophy

import android.view.MotionEvent
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.ux.BaseGesture
import com.google.ar.sceneform.ux.BaseGestureRecognizer
import com.google.ar.sceneform.ux.GesturePointersUtility
import de.dradatec.miasanmia.lens.artrophy.TwoFingerDragGesture

class TwoFingerDragGestureRecognizer(utility: GesturePointersUtility) : BaseGestureRecognizer<TwoFingerDragGesture>(utility)
{
    override fun tryCreateGestures(hitTestResult: HitTestResult, motionEvent: MotionEvent)
    {
        // Single-pointer events are ignored, so a drag can only begin once a second finger is
        // down.
        if (motionEvent.pointerCount < 2) return

        val actionId = motionEvent.getPointerId(motionEvent.actionIndex)

        when (motionEvent.actionMasked)
        {
            // Nothing is created if the new pointer is already claimed by another gesture.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> if (!gesturePointersUtility.isPointerIdRetained(actionId))
            {
                for (i in 0 until motionEvent.pointerCount)
                {
                    val pointerId = motionEvent.getPointerId(i)
                    // Example: with fingers 0 and 1 down, finger 2 lands; gestures are created for
                    // 0 and 1 if neither is retained.
                    if (pointerId != actionId && !gesturePointersUtility.isPointerIdRetained(pointerId))
                        gestures.add(TwoFingerDragGesture(gesturePointersUtility, motionEvent, pointerId))
                }
            }
        }
    }

    /**
     * Narrows the base listener to this gesture type.
     */
    interface OnGestureStartedListener : BaseGestureRecognizer.OnGestureStartedListener<TwoFingerDragGesture>
    {
        override fun onGestureStarted(gesture: BaseGesture<*>)
    }
}
