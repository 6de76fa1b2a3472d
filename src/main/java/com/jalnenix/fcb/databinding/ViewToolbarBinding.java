/*
 * Holds typed references to the toolbar layout: a ConstraintLayout root with seven required
 * children. The three-argument inflate always inflates detached, so the parent only supplies
 * layout parameters, then optionally attaches the result and calls bind. bind can also be called
 * on a view that is already inflated. Each child is looked up in a fixed order, and the first
 * absent one aborts construction with an exception naming its ID, so a binding instance never
 * holds a null field.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FcbImageView toolbarLogoImageCenter;

  @NonNull
  public final FcbImageView toolbarPresentedImage;

  @NonNull
  public final ImageView toolbarSearch;

  @NonNull
  public final AppCompatSpinner toolbarSpinner;

  @NonNull
  public final LocalizedTextView toolbarTitle;

  private ViewToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loginStatus,
      @NonNull Toolbar toolbar, @NonNull FcbImageView toolbarLogoImageCenter,
      @NonNull FcbImageView toolbarPresentedImage, @NonNull ImageView toolbarSearch,
      @NonNull AppCompatSpinner toolbarSpinner, @NonNull LocalizedTextView toolbarTitle) {
    this.rootView = rootView;
    this.loginStatus = loginStatus;
    this.toolbar = toolbar;
    this.toolbarLogoImageCenter = toolbarLogoImageCenter;
    this.toolbarPresentedImage = toolbarPresentedImage;
    this.toolbarSearch = toolbarSearch;
    this.toolbarSpinner = toolbarSpinner;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the root gets layout parameters from parent
    // while the addView below does the attaching; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block leaves the
    // missing view's ID for the error message; only the first absent view in this order is
    // reported.
    missingId: {
      id = R.id.loginStatus;
      ImageView loginStatus = ViewBindings.findChildViewById(rootView, id);
      if (loginStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_logo_image_center;
      FcbImageView toolbarLogoImageCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoImageCenter == null) {
        break missingId;
      }

      id = R.id.toolbar_presented_image;
      FcbImageView toolbarPresentedImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPresentedImage == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      ImageView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_spinner;
      AppCompatSpinner toolbarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      LocalizedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; binding another view type that
      // contains these IDs throws ClassCastException here, after all lookups have succeeded.
      return new ViewToolbarBinding((ConstraintLayout) rootView, loginStatus, toolbar,
          toolbarLogoImageCenter, toolbarPresentedImage, toolbarSearch, toolbarSpinner,
          toolbarTitle);
    }
    // For example, with no toolbar child, id is R.id.toolbar and the message ends with its
    // resource name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
