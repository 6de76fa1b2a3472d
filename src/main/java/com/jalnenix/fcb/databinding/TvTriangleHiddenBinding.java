/*
 * Gives typed access to the views of the tv_triangle_hidden layout: a ConstraintLayout root and a
 * child with id gradient, held as a plain View. The inflate overloads inflate the layout and end
 * in bind, which also takes a root inflated elsewhere. bind returns a binding when gradient is
 * found and otherwise throws a NullPointerException naming that id.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class TvTriangleHiddenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View gradient;

  private TvTriangleHiddenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View gradient) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.gradient = gradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvTriangleHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvTriangleHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams here; adding the root to it happens below.
    View root = inflater.inflate(R.layout.tv_triangle_hidden, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvTriangleHiddenBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or a ClassCastException is thrown before the lookup.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.gradient;
      // Any view class is accepted for gradient, because it is held as a plain View.
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      return new TvTriangleHiddenBinding((ConstraintLayout) rootView, constraintLayout, gradient);
    }
    // Only gradient is ever looked up, so the message always names id/gradient.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
