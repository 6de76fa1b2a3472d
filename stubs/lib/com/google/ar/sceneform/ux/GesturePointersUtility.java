// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.google.ar.sceneform.math.Vector3;

import java.util.HashSet;

/** Keeps which pointers a gesture holds, and converts between pixels and inches. */
public class GesturePointersUtility {
    private final DisplayMetrics displayMetrics;
    private final HashSet<Integer> retainedPointerIds = new HashSet<>();

    public GesturePointersUtility(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public void retainPointerId(int pointerId) {
        retainedPointerIds.add(pointerId);
    }

    public void releasePointerId(int pointerId) {
        retainedPointerIds.remove(pointerId);
    }

    public boolean isPointerIdRetained(int pointerId) {
        return retainedPointerIds.contains(pointerId);
    }

    public float inchesToPixels(float inches) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, inches, displayMetrics);
    }

    public float pixelsToInches(float pixels) {
        return pixels / inchesToPixels(1f);
    }

    public static Vector3 motionEventToPosition(MotionEvent me, int pointerId) {
        int index = me.findPointerIndex(pointerId);
        return new Vector3(me.getX(index), me.getY(index), 0f);
    }
}
