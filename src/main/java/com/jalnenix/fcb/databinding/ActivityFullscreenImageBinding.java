/*
 * Binds the activity_fullscreen_image layout, a ConstraintLayout holding a close ImageView and a
 * ZoomImageView, to final fields. Both inflate overloads inflate the layout detached, optionally
 * add it to the parent, and hand the view to bind. bind looks up the close button first and then
 * the zoomable image.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.otaliastudios.zoom.ZoomImageView;

public final class ActivityFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ZoomImageView fullscreenImage;

  private ActivityFullscreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ZoomImageView fullscreenImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fullscreenImage = fullscreenImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, which is what bind must
    // receive; addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.activity_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fullscreenImage;
      ZoomImageView fullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout, and this happens only after both children were found.
      return new ActivityFullscreenImageBinding((ConstraintLayout) rootView, btnClose,
          fullscreenImage);
    }
    // getResourceName turns the id left by the failed lookup into the resource's full name for the
    // message; only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
