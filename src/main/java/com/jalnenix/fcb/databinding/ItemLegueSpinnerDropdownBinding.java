/*
 * Binds R.layout.item_legue_spinner_dropdown, whose root is a single TypefacedTextView. bind does
 * no child lookups and exposes that view both through getRoot and as text1.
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

public final class ItemLegueSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final TypefacedTextView rootView;

  /**
   * Refers to the same view as rootView, not to a child inside it.
   */
  @NonNull
  public final TypefacedTextView text1;

  private ItemLegueSpinnerDropdownBinding(@NonNull TypefacedTextView rootView,
      @NonNull TypefacedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegueSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegueSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds to the parent only on request, so the bound view is the
    // text view and not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_legue_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegueSpinnerDropdownBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this explicit check is the only guard against binding a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any view other than a TypefacedTextView.
    TypefacedTextView text1 = (TypefacedTextView) rootView;

    return new ItemLegueSpinnerDropdownBinding((TypefacedTextView) rootView, text1);
  }
}
