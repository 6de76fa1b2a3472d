// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform.rendering;

import android.view.View;

import com.google.ar.sceneform.math.Vector3;

public interface ViewSizer {
    Vector3 getSize(View view);
}
