/*
 * Wraps the view tree of the fragment_wireframe_matchcenter_toolbar layout in one object whose
 * final fields hold its app bar, content container, swipe-refresh layout and a nested
 * bottom-navigation binding. Either inflate overload builds the tree and hands it to bind. bind
 * looks each required child up by ID and calls the private constructor only when every lookup
 * succeeds; otherwise it throws, naming the first absent ID. The root must be a CoordinatorLayout,
 * and it is stored twice: as the value getRoot returns and as baseCoordinatorLayout.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.swiperefresh.AppBarRefreshLayout;

public final class FragmentWireframeMatchcenterToolbarBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the same instance is also exposed through
   * baseCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout baseCoordinatorLayout;

  @NonNull
  public final FrameLayout baseFragmentContentContainer;

  @NonNull
  public final AppBarRefreshLayout baseSwipeRefreshLayout;

  /**
   * Holds the binding built from the included bottom-navigation view rather than the raw View, so
   * callers reach that view's children through it.
   */
  @NonNull
  public final BottomNavigationBinding bottomNavigation;

  /**
   * Private, so bind is the only way to get an instance, and each field is filled only after its
   * lookup succeeded.
   */
  private FragmentWireframeMatchcenterToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout baseCoordinatorLayout,
      @NonNull FrameLayout baseFragmentContentContainer,
      @NonNull AppBarRefreshLayout baseSwipeRefreshLayout,
      @NonNull BottomNavigationBinding bottomNavigation) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.baseCoordinatorLayout = baseCoordinatorLayout;
    this.baseFragmentContentContainer = baseFragmentContentContainer;
    this.baseSwipeRefreshLayout = baseSwipeRefreshLayout;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWireframeMatchcenterToolbarBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params, then adds the
   * view itself when attachToParent is true; in that case parent must be non-null, or addView is
   * called on null.
   */
  @NonNull
  public static FragmentWireframeMatchcenterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wireframe_matchcenter_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireframeMatchcenterToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // A cast, not a lookup: the root itself is the coordinator, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      CoordinatorLayout baseCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.base_fragment_content_container;
      FrameLayout baseFragmentContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseFragmentContentContainer == null) {
        break missingId;
      }

      id = R.id.base_swipe_refresh_layout;
      AppBarRefreshLayout baseSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      BottomNavigationBinding bindingBottomNavigation = BottomNavigationBinding.bind(bottomNavigation);

      return new FragmentWireframeMatchcenterToolbarBinding((CoordinatorLayout) rootView, appbar,
          baseCoordinatorLayout, baseFragmentContentContainer, baseSwipeRefreshLayout,
          bindingBottomNavigation);
    }
    // id still holds the last ID tried, so the message names the first view that was absent; for
    // example, a null appbar lookup yields a resource name in the package:id/appbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
