/*
 * Wraps the overlay_remove_view layout, whose root is itself the only bound view. bind casts the
 * root to AppCompatImageView and stores it both as the root and as removeViewImage, with no child
 * lookups and so no missing-id error path.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class OverlayRemoveViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView removeViewImage;

  private OverlayRemoveViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView removeViewImage) {
    this.rootView = rootView;
    this.removeViewImage = removeViewImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayRemoveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayRemoveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is left to the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.overlay_remove_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayRemoveViewBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check turns a null root into a
    // NullPointerException named "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView removeViewImage = (AppCompatImageView) rootView;

    return new OverlayRemoveViewBinding((AppCompatImageView) rootView, removeViewImage);
  }
}
