// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The view a scene is shown in: it sends the scene one update per displayed frame while attached. */
public class SceneView extends SurfaceView {
    private final Scene scene;
    private long lastFrameNanos;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long now = System.nanoTime();
            scene.dispatchUpdate(new FrameTime(now, lastFrameNanos == 0 ? 0 : now - lastFrameNanos));
            lastFrameNanos = now;
            postOnAnimation(this);
        }
    };

    public SceneView(Context context) {
        this(context, null);
    }

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scene = new Scene(this);
    }

    public Scene getScene() {
        return scene;
    }

    public void resume() throws Exception {
        if (!running) {
            running = true;
            postOnAnimation(frame);
        }
    }

    public void pause() {
        running = false;
        removeCallbacks(frame);
    }

    public void destroy() {
        pause();
    }
}
