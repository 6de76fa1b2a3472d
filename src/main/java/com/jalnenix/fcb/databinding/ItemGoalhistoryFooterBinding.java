/*
 * Wraps the goal history footer layout, which exposes no child views, so the binding carries only
 * its ConstraintLayout root. inflate builds R.layout.item_goalhistory_footer and bind wraps
 * whatever root it is handed.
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

public final class ItemGoalhistoryFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemGoalhistoryFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalhistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalhistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so the footer root is always what
    // gets bound; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_goalhistory_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalhistoryFooterBinding bind(@NonNull View rootView) {
    // No child lookups would dereference rootView, so this check is what stops a null root from
    // being stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemGoalhistoryFooterBinding((ConstraintLayout) rootView);
  }
}
