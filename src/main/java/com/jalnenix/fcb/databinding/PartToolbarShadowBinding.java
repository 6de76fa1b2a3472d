/*
 * Binds part_toolbar_shadow, a layout with no bound child views: the binding holds only the root
 * View, so bind needs just a non-null root and accepts any View type.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class PartToolbarShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PartToolbarShadowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartToolbarShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartToolbarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.part_toolbar_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartToolbarShadowBinding bind(@NonNull View rootView) {
    // Null is the only input bind rejects, since it performs no casts or lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartToolbarShadowBinding(rootView);
  }
}
