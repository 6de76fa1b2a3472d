// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.Node;

/**
 * Runs one gesture's life: the first touch that passes canStart calls onStart and sets justStarted
 * for that touch only. Each later touch clears justStarted and tells the listener of every update
 * that returns true. Both cancel and complete mark the gesture finished, but onFinish and the
 * listener run only if it had started.
 */
public abstract class BaseGesture<T extends BaseGesture<T>> {
    public interface OnGestureEventListener<T extends BaseGesture<T>> {
        void onUpdated(T gesture);

        void onFinished(T gesture);
    }

    protected final GesturePointersUtility gesturePointersUtility;
    private boolean hasStarted;
    private boolean justStarted;
    private boolean hasFinished;
    private boolean wasCancelled;
    protected Node targetNode;
    private OnGestureEventListener<T> eventListener;

    public BaseGesture(GesturePointersUtility gesturePointersUtility) {
        this.gesturePointersUtility = gesturePointersUtility;
    }

    public boolean hasStarted() {
        return hasStarted;
    }

    public boolean justStarted() {
        return justStarted;
    }

    public boolean hasFinished() {
        return hasFinished;
    }

    public boolean wasCancelled() {
        return wasCancelled;
    }

    public Node getTargetNode() {
        return targetNode;
    }

    public float inchesToPixels(float inches) {
        return gesturePointersUtility.inchesToPixels(inches);
    }

    public float pixelsToInches(float pixels) {
        return gesturePointersUtility.pixelsToInches(pixels);
    }

    public void setGestureEventListener(OnGestureEventListener<T> listener) {
        eventListener = listener;
    }

    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        if (!hasStarted && canStart(hitTestResult, motionEvent)) {
            start(hitTestResult, motionEvent);
            return;
        }
        justStarted = false;
        if (hasStarted && updateGesture(hitTestResult, motionEvent) && eventListener != null) {
            eventListener.onUpdated(getSelf());
        }
    }

    protected abstract boolean canStart(HitTestResult hitTestResult, MotionEvent motionEvent);

    protected abstract void onStart(HitTestResult hitTestResult, MotionEvent motionEvent);

    protected abstract boolean updateGesture(HitTestResult hitTestResult, MotionEvent motionEvent);

    protected abstract void onCancel();

    protected abstract void onFinish();

    protected abstract T getSelf();

    protected void cancel() {
        wasCancelled = true;
        onCancel();
        complete();
    }

    protected void complete() {
        hasFinished = true;
        if (hasStarted) {
            onFinish();
            if (eventListener != null) {
                eventListener.onFinished(getSelf());
            }
        }
    }

    private void start(HitTestResult hitTestResult, MotionEvent motionEvent) {
        hasStarted = true;
        justStarted = true;
        onStart(hitTestResult, motionEvent);
    }
}
