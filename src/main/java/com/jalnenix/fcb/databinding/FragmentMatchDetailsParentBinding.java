/*
 * Binds fragment_match_details_parent, a layout whose root is a ViewPager. The holder exposes that
 * pager as both getRoot and fragmentMatchDetailsParentViewPager. No ids are looked up, so bind
 * fails only on a null view or on a root that is not a ViewPager.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalnenix.fcb.R;

public final class FragmentMatchDetailsParentBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager fragmentMatchDetailsParentViewPager;

  private FragmentMatchDetailsParentBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager fragmentMatchDetailsParentViewPager) {
    this.rootView = rootView;
    this.fragmentMatchDetailsParentViewPager = fragmentMatchDetailsParentViewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDetailsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns the pager itself. If requested, it
    // is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_match_details_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailsParentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the androidx.viewpager ViewPager, not ViewPager2, so a root of any other class,
    // ViewPager2 included, fails this cast.
    ViewPager fragmentMatchDetailsParentViewPager = (ViewPager) rootView;

    return new FragmentMatchDetailsParentBinding((ViewPager) rootView, fragmentMatchDetailsParentViewPager);
  }
}
