/*
 * Binds R.layout.item_league_spinner, whose root is itself a TypefacedTextView, so bind does no
 * child lookups and stores that one view both as the root and as text1.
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

public final class ItemLeagueSpinnerBinding implements ViewBinding {
  @NonNull
  private final TypefacedTextView rootView;

  /**
   * The same object as rootView, so text set here changes the root view.
   */
  @NonNull
  public final TypefacedTextView text1;

  private ItemLeagueSpinnerBinding(@NonNull TypefacedTextView rootView,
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
  public static ItemLeagueSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so the text view itself
    // is bound. An attachToParent of true with a null parent throws.
    View root = inflater.inflate(R.layout.item_league_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueSpinnerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass through both casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    TypefacedTextView text1 = (TypefacedTextView) rootView;

    return new ItemLeagueSpinnerBinding((TypefacedTextView) rootView, text1);
  }
}
