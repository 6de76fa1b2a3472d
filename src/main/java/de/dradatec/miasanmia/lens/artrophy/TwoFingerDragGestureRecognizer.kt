/*
 * Recognizes two-finger drags. When a further pointer touches down, it adds one
 * TwoFingerDragGesture to the base class's gestures list for each other pointer on screen that no
 * gesture yet retains.
 */
package de.dradatec.miasanmia.lens.artrophy

import android.view.MotionEvent
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.ux.BaseGesture
import com.google.ar.sceneform.ux.BaseGestureRecognizer
import com.google.ar.sceneform.ux.GesturePointersUtility

class TwoFingerDragGestureRecognizer(gesturePointersUtility: GesturePointersUtility?) : BaseGestureRecognizer<TwoFingerDragGesture>(gesturePointersUtility) {
    interface OnGestureStartedListener : BaseGestureRecognizer.OnGestureStartedListener<TwoFingerDragGesture> {
        override fun onGestureStarted(gesture: BaseGesture<*>?)
    }

    override fun tryCreateGestures(hitTestResult: HitTestResult, motionEvent: MotionEvent) {
        // ACTION_DOWN always carries one pointer, so in practice only ACTION_POINTER_DOWN gets
        // past this check.
        if (motionEvent.pointerCount < 2) {
            return
        }
        // actionIndex names the pointer that just went down.
        val downPointerId = motionEvent.getPointerId(motionEvent.actionIndex)
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // A new pointer already held by a gesture starts no new pairing.
                if (gesturePointersUtility.isPointerIdRetained(downPointerId)) {
                    return
                }
                // Create a gesture for each other pointer that is not yet retained
                var ptrIdx = 0
                while (ptrIdx < motionEvent.pointerCount) {
                    val ptrId = motionEvent.getPointerId(ptrIdx)
                    // The new pointer itself is skipped. With pointers 0 and 1 down and 1 just
                    // added, one gesture is created for pointer 0.
                    if (ptrId != downPointerId && !gesturePointersUtility.isPointerIdRetained(ptrId)) {
                        gestures.add(TwoFingerDragGesture(gesturePointersUtility, motionEvent, ptrId))
                    }
                    ptrIdx++
                }
            }
        }
    }
}
