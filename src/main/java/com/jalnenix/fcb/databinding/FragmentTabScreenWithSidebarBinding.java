/*
 * Binds the fragment_tab_screen_with_sidebar layout, exposing only the ViewPager2 found by id
 * under a LinearLayout root; other children of that root get no field. inflate forwards to bind,
 * which throws with the id's resource name if the pager is absent.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnenix.fcb.R;

public final class FragmentTabScreenWithSidebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 fragmentTabScreenPager;

  private FragmentTabScreenWithSidebarBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 fragmentTabScreenPager) {
    this.rootView = rootView;
    this.fragmentTabScreenPager = fragmentTabScreenPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabScreenWithSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabScreenWithSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below; a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_tab_screen_with_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabScreenWithSidebarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike in the plain tab screen, the pager here is a child, so it is looked up by id
      // instead of being taken from the root.
      id = R.id.fragment_tab_screen_pager;
      ViewPager2 fragmentTabScreenPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabScreenPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the FrameLayout in the fab layout; any other type
      // throws ClassCastException.
      return new FragmentTabScreenWithSidebarBinding((LinearLayout) rootView, fragmentTabScreenPager);
    }
    // Reached only when the pager lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
