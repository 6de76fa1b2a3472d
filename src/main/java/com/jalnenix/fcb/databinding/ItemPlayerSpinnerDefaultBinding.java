/*
 * Wraps the item_player_spinner_default layout, whose root is the lone TypefacedTextView; bind
 * stores that root under rootView and under fragmentPlayerToolbarSpinnerText, the same field name
 * the dropdown layout's binding uses.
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

public final class ItemPlayerSpinnerDefaultBinding implements ViewBinding {
  @NonNull
  private final TypefacedTextView rootView;

  @NonNull
  public final TypefacedTextView fragmentPlayerToolbarSpinnerText;

  private ItemPlayerSpinnerDefaultBinding(@NonNull TypefacedTextView rootView,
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
  public static ItemPlayerSpinnerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerSpinnerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the add below runs when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_player_spinner_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerSpinnerDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root throws ClassCastException if the layout's root is not a TypefacedTextView;
    // a null root was already rejected above.
    TypefacedTextView fragmentPlayerToolbarSpinnerText = (TypefacedTextView) rootView;

    return new ItemPlayerSpinnerDefaultBinding((TypefacedTextView) rootView, fragmentPlayerToolbarSpinnerText);
  }
}
