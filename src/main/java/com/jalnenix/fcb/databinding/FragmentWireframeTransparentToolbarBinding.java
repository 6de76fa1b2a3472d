/*
 * Binds the fragment_wireframe_transparent_toolbar layout, a CoordinatorLayout root, to typed
 * fields for its toolbar views, refresh layout, content and preview containers, bottom bar
 * container and included bottom navigation. inflate produces the view tree and passes it to bind.
 * bind looks up each required view in a fixed order and wraps the bottom navigation include in its
 * own binding. If a view is missing, it throws a NullPointerException naming the first missing ID.
 * The root has no public field of its own and is reached only through getRoot.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;
import com.jalnenix.reuse.ui.swiperefresh.AppBarRefreshLayout;

public final class FragmentWireframeTransparentToolbarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no public field names the root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout baseFragmentContentContainer;

  @NonNull
  public final AppBarRefreshLayout baseSwipeRefreshLayout;

  @NonNull
  public final ConstraintLayout bottomBarContainer;

  /**
   * Holds the include's own binding, so its inner views are reached as bottomNavigation's fields
   * rather than by separate lookups here.
   */
  @NonNull
  public final BottomNavigationBinding bottomNavigation;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FcbImageView toolbarPresentedImage;

  @NonNull
  public final AppCompatImageView toolbarShadow;

  private FragmentWireframeTransparentToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout baseFragmentContentContainer,
      @NonNull AppBarRefreshLayout baseSwipeRefreshLayout,
      @NonNull ConstraintLayout bottomBarContainer,
      @NonNull BottomNavigationBinding bottomNavigation, @NonNull FrameLayout previewContainer,
      @NonNull Toolbar toolbar, @NonNull FcbImageView toolbarPresentedImage,
      @NonNull AppCompatImageView toolbarShadow) {
    this.rootView = rootView;
    this.baseFragmentContentContainer = baseFragmentContentContainer;
    this.baseSwipeRefreshLayout = baseSwipeRefreshLayout;
    this.bottomBarContainer = bottomBarContainer;
    this.bottomNavigation = bottomNavigation;
    this.previewContainer = previewContainer;
    this.toolbar = toolbar;
    this.toolbarPresentedImage = toolbarPresentedImage;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWireframeTransparentToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWireframeTransparentToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation; addView below attaches only when asked, and requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_wireframe_transparent_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireframeTransparentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a failed lookup breaks out with id still naming it: if
    // toolbar is missing, the exception reports R.id.toolbar.
    missingId: {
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

      id = R.id.bottom_bar_container;
      ConstraintLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // Built as soon as the include is found, so a missing ID inside the bottom navigation
      // surfaces before previewContainer, toolbar and the remaining views are checked.
      BottomNavigationBinding bindingBottomNavigation = BottomNavigationBinding.bind(bottomNavigation);

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_presented_image;
      FcbImageView toolbarPresentedImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPresentedImage == null) {
        break missingId;
      }

      id = R.id.toolbarShadow;
      AppCompatImageView toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a
      // CoordinatorLayout throws ClassCastException rather than a missing-ID error.
      return new FragmentWireframeTransparentToolbarBinding((CoordinatorLayout) rootView,
          baseFragmentContentContainer, baseSwipeRefreshLayout, bottomBarContainer,
          bindingBottomNavigation, previewContainer, toolbar, toolbarPresentedImage, toolbarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
