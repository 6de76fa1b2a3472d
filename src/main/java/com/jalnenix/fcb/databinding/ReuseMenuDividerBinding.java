/*
 * Binds the menu divider by inflating it straight into a required parent, and the binding's root
 * is that parent rather than a newly created view; no children are exposed.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalnenix.fcb.R;

public final class ReuseMenuDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ReuseMenuDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReuseMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent, so bind receives
    // the container and getRoot later returns the same parent passed in.
    inflater.inflate(R.layout.reuse_menu_divider, parent);
    return bind(parent);
  }

  @NonNull
  public static ReuseMenuDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ReuseMenuDividerBinding(rootView);
  }
}
