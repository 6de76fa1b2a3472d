/*
 * Binds part_web_radio_not_available, whose root is a LocalizedTextView exposed both as getRoot
 * and as baseNoItemsIndicator. bind does no child lookups, so its only failures are a null root or
 * a root of another type.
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

public final class PartWebRadioNotAvailableBinding implements ViewBinding {
  @NonNull
  private final LocalizedTextView rootView;

  @NonNull
  public final LocalizedTextView baseNoItemsIndicator;

  private PartWebRadioNotAvailableBinding(@NonNull LocalizedTextView rootView,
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
  public static PartWebRadioNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartWebRadioNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the explicit addView below attaches when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.part_web_radio_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartWebRadioNotAvailableBinding bind(@NonNull View rootView) {
    // Raises a NullPointerException named "rootView", since the NonNull annotation does no check
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LocalizedTextView.
    LocalizedTextView baseNoItemsIndicator = (LocalizedTextView) rootView;

    return new PartWebRadioNotAvailableBinding((LocalizedTextView) rootView, baseNoItemsIndicator);
  }
}
