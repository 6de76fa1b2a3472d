/*
 * Wraps the item_match_details_toolbar_dropdown layout, whose root is itself a TypefacedTextView.
 * bind casts that root and exposes it both as the root and as text1, so the two fields hold the
 * same object. No child lookup happens, so a root of any other type fails with ClassCastException
 * rather than a missing-view error.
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

public final class ItemMatchDetailsToolbarDropdownBinding implements ViewBinding {

  @NonNull private final TypefacedTextView rootView;

  @NonNull public final TypefacedTextView text1;

  private ItemMatchDetailsToolbarDropdownBinding(@NonNull TypefacedTextView rootView,
      @NonNull TypefacedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull @Override public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDetailsToolbarDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailsToolbarDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_details_toolbar_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull public static ItemMatchDetailsToolbarDropdownBinding bind(@NonNull View rootView) {
    // Annotations are not checked at runtime, so this explicit test gives a null root a
    // NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TypefacedTextView text1 = (TypefacedTextView) rootView;

    return new ItemMatchDetailsToolbarDropdownBinding((TypefacedTextView) rootView, text1);
  }
}
