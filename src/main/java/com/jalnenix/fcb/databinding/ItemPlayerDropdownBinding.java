/*
 * Wraps the item_player_dropdown layout, a single TypefacedTextView that is its own root; bind
 * casts that root and keeps it as both rootView and fragmentPlayerToolbarSpinnerText.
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

public final class ItemPlayerDropdownBinding implements ViewBinding {
  @NonNull
  private final TypefacedTextView rootView;

  @NonNull
  public final TypefacedTextView fragmentPlayerToolbarSpinnerText;

  private ItemPlayerDropdownBinding(@NonNull TypefacedTextView rootView,
      @NonNull TypefacedTextView fragmentPlayerToolbarSpinnerText) {
    this.rootView = rootView;
    this.fragmentPlayerToolbarSpinnerText = fragmentPlayerToolbarSpinnerText;
  }

  @Override
  @NonNull
  public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the text view is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not add the root; the add below happens only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_player_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerDropdownBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView, since the annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TypefacedTextView fragmentPlayerToolbarSpinnerText = (TypefacedTextView) rootView;

    return new ItemPlayerDropdownBinding((TypefacedTextView) rootView, fragmentPlayerToolbarSpinnerText);
  }
}
