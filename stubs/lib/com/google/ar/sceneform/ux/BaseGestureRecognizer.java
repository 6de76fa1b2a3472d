// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

import java.util.ArrayList;

/** Creates gestures from touches and hands each started one to the listeners. */
public abstract class BaseGestureRecognizer<T extends BaseGesture<T>> {
    public interface OnGestureStartedListener<T extends BaseGesture<T>> {
        void onGestureStarted(BaseGesture<?> gesture);
    }

    protected final GesturePointersUtility gesturePointersUtility;
    protected final ArrayList<T> gestures = new ArrayList<>();
    private final ArrayList<OnGestureStartedListener<T>> gestureStartedListeners = new ArrayList<>();

    public BaseGestureRecognizer(GesturePointersUtility gesturePointersUtility) {
        this.gesturePointersUtility = gesturePointersUtility;
    }

    public void addOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        if (!gestureStartedListeners.contains(listener)) {
            gestureStartedListeners.add(listener);
        }
    }

    public void removeOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        gestureStartedListeners.remove(listener);
    }

    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        tryCreateGestures(hitTestResult, motionEvent);
        for (int i = 0; i < gestures.size(); i++) {
            T gesture = gestures.get(i);
            gesture.onTouch(hitTestResult, motionEvent);
            if (gesture.justStarted()) {
                for (OnGestureStartedListener<T> l : new ArrayList<>(gestureStartedListeners)) {
                    l.onGestureStarted(gesture);
                }
            }
        }
        gestures.removeIf(BaseGesture::hasFinished);
    }

    protected abstract void tryCreateGestures(HitTestResult hitTestResult, MotionEvent motionEvent);
}
