/*
 * Inflates or wraps the content_expanded_controls layout and keeps only its ConstraintLayout root.
 * No child views are bound, so getRoot is the only view this binding exposes.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class ContentExpandedControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentExpandedControlsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExpandedControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExpandedControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_expanded_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExpandedControlsBinding bind(@NonNull View rootView) {
    // bind looks up no children, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ContentExpandedControlsBinding((ConstraintLayout) rootView);
  }
}
