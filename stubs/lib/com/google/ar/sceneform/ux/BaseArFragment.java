// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.ar.core.Config;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.HitTestResult;

/**
 * The AR fragment: a scene view with a transformation system. Without a device camera and renderer
 * no AR session starts, so no plane is ever found or tapped.
 */
public abstract class BaseArFragment extends Fragment {
    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }

    private ArSceneView arSceneView;
    private TransformationSystem transformationSystem;
    private PlaneDiscoveryController planeDiscoveryController;
    private OnTapArPlaneListener onTapArPlaneListener;

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public PlaneDiscoveryController getPlaneDiscoveryController() {
        return planeDiscoveryController;
    }

    public void setOnTapArPlaneListener(@Nullable OnTapArPlaneListener listener) {
        onTapArPlaneListener = listener;
    }

    protected Config getSessionConfiguration(Session session) {
        return new Config(session);
    }

    protected TransformationSystem makeTransformationSystem() {
        return new TransformationSystem(getResources().getDisplayMetrics(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        arSceneView = new ArSceneView(inflater.getContext());
        frameLayout.addView(arSceneView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        transformationSystem = makeTransformationSystem();
        planeDiscoveryController = new PlaneDiscoveryController(null);
        arSceneView.setOnTouchListener((v, event) -> {
            transformationSystem.onTouch(new HitTestResult(), event);
            return true;
        });
        return frameLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            arSceneView.resume();
        } catch (Exception e) {
            // no session to resume
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        arSceneView.pause();
    }

    @Override
    public void onDestroy() {
        if (arSceneView != null) {
            arSceneView.destroy();
        }
        super.onDestroy();
    }
}
