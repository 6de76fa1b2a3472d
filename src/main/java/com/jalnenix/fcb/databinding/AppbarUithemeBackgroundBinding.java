/*
 * Binds the appbar_uitheme_background layout: a ConstraintLayout root with two ImageViews found by
 * id, first toolbar_gradient_full and then uiThemeBackgroundImage. Inflation always ends in bind,
 * which either returns a binding with both images set or throws, so no binding with a null image
 * is ever built.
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

public final class AppbarUithemeBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toolbarGradientFull;

  @NonNull
  public final ImageView uiThemeBackgroundImage;

  private AppbarUithemeBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView toolbarGradientFull, @NonNull ImageView uiThemeBackgroundImage) {
    this.rootView = rootView;
    this.toolbarGradientFull = toolbarGradientFull;
    this.uiThemeBackgroundImage = uiThemeBackgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarUithemeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarUithemeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar_uitheme_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarUithemeBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips to the error path with id left at the failed lookup, so the exception names
    // the first missing view in lookup order. If both images are absent, only
    // toolbar_gradient_full is reported.
    missingId: {
      id = R.id.toolbar_gradient_full;
      ImageView toolbarGradientFull = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGradientFull == null) {
        break missingId;
      }

      id = R.id.uiThemeBackgroundImage;
      ImageView uiThemeBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (uiThemeBackgroundImage == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AppbarUithemeBackgroundBinding((ConstraintLayout) rootView, toolbarGradientFull,
          uiThemeBackgroundImage);
    }
    // Converts the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
