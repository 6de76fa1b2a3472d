// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform.ux;

/** Turns the gestures of one recognizer into changes of one node. */
public abstract class BaseTransformationController<T extends BaseGesture<T>>
        implements BaseGestureRecognizer.OnGestureStartedListener<T>, BaseGesture.OnGestureEventListener<T> {
    private final BaseTransformableNode transformableNode;
    private final BaseGestureRecognizer<T> gestureRecognizer;
    private T activeGesture;
    private boolean enabled = true;

    public BaseTransformationController(BaseTransformableNode transformableNode, BaseGestureRecognizer<T> gestureRecognizer) {
        this.transformableNode = transformableNode;
        this.gestureRecognizer = gestureRecognizer;
        if (gestureRecognizer != null) {
            gestureRecognizer.addOnGestureStartedListener(this);
        }
    }

    public BaseTransformableNode getTransformableNode() {
        return transformableNode;
    }

    public BaseGestureRecognizer<T> getGestureRecognizer() {
        return gestureRecognizer;
    }

    public T getActiveGesture() {
        return activeGesture;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isTransforming() {
        return activeGesture != null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onGestureStarted(BaseGesture<?> gesture) {
        if (isTransforming() || !enabled) {
            return;
        }
        T g = (T) gesture;
        if (canStartTransformation(g)) {
            activeGesture = g;
            g.setGestureEventListener(this);
        }
    }

    @Override
    public void onUpdated(T gesture) {
        onContinueTransformation(gesture);
    }

    @Override
    public void onFinished(T gesture) {
        onEndTransformation(gesture);
        activeGesture = null;
    }

    protected abstract boolean canStartTransformation(T gesture);

    protected abstract void onContinueTransformation(T gesture);

    protected abstract void onEndTransformation(T gesture);
}
