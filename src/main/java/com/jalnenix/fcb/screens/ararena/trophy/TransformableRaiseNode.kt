/*
 * A transformable node that adds a RaiseController, built from this node, the two-finger drag
 * recognizer and the child it raises.
 */
package com.jalnenix.fcb.screens.ararena.trophy

import com.google.ar.sceneform.Node
import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.ux.TransformationSystem
import de.dradatec.miasanmia.lens.artrophy.RaiseController

class TransformableRaiseNode(
    transformationSystem: TransformationSystem,
    gestureRecognizer: TwoFingerDragGestureRecognizer,
    raisedChild: Node
) : TransformableNode(transformationSystem)
{
    init
    {
        // Registered in init, so the controller is attached from construction.
        addTransformationController(RaiseController(this, gestureRecognizer, raisedChild))
    }
}
