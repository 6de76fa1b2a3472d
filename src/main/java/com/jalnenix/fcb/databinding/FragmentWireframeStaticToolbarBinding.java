/*
 * Binds the fragment_wireframe_static_toolbar layout to typed fields: app bar, coordinator root,
 * content container, swipe-refresh layout, preview container and a nested bottom-navigation
 * binding. Either inflate overload inflates the layout and defers to bind. bind finds each child
 * by ID, wraps the bottom-navigation view in its own binding, and calls the private constructor
 * only when all lookups succeed. When a lookup returns null, bind throws with that view's resource
 * name. The root has to be a CoordinatorLayout and is exposed both through getRoot and as
 * baseCoordinatorLayout.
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

public final class FragmentWireframeStaticToolbarBinding implements ViewBinding {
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
   * Stores the binding made from the bottom_navigation view, so callers reach that view's children
   * through this object rather than a plain View.
   */
  @NonNull
  public final BottomNavigationBinding bottomNavigation;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * Only bind constructs instances, and only once every field value has been found.
   */
  private FragmentWireframeStaticToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout baseCoordinatorLayout,
      @NonNull FrameLayout baseFragmentContentContainer,
      @NonNull AppBarRefreshLayout baseSwipeRefreshLayout,
      @NonNull BottomNavigationBinding bottomNavigation, @NonNull FrameLayout previewContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.baseCoordinatorLayout = baseCoordinatorLayout;
    this.baseFragmentContentContainer = baseFragmentContentContainer;
    this.baseSwipeRefreshLayout = baseSwipeRefreshLayout;
    this.bottomNavigation = bottomNavigation;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and the root gets no parent layout
   * params, so the caller must place it.
   */
  @NonNull
  public static FragmentWireframeStaticToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to produce layout params, since attachToRoot is false;
   * when attachToParent is true the view is added here, and parent must not be null.
   */
  @NonNull
  public static FragmentWireframeStaticToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wireframe_static_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireframeStaticToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Not a lookup: the root is the coordinator, and a root of another type throws
      // ClassCastException once appbar has been found.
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
      // The nested bind runs only after bottom_navigation was found, and before previewContainer
      // is checked; anything it throws leaves this bind uncaught.
      BottomNavigationBinding bindingBottomNavigation = BottomNavigationBinding.bind(bottomNavigation);

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      return new FragmentWireframeStaticToolbarBinding((CoordinatorLayout) rootView, appbar,
          baseCoordinatorLayout, baseFragmentContentContainer, baseSwipeRefreshLayout,
          bindingBottomNavigation, previewContainer);
    }
    // id holds the ID that failed, so with both bottom_navigation and previewContainer missing,
    // only bottom_navigation is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
