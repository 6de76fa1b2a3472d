/*
 * Wraps the item_match_details_toolbar_spinner layout, a single TypefacedTextView that serves as
 * both the root and text1. bind performs one cast and reuses the result for both fields. Because
 * nothing is searched by id, the only failures are a null root and a root that is not a
 * TypefacedTextView.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public final class ItemMatchDetailsToolbarSpinnerBinding implements ViewBinding {

  @NonNull private final TypefacedTextView rootView;

  @NonNull public final TypefacedTextView text1;

  private ItemMatchDetailsToolbarSpinnerBinding(@NonNull TypefacedTextView rootView,
      @NonNull TypefacedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull @Override public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull public static ItemMatchDetailsToolbarSpinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static ItemMatchDetailsToolbarSpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and is added to parent only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_match_details_toolbar_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull public static ItemMatchDetailsToolbarSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TypefacedTextView text1 = (TypefacedTextView) rootView;

    return new ItemMatchDetailsToolbarSpinnerBinding((TypefacedTextView) rootView, text1);
  }
}
