// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

import java.util.ArrayList;

/** Holds the selected node and passes touches to the gesture recognizers. */
public class TransformationSystem {
    private final GesturePointersUtility gesturePointersUtility;
    private final SelectionVisualizer selectionVisualizer;
    private final ArrayList<BaseGestureRecognizer<?>> recognizers = new ArrayList<>();
    private BaseTransformableNode selectedNode;

    public TransformationSystem(DisplayMetrics displayMetrics, SelectionVisualizer selectionVisualizer) {
        gesturePointersUtility = new GesturePointersUtility(displayMetrics);
        this.selectionVisualizer = selectionVisualizer;
    }

    public GesturePointersUtility getGesturePointersUtility() {
        return gesturePointersUtility;
    }

    public SelectionVisualizer getSelectionVisualizer() {
        return selectionVisualizer;
    }

    public void addGestureRecognizer(BaseGestureRecognizer<?> gestureRecognizer) {
        recognizers.add(gestureRecognizer);
    }

    public BaseTransformableNode getSelectedNode() {
        return selectedNode;
    }

    /** Selects the node (null deselects); a node being transformed keeps the selection. */
    public boolean selectNode(BaseTransformableNode node) {
        if (selectedNode == node) {
            return true;
        }
        if (selectedNode != null && selectedNode.isTransforming()) {
            return false;
        }
        if (selectedNode != null && selectionVisualizer != null) {
            selectionVisualizer.removeSelectionVisual(selectedNode);
        }
        selectedNode = node;
        if (node != null && selectionVisualizer != null) {
            selectionVisualizer.applySelectionVisual(node);
        }
        return true;
    }

    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        for (BaseGestureRecognizer<?> r : recognizers) {
            r.onTouch(hitTestResult, motionEvent);
        }
    }
}
