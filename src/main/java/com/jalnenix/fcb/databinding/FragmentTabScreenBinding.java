/*
 * Binds the fragment_tab_screen layout, whose root is a ViewPager2 with no children looked up.
 * bind casts the root once and stores that same object as both the root and
 * fragmentTabScreenPager.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnenix.fcb.R;

public final class FragmentTabScreenBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 fragmentTabScreenPager;

  private FragmentTabScreenBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 fragmentTabScreenPager) {
    this.rootView = rootView;
    this.fragmentTabScreenPager = fragmentTabScreenPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabScreenBinding bind(@NonNull View rootView) {
    // Besides the cast below, this is the only check, because there are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ViewPager2 fails here with ClassCastException.
    ViewPager2 fragmentTabScreenPager = (ViewPager2) rootView;

    return new FragmentTabScreenBinding((ViewPager2) rootView, fragmentTabScreenPager);
  }
}
