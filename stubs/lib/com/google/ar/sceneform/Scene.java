// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform;

import java.util.ArrayList;

public class Scene extends NodeParent {
    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    public interface OnTouchListener {
        boolean onSceneTouch(HitTestResult hitTestResult, android.view.MotionEvent motionEvent);
    }

    private final ArrayList<OnUpdateListener> onUpdateListeners = new ArrayList<>();
    private final SceneView view;

    Scene(SceneView view) {
        this.view = view;
    }

    public SceneView getView() {
        return view;
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        if (!onUpdateListeners.contains(listener)) {
            onUpdateListeners.add(listener);
        }
    }

    public void removeOnUpdateListener(OnUpdateListener listener) {
        onUpdateListeners.remove(listener);
    }

    void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener l : new ArrayList<>(onUpdateListeners)) {
            l.onUpdate(frameTime);
        }
    }
}
