// Stand-in for Sceneform (AR scene graph and renderer, not served by any registry): the members the app
// calls. Nothing is drawn; the scene graph, maths and gestures work as plain Java.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;

/** A model: the stand-in keeps where it comes from and loads nothing (there is no renderer). */
public class ModelRenderable extends Renderable {
    private final Uri sourceUri;
    private final int sourceResId;

    private ModelRenderable(Uri sourceUri, int sourceResId) {
        this.sourceUri = sourceUri;
        this.sourceResId = sourceResId;
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public int getSourceResId() {
        return sourceResId;
    }

    public ModelRenderable makeCopy() {
        return new ModelRenderable(sourceUri, sourceResId);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Uri sourceUri;
        private int sourceResId;
        private boolean filamentGltf;

        public Builder setSource(Context context, int resourceId) {
            sourceResId = resourceId;
            return this;
        }

        public Builder setSource(Context context, Uri uri) {
            sourceUri = uri;
            return this;
        }

        public Builder setIsFilamentGltf(boolean isFilamentGltf) {
            filamentGltf = isFilamentGltf;
            return this;
        }

        public Builder setRegistryId(Object registryId) {
            return this;
        }

        public CompletableFuture<ModelRenderable> build() {
            if (sourceUri == null && sourceResId == 0) {
                CompletableFuture<ModelRenderable> f = new CompletableFuture<>();
                f.completeExceptionally(new IllegalStateException("ModelRenderable must have a source."));
                return f;
            }
            return CompletableFuture.completedFuture(new ModelRenderable(sourceUri, sourceResId));
        }
    }
}
