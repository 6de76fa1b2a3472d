package de.dradatec.miasanmia.lens.artrophy

import android.view.MotionEvent
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.ux.BaseGesture
import com.google.ar.sceneform.ux.GesturePointersUtility

/**
 * Two fingers dragged the same way on the screen. averageDeltaPosition is the mean of both
 * fingers' movement (in pixels) since the previous update.
 */
class TwoFingerDragGesture(gesturePointersUtility: GesturePointersUtility, motionEvent: MotionEvent, private val pointerId2: Int) : BaseGesture<TwoFingerDragGesture>(gesturePointersUtility) {
    companion object {
        private const val SLOP_INCHES = 0.05f
        // Both fingers must move within about 30 degrees of the same direction.
        private const val SLOP_COSINE = 0.87f
    }

    private val pointerId1: Int = motionEvent.getPointerId(motionEvent.actionIndex)
    private val startPosition1: Vector3 = GesturePointersUtility.motionEventToPosition(motionEvent, pointerId1)
    private val startPosition2: Vector3 = GesturePointersUtility.motionEventToPosition(motionEvent, pointerId2)
    private val previousPosition1 = Vector3(startPosition1)
    private val previousPosition2 = Vector3(startPosition2)

    var averageDeltaPosition: Vector3 = Vector3.zero()
        private set

    override fun canStart(hitTestResult: HitTestResult, motionEvent: MotionEvent): Boolean {
        if (gesturePointersUtility.isPointerIdRetained(pointerId1) || gesturePointersUtility.isPointerIdRetained(pointerId2)) {
            cancel()
            return false
        }
        if (endsHere(motionEvent)) {
            cancel()
            return false
        }
        if (motionEvent.actionMasked != MotionEvent.ACTION_MOVE) {
            return false
        }

        val newPosition1 = GesturePointersUtility.motionEventToPosition(motionEvent, pointerId1)
        val newPosition2 = GesturePointersUtility.motionEventToPosition(motionEvent, pointerId2)
        val delta1 = Vector3.subtract(newPosition1, previousPosition1)
        val delta2 = Vector3.subtract(newPosition2, previousPosition2)
        previousPosition1.set(newPosition1)
        previousPosition2.set(newPosition2)

        // Fingers moving apart or towards each other are a pinch, not a drag.
        if (Vector3.dot(delta1.normalized(), delta2.normalized()) < SLOP_COSINE) {
            return false
        }

        val moved1 = pixelsToInches(Vector3.subtract(newPosition1, startPosition1).length())
        val moved2 = pixelsToInches(Vector3.subtract(newPosition2, startPosition2).length())
        return moved1 >= SLOP_INCHES && moved2 >= SLOP_INCHES
    }

    override fun onStart(hitTestResult: HitTestResult, motionEvent: MotionEvent) {
        gesturePointersUtility.retainPointerId(pointerId1)
        gesturePointersUtility.retainPointerId(pointerId2)
    }

    override fun updateGesture(hitTestResult: HitTestResult, motionEvent: MotionEvent): Boolean {
        if (endsHere(motionEvent)) {
            complete()
            return false
        }
        if (motionEvent.actionMasked != MotionEvent.ACTION_MOVE) {
            return false
        }

        val newPosition1 = GesturePointersUtility.motionEventToPosition(motionEvent, pointerId1)
        val newPosition2 = GesturePointersUtility.motionEventToPosition(motionEvent, pointerId2)
        val delta1 = Vector3.subtract(newPosition1, previousPosition1)
        val delta2 = Vector3.subtract(newPosition2, previousPosition2)
        previousPosition1.set(newPosition1)
        previousPosition2.set(newPosition2)

        averageDeltaPosition = Vector3.add(delta1, delta2).scaled(0.5f)
        return true
    }

    override fun onCancel() {}

    override fun onFinish() {
        gesturePointersUtility.releasePointerId(pointerId1)
        gesturePointersUtility.releasePointerId(pointerId2)
    }

    override fun getSelf(): TwoFingerDragGesture = this

    // A cancel, or either of the two fingers lifted, ends the gesture.
    private fun endsHere(motionEvent: MotionEvent): Boolean {
        val action = motionEvent.actionMasked
        if (action == MotionEvent.ACTION_CANCEL) return true
        val actionId = motionEvent.getPointerId(motionEvent.actionIndex)
        val touchEnded = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
        return touchEnded && (actionId == pointerId1 || actionId == pointerId2)
    }
}
