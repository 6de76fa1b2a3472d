/*
 * Extends TransformableNode with a RaiseController. Drags caught by the given recognizer then move
 * raisedChild vertically while this node acts as the selectable parent.
 */
package de.dradatec.miasanmia.lens.artrophy

import com.google.ar.sceneform.Node
import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.ux.TransformationSystem

class TransformableRaiseNode(transformationSystem: TransformationSystem, gestureRecognizer: TwoFingerDragGestureRecognizer, raisedChild: Node): TransformableNode(transformationSystem) {
    init {
        addTransformationController(
                RaiseController(
                        this,
                        (gestureRecognizer),
                        raisedChild
                )
        )
    }
}
