/*
 * Binds the alpha_overlay layout, a single view that serves both as the root and as the overlay
 * field. bind only rejects null, with no cast or child lookup, so any View type is accepted.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class AlphaOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View overlay;

  private AlphaOverlayBinding(@NonNull View rootView, @NonNull View overlay) {
    this.rootView = rootView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlphaOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlphaOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here, so the addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.alpha_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlphaOverlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing rootView twice makes overlay and getRoot() return the same instance.
    return new AlphaOverlayBinding(rootView, rootView);
  }
}
