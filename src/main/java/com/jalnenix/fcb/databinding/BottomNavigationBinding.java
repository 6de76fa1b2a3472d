/*
 * Binds the bottom_navigation layout, whose root is a Material BottomNavigationView that is also
 * exposed as bottomNavigation. bind does no child lookup, only a null check and a cast.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnenix.fcb.R;

public final class BottomNavigationBinding implements ViewBinding {
  @NonNull
  private final BottomNavigationView rootView;

  /**
   * Same instance as the root, so any change made through this field is made to the root view.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  private BottomNavigationBinding(@NonNull BottomNavigationView rootView,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public BottomNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters but the root is not attached here. The manual addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a BottomNavigationView.
    BottomNavigationView rootView_ = (BottomNavigationView) rootView;
    return new BottomNavigationBinding(rootView_, rootView_);
  }
}
