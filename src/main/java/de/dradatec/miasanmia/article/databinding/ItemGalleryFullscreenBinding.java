/*
 * Gives typed access to a full-screen gallery item layout: a FrameLayout root holding a zoomable
 * PhotoView and two placeholder ImageViews. The inflate overloads inflate detached, optionally
 * attach the root to the parent, and call bind. bind checks ivPhotoView, ivPlaceholder and
 * ivPlaceholderFanApp in that order and throws, naming the first one absent. Only a layout with
 * all three views produces a binding.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import de.dradatec.miasanmia.article.R;

public final class ItemGalleryFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivPhotoView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivPlaceholderFanApp;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ItemGalleryFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView ivPhotoView, @NonNull ImageView ivPlaceholder,
      @NonNull ImageView ivPlaceholderFanApp) {
    this.rootView = rootView;
    this.ivPhotoView = ivPhotoView;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPlaceholderFanApp = ivPlaceholderFanApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the root is not attached during
    // inflation.
    View root = inflater.inflate(R.layout.item_gallery_fullscreen, parent, false);
    // attachToParent true requires a non-null parent. Attaching here rather than during inflation
    // keeps the FrameLayout, not the parent, as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivPhotoView;
      PhotoView ivPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoView == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivPlaceholderFanApp;
      ImageView ivPlaceholderFanApp = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholderFanApp == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. A root of another type that holds all three views
      // throws ClassCastException here.
      return new ItemGalleryFullscreenBinding((FrameLayout) rootView, ivPhotoView, ivPlaceholder,
          ivPlaceholderFanApp);
    }
    // For example, a layout lacking both placeholders reports ivPlaceholder, since that check runs
    // before ivPlaceholderFanApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
