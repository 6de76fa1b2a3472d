// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

/** A flat Android view placed in the scene: the view is inflated for real, nothing is drawn. */
public class ViewRenderable extends Renderable {
    private final View view;
    private ViewSizer sizer;

    private ViewRenderable(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public ViewSizer getSizer() {
        return sizer;
    }

    public void setSizer(ViewSizer viewSizer) {
        sizer = viewSizer;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private int resourceId;
        private View view;

        public Builder setView(Context context, int resourceId) {
            this.context = context;
            this.resourceId = resourceId;
            return this;
        }

        public Builder setView(Context context, View view) {
            this.context = context;
            this.view = view;
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            CompletableFuture<ViewRenderable> f = new CompletableFuture<>();
            try {
                View v = view != null ? view : LayoutInflater.from(context).inflate(resourceId, null);
                f.complete(new ViewRenderable(v));
            } catch (RuntimeException e) {
                f.completeExceptionally(e);
            }
            return f;
        }
    }
}
