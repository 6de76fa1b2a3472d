/*
 * Binds a footer row whose root ConstraintLayout exposes no child views, so bind only rejects null
 * and casts the root. Unlike the other bindings here there is no inflate method, so callers
 * inflate the layout themselves.
 */
package de.dradatec.widgets.matchdayresults.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
  public static ItemGoalhistoryFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGoalhistoryFooterBinding((ConstraintLayout) rootView);
  }
}
