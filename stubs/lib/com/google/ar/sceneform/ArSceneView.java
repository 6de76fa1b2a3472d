// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

/** With no AR session (no camera, no renderer), getArFrame() answers null. */
public class ArSceneView extends SceneView {
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private Session session;

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    public Frame getArFrame() {
        return null;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }
}
