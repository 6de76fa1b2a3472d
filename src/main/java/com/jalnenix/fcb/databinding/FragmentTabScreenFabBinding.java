/*
 * Holds a ViewPager2 and a FloatingActionButton found inside the FrameLayout root of the
 * fragment_tab_screen_fab layout. The inflate overloads inflate the layout and forward to bind.
 * bind looks up the pager and then the button, and builds the holder only if both exist. Otherwise
 * it throws, naming the missing one.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalnenix.fcb.R;

public final class FragmentTabScreenFabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 fragmentTabScreenPager;

  @NonNull
  public final FloatingActionButton matchDayFab;

  private FragmentTabScreenFabBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 fragmentTabScreenPager, @NonNull FloatingActionButton matchDayFab) {
    this.rootView = rootView;
    this.fragmentTabScreenPager = fragmentTabScreenPager;
    this.matchDayFab = matchDayFab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabScreenFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabScreenFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below attaches only when asked, so a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tab_screen_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabScreenFabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This pager id is the same one the sidebar layout's binding looks up, so both bindings
      // expose the pager under one field name.
      id = R.id.fragment_tab_screen_pager;
      ViewPager2 fragmentTabScreenPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabScreenPager == null) {
        break missingId;
      }

      id = R.id.matchDayFab;
      FloatingActionButton matchDayFab = ViewBindings.findChildViewById(rootView, id);
      if (matchDayFab == null) {
        break missingId;
      }

      // Reached only when both views are present; the root must be a FrameLayout or the cast
      // throws.
      return new FragmentTabScreenFabBinding((FrameLayout) rootView, fragmentTabScreenPager,
          matchDayFab);
    }
    // With both views missing, the message names fragment_tab_screen_pager, since that lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
