/*
 * Binds the locale row layout: a RelativeLayout root holding a radio button and a text view.
 * inflate builds R.layout.item_locale and passes it to bind, which requires both children before
 * it builds the holder. The fields are public and final, so callers read the views directly.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class ItemLocaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton itemLocaleRadioButton;

  @NonNull
  public final TextView itemLocaleTextView;

  private ItemLocaleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton itemLocaleRadioButton, @NonNull TextView itemLocaleTextView) {
    this.rootView = rootView;
    this.itemLocaleRadioButton = itemLocaleRadioButton;
    this.itemLocaleTextView = itemLocaleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the manual addView below keeps the row root as
    // the bound view. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.item_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocaleBinding bind(@NonNull View rootView) {
    int id;
    // The radio button is looked up first, so if both children are missing, the error names
    // item_locale_radio_button. Because id is set before each lookup, the message always points at
    // the view that failed.
    missingId: {
      id = R.id.item_locale_radio_button;
      AppCompatRadioButton itemLocaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemLocaleRadioButton == null) {
        break missingId;
      }

      id = R.id.item_locale_text_view;
      TextView itemLocaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemLocaleTextView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemLocaleBinding((RelativeLayout) rootView, itemLocaleRadioButton,
          itemLocaleTextView);
    }
    // Runs only after a break and turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
