/*
 * Binds the module_slider layout, a ConstraintLayout root holding a ProgressBar and a
 * RecyclerView. The inflate overloads build the layout and delegate to bind. bind checks the
 * progress bar before the recycler view and throws a NullPointerException naming whichever is
 * found missing first. The constructor is private and sets each final field once, so instances
 * come only from bind.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ModuleSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar sliderViewProgress;

  @NonNull
  public final RecyclerView sliderViewRecyclerView;

  private ModuleSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar sliderViewProgress,
      @NonNull RecyclerView sliderViewRecyclerView) {
    this.rootView = rootView;
    this.sliderViewProgress = sliderViewProgress;
    this.sliderViewRecyclerView = sliderViewRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. This call always returns the layout root,
    // which bind requires.
    View root = inflater.inflate(R.layout.module_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slider_view_progress;
      // The ID is assigned before the lookup so the error path can report it if the view is not
      // among the root's descendants.
      ProgressBar sliderViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewProgress == null) {
        break missingId;
      }

      id = R.id.slider_view_recycler_view;
      RecyclerView sliderViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-ConstraintLayout root raises
      // ClassCastException here.
      return new ModuleSliderBinding((ConstraintLayout) rootView, sliderViewProgress, sliderViewRecyclerView);
    }
    // If both views are missing, the name reported is slider_view_progress, because that lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
