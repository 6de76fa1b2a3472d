/*
 * Binds item_menu_category, whose root is the only view the binding exposes. bind casts the passed
 * view to LocalizedTextView and stores that one object both as the root and as menuCategory.
 * inflate creates the view from the layout, optionally adds it to a parent, and then hands it to
 * bind.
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

public final class ItemMenuCategoryBinding implements ViewBinding {
  @NonNull
  private final LocalizedTextView rootView;

  /**
   * The same object as rootView: the two fields are two names for one view.
   */
  @NonNull
  public final LocalizedTextView menuCategory;

  private ItemMenuCategoryBinding(@NonNull LocalizedTextView rootView,
      @NonNull LocalizedTextView menuCategory) {
    this.rootView = rootView;
    this.menuCategory = menuCategory;
  }

  @Override
  @NonNull
  public LocalizedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCategoryBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so nothing else would reject null; without this check, the
    // cast below would let null through, because casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LocalizedTextView.
    LocalizedTextView menuCategory = (LocalizedTextView) rootView;

    return new ItemMenuCategoryBinding((LocalizedTextView) rootView, menuCategory);
  }
}
