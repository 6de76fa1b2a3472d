/*
 * Wraps the views of the fragment_wireframe_static_toolbar_sheet layout in typed fields, so
 * callers reach the app bar, refresh layout, content and preview containers, dim overlay, Compose
 * view and bottom navigation without repeated lookups. Either inflate overload creates the view
 * tree and hands its root to bind. bind finds each required view by ID, builds a nested
 * BottomNavigationBinding for the bottom navigation include, and then calls the private
 * constructor. If an ID cannot be found, bind throws a NullPointerException naming it, so no
 * half-filled binding is returned.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.swiperefresh.AppBarRefreshLayout;

public final class FragmentWireframeStaticToolbarSheetBinding implements ViewBinding {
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
   * A nested binding rather than a raw view, so the included bottom navigation's own children are
   * reachable through it.
   */
  @NonNull
  public final BottomNavigationBinding bottomNavigation;

  @NonNull
  public final View dim;

  @NonNull
  public final ComposeView latestSwipeUp;

  @NonNull
  public final FrameLayout previewContainer;

  private FragmentWireframeStaticToolbarSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout baseCoordinatorLayout,
      @NonNull FrameLayout baseFragmentContentContainer,
      @NonNull AppBarRefreshLayout baseSwipeRefreshLayout,
      @NonNull BottomNavigationBinding bottomNavigation, @NonNull View dim,
      @NonNull ComposeView latestSwipeUp, @NonNull FrameLayout previewContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.baseCoordinatorLayout = baseCoordinatorLayout;
    this.baseFragmentContentContainer = baseFragmentContentContainer;
    this.baseSwipeRefreshLayout = baseSwipeRefreshLayout;
    this.bottomNavigation = bottomNavigation;
    this.dim = dim;
    this.latestSwipeUp = latestSwipeUp;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWireframeStaticToolbarSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root gets no parent-derived layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWireframeStaticToolbarSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params for the root, and
    // the explicit addView below does the attaching; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_wireframe_static_toolbar_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireframeStaticToolbarSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id holding the ID that was missing; for example, if dim is absent, the message below
    // is built from R.id.dim.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, not rootView itself, so the field that names
      // the root is taken by casting; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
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
      // Runs the nested bind on the included view, which applies its own missing-ID checks before
      // the remaining lookups continue.
      BottomNavigationBinding bindingBottomNavigation = BottomNavigationBinding.bind(bottomNavigation);

      id = R.id.dim;
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.latest_swipe_up;
      ComposeView latestSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (latestSwipeUp == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      return new FragmentWireframeStaticToolbarSheetBinding((CoordinatorLayout) rootView, appbar,
          baseCoordinatorLayout, baseFragmentContentContainer, baseSwipeRefreshLayout,
          bindingBottomNavigation, dim, latestSwipeUp, previewContainer);
    }
    // getResourceName turns the saved numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
