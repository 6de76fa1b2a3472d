/*
 * Wraps a layout whose root is itself the header TypefacedTextView, so there are no children to
 * look up. bind only checks for null and casts the passed view. It then stores that single object
 * as both the root and the title field.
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

public final class FixtureAdapterHeaderBinding implements ViewBinding {
  @NonNull
  private final TypefacedTextView rootView;

  /**
   * The same object as rootView, so changing one changes what getRoot returns.
   */
  @NonNull
  public final TypefacedTextView cardFixtureHeaderTitle;

  private FixtureAdapterHeaderBinding(@NonNull TypefacedTextView rootView,
      @NonNull TypefacedTextView cardFixtureHeaderTitle) {
    this.rootView = rootView;
    this.cardFixtureHeaderTitle = cardFixtureHeaderTitle;
  }

  @Override
  @NonNull
  public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FixtureAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixtureAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the text view itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.fixture_adapter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixtureAdapterHeaderBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so a null root is caught here and throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; no lookup by id takes place.
    TypefacedTextView cardFixtureHeaderTitle = (TypefacedTextView) rootView;

    return new FixtureAdapterHeaderBinding((TypefacedTextView) rootView, cardFixtureHeaderTitle);
  }
}
