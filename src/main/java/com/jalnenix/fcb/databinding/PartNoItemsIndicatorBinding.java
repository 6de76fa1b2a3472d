/*
 * Binds part_no_items_indicator, a layout whose root is a LocalizedTextView. bind performs no
 * child lookups and exposes that root both through getRoot and as baseNoItemsIndicator, so both
 * refer to one view.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class PartNoItemsIndicatorBinding implements ViewBinding {
  @NonNull
  private final LocalizedTextView rootView;

  @NonNull
  public final LocalizedTextView baseNoItemsIndicator;

  private PartNoItemsIndicatorBinding(@NonNull LocalizedTextView rootView,
      @NonNull LocalizedTextView baseNoItemsIndicator) {
    this.rootView = rootView;
    this.baseNoItemsIndicator = baseNoItemsIndicator;
  }

  @Override
  @NonNull
  public LocalizedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartNoItemsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartNoItemsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; the addView below attaches the view when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.part_no_items_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartNoItemsIndicatorBinding bind(@NonNull View rootView) {
    // NonNull is only an annotation, so a null root is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the bound view is not a LocalizedTextView.
    LocalizedTextView baseNoItemsIndicator = (LocalizedTextView) rootView;

    return new PartNoItemsIndicatorBinding((LocalizedTextView) rootView, baseNoItemsIndicator);
  }
}
