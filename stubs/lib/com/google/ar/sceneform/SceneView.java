// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The view a scene is shown in: while resumed it sends the scene one update about every frame interval (a timed
 * message, so that a test's paused looper comes to rest between frames).
 */
public class SceneView extends SurfaceView {
    private final Scene scene;
    private static final long FRAME_MILLIS = 16;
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
            postDelayed(this, FRAME_MILLIS);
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
