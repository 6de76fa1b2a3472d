// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform.ux;

/** A node the user can select; the app adds its own transformation controllers. */
public class TransformableNode extends BaseTransformableNode {
    public TransformableNode(TransformationSystem transformationSystem) {
        super(transformationSystem);
    }
}
