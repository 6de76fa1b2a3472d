// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform.rendering;

public class PlaneRenderer {
    private boolean enabled = true;
    private boolean visible = true;
    private boolean shadowReceiver = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isShadowReceiver() {
        return shadowReceiver;
    }

    public void setShadowReceiver(boolean shadowReceiver) {
        this.shadowReceiver = shadowReceiver;
    }
}
