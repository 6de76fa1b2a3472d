// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    public interface OnTouchListener {
        boolean onTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    public interface OnTapListener {
        void onTap(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    private NodeParent parent;
    private final Vector3 localPosition = new Vector3();
    private final Quaternion localRotation = new Quaternion();
    private final Vector3 localScale = Vector3.one();
    private Renderable renderable;
    private boolean enabled = true;
    private String name = "Node";
    private OnTouchListener onTouchListener;
    private OnTapListener onTapListener;

    public void setParent(NodeParent newParent) {
        if (parent == newParent) {
            return;
        }
        boolean wasActive = getScene() != null;
        if (parent != null) {
            parent.detach(this);
        }
        parent = newParent;
        if (newParent != null) {
            newParent.attach(this);
        }
        // Activation here follows scene membership only, whereas in Sceneform a disabled node is
        // also inactive.
        if (wasActive != (getScene() != null)) {
            if (wasActive) onDeactivate(); else onActivate();
        }
    }

    /** Called when the node joins a scene. */
    public void onActivate() {
    }

    /** Called when the node leaves its scene. */
    public void onDeactivate() {
    }

    public final Node getParent() {
        return parent instanceof Node ? (Node) parent : null;
    }

    public final Scene getScene() {
        NodeParent p = parent;
        while (p instanceof Node) {
            p = ((Node) p).parent;
        }
        return p instanceof Scene ? (Scene) p : null;
    }

    public Vector3 getLocalPosition() {
        return new Vector3(localPosition);
    }

    public void setLocalPosition(Vector3 position) {
        localPosition.set(position);
    }

    /**
     * Sums world positions up the chain, ignoring parent rotation and scale, which Sceneform
     * applies; a parent at (1,0,0) scaled by 2 gives a child at local (1,0,0) the position (2,0,0)
     * here.
     */
    public Vector3 getWorldPosition() {
        Node p = getParent();
        return p == null ? getLocalPosition() : Vector3.add(p.getWorldPosition(), localPosition);
    }

    public void setWorldPosition(Vector3 position) {
        Node p = getParent();
        setLocalPosition(p == null ? position : Vector3.subtract(position, p.getWorldPosition()));
    }

    public Quaternion getLocalRotation() {
        return new Quaternion(localRotation.x, localRotation.y, localRotation.z, localRotation.w);
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation.x = rotation.x;
        localRotation.y = rotation.y;
        localRotation.z = rotation.z;
        localRotation.w = rotation.w;
    }

    public Vector3 getLocalScale() {
        return new Vector3(localScale);
    }

    public void setLocalScale(Vector3 scale) {
        localScale.set(scale);
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnTouchListener(OnTouchListener listener) {
        onTouchListener = listener;
    }

    public void setOnTapListener(OnTapListener listener) {
        onTapListener = listener;
    }

    public void onUpdate(FrameTime frameTime) {
    }

    public boolean onTouchEvent(HitTestResult hitTestResult, MotionEvent motionEvent) {
        return false;
    }

    /** Hands a touch to the node's listener; a tap listener hears ACTION_UP. */
    public boolean dispatchTouchEvent(HitTestResult hitTestResult, MotionEvent motionEvent) {
        if (!enabled) {
            return false;
        }
        if (onTouchListener != null && onTouchListener.onTouch(hitTestResult, motionEvent)) {
            return true;
        }
        if (onTapListener != null && motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            onTapListener.onTap(hitTestResult, motionEvent);
            return true;
        }
        return onTouchEvent(hitTestResult, motionEvent);
    }
}
