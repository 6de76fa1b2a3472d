/*
 * Moves a child node up and down in response to a two-finger drag on a selected transformable
 * node. The child's local height is kept between 0 and MAX_HEIGHT.
 */
package de.dradatec.miasanmia.lens.artrophy

import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.MathHelper
import com.google.ar.sceneform.ux.BaseGestureRecognizer
import com.google.ar.sceneform.ux.BaseTransformationController
import com.google.ar.sceneform.ux.TransformableNode

class RaiseController(transformableNode: TransformableNode?, gestureRecognizer: BaseGestureRecognizer<TwoFingerDragGesture>?, private val raisedChild: Node) : BaseTransformationController<TwoFingerDragGesture>(transformableNode, gestureRecognizer) {
    companion object {
        private const val DELTA_MULTIPLIER: Float = -0.0008f
        private const val MAX_HEIGHT: Float = 2.0f
    }

    override fun canStartTransformation(gesture: TwoFingerDragGesture): Boolean {
        // Raising starts only while the node is selected.
        return transformableNode.isSelected
    }

    override fun onContinueTransformation(gesture: TwoFingerDragGesture) {
        val pos = raisedChild.localPosition
        val posDelta = gesture.averageDeltaPosition
        // The negative factor turns an upward drag (negative screen y delta) into a rise. For
        // example, a delta.y of -100 adds 0.08.
        val y = pos.y+posDelta.y*DELTA_MULTIPLIER
        // Clamping keeps the height within [0, 2], so 1.95 + 0.08 becomes 2.0 and any drop below
        // zero stops at 0.
        pos.y = MathHelper.clamp(y, 0.0f, MAX_HEIGHT)
        raisedChild.localPosition = pos
    }

    override fun onEndTransformation(gesture: TwoFingerDragGesture) {}
}
