/*
 * Gives typed access to the fragment_wireframe_no_toolbar_fit layout: a coordinator root, content
 * container, constraint-layout container, preview container and a nested bottom-navigation
 * binding. There is no swipe-refresh layout or app bar in this layout. inflate produces the tree
 * and calls bind, which finds each child by ID, binds the bottom-navigation view to its own
 * binding, and builds the object only when nothing is missing. A null lookup ends in an exception
 * naming the first absent ID.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class FragmentWireframeNoToolbarFitBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout baseCoordinatorLayout;

  @NonNull
  public final FrameLayout baseFragmentContentContainer;

  /**
   * A nested binding, not a View; bind builds it from the view found by bottom_navigation.
   */
  @NonNull
  public final BottomNavigationBinding bottomNavigation;

  @NonNull
  public final ConstraintLayout noToolbarContainer;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * Reachable only from bind, which guarantees each argument came from a successful lookup.
   */
  private FragmentWireframeNoToolbarFitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout baseCoordinatorLayout,
      @NonNull FrameLayout baseFragmentContentContainer,
      @NonNull BottomNavigationBinding bottomNavigation,
      @NonNull ConstraintLayout noToolbarContainer, @NonNull FrameLayout previewContainer) {
    this.rootView = rootView;
    this.baseCoordinatorLayout = baseCoordinatorLayout;
    this.baseFragmentContentContainer = baseFragmentContentContainer;
    this.bottomNavigation = bottomNavigation;
    this.noToolbarContainer = noToolbarContainer;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWireframeNoToolbarFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached, with parent used only for layout params, and added when
   * attachToParent is true; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static FragmentWireframeNoToolbarFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wireframe_no_toolbar_fit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireframeNoToolbarFitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Cast rather than looked up, because the root itself is the coordinator; a root of another
      // type throws ClassCastException before any child lookup.
      CoordinatorLayout baseCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.base_fragment_content_container;
      FrameLayout baseFragmentContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseFragmentContentContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; anything
      // it throws propagates out of this bind uncaught, before the remaining lookups run.
      BottomNavigationBinding bindingBottomNavigation = BottomNavigationBinding.bind(bottomNavigation);

      id = R.id.noToolbarContainer;
      ConstraintLayout noToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (noToolbarContainer == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      return new FragmentWireframeNoToolbarFitBinding((CoordinatorLayout) rootView,
          baseCoordinatorLayout, baseFragmentContentContainer, bindingBottomNavigation,
          noToolbarContainer, previewContainer);
    }
    // Because id is reassigned before every lookup, it names the failing view; a missing
    // noToolbarContainer, for example, gives a name ending in id/noToolbarContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
